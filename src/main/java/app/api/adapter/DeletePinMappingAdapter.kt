/*
 * Converts DeletePinMappingData, a lone Boolean under deletePinMapping, from and to JSON. fromJson
 * gathers the value in a name-matching loop and fails through missingField if it never appeared.
 * toJson writes the name followed by the value inside an object that the caller has already
 * opened.
 */
package app.api.adapter

import app.graphql.DeletePinMappingData
import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.BooleanAdapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.missingField

object DeletePinMappingAdapter : Adapter<DeletePinMappingData> {

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): DeletePinMappingData {
        var deletePinMapping: Boolean? = null
        loop@ while (true) {
            when (reader.selectName(RESPONSE_NAMES)) {
                0 -> deletePinMapping = BooleanAdapter.fromJson(reader, customScalarAdapters)
                else -> break@loop
            }
        }
        // The value is passed by position, so it binds to the first constructor parameter of
        // DeletePinMappingData. Reordering that class's parameters would change what receives it.
        return DeletePinMappingData(deletePinMapping
            ?: missingField(reader, "deletePinMapping")
        )
    }

    /**
     * Writes no beginObject or endObject itself. It emits one name and one value into the current
     * object.
     */
    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: DeletePinMappingData) {
        writer.name("deletePinMapping")
        BooleanAdapter.toJson(writer, customScalarAdapters, value.deletePinMapping)
    }

    val RESPONSE_NAMES = listOf("deletePinMapping")
}
