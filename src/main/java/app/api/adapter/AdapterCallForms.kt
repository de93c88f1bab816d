package app.api.adapter

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter

/*
 * Apollo's Adapter.fromJson/toJson under the names the adapter files call them by: `resolve` and
 * `dispatch` on single adapters, `readList` and `writeList` on list adapters.
 */

fun <T> Adapter<T>.resolve(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): T =
    fromJson(reader, customScalarAdapters)

fun <T> Adapter<T>.dispatch(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: T) =
    toJson(writer, customScalarAdapters, value)

fun <T> Adapter<List<T>>.readList(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): List<T> =
    fromJson(reader, customScalarAdapters)

fun <T> Adapter<List<T>>.writeList(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: List<T>) =
    toJson(writer, customScalarAdapters, value)
