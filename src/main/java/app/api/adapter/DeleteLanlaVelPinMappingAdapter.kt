/*
 * Serialises DeleteLanlaVelPinMappingData, one Boolean under the name deleteLanlaVelPinMapping, in
 * both directions. fromJson scans names until selectName stops returning 0, and then demands that
 * the value was found. toJson writes the single name and value pair. Keep the name string
 * identical in RESPONSE_NAMES, missingField and toJson, because the round trip depends on all
 * three matching.
 */
package app.api.adapter

import app.graphql.DeleteLanlaVelPinMappingData
import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.BooleanAdapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.missingField

object DeleteLanlaVelPinMappingAdapter : Adapter<DeleteLanlaVelPinMappingData> {

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): DeleteLanlaVelPinMappingData {
        var deleteLanlaVelPinMapping: Boolean? = null
        loop@ while (true) {
            when (reader.selectName(RESPONSE_NAMES)) {
                // BooleanAdapter reads the value that sits right after the matched name, which
                // leaves the reader positioned for the next selectName call.
                0 -> deleteLanlaVelPinMapping = BooleanAdapter.fromJson(reader, customScalarAdapters)
                else -> break@loop
            }
        }
        return DeleteLanlaVelPinMappingData(deleteLanlaVelPinMapping = deleteLanlaVelPinMapping
            ?: missingField(reader, "deleteLanlaVelPinMapping")
        )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: DeleteLanlaVelPinMappingData) {
        // name must be written before the value. The object's begin and end markers are left to
        // whoever calls this method.
        writer.name("deleteLanlaVelPinMapping")
        BooleanAdapter.toJson(writer, customScalarAdapters, value.deleteLanlaVelPinMapping)
    }

    val RESPONSE_NAMES = listOf("deleteLanlaVelPinMapping")
}
