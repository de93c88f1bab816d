/*
 * Converts one InfoStream element: the object's __typename plus an infoStreamBackend value parsed
 * by InfoStreamBackendAdapter. fromJson reads __typename in a first pass, rewinds to the object's
 * start, and then lets InfoStreamBackendAdapter read the same object. toJson writes __typename and
 * then the backend adapter's fields side by side. InfoStreamAdapter calls this through obj(true),
 * and that buffering is what makes the rewind possible.
 */
package app.api.adapter

import app.device.InfoStreamBackendAdapter
import app.graphql.InfoStream
import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.StringAdapter
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.missingField

object NotificationAdapter : Adapter<InfoStream> {

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): InfoStream {
        var __typename: String? = null
        loop@ while (true) {
            when (reader.selectName(RESPONSE_NAMES)) {
                0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
                else -> break@loop
            }
        }
        // Read the same object again for the fragment fields
        reader.rewind()
        // Sees the entire object again, because rewind reset the reader to its first name.
        var infoStreamBackend = InfoStreamBackendAdapter.fromJson(reader, customScalarAdapters)
        return InfoStream(
            __typename = __typename ?: missingField(reader, "__typename"),
            infoStreamBackend = infoStreamBackend
        )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: InfoStream) {
        writer.name("__typename")
        StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
        // The backend fields are not nested under a name of their own. They share the object with
        // __typename, just as fromJson expects.
        InfoStreamBackendAdapter.toJson(writer, customScalarAdapters, value.infoStreamBackend)
    }

    val RESPONSE_NAMES = listOf("__typename")
}
