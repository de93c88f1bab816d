/*
 * Reads and writes UpdatePinMappingData, whose one required field, "updatePinMapping", is a nested
 * object that PairDeviceAdapter parses and writes.
 */
package app.api.adapter

import app.graphql.UpdatePinMapping
import app.graphql.UpdatePinMappingData
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.*
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.missingField

object UpdatePinMappingAdapter : Adapter<UpdatePinMappingData> {

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): UpdatePinMappingData {
        var updatePinMapping: UpdatePinMapping? = null
        loop@while (true) {
            when (reader.selectName(RESPONSE_NAMES)) {
                // PairDeviceAdapter is wrapped with obj(false), so its object is read directly
                // from the stream without being buffered first.
                0 -> updatePinMapping = PairDeviceAdapter.obj(false).fromJson(reader, customScalarAdapters)
                else -> break@loop
            }
        }
        
            // A missing "updatePinMapping" object goes to missingField.
            return UpdatePinMappingData(updatePinMapping = updatePinMapping ?: missingField(reader, "updatePinMapping"))
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: UpdatePinMappingData) {
        writer.name("updatePinMapping")
        // Serialization uses the same unbuffered wrapper, which writes the nested braces around
        // the fields that PairDeviceAdapter writes.
        PairDeviceAdapter.obj(false).toJson(writer, customScalarAdapters, value.updatePinMapping)

    }

    /**
     * Index 0 here selects the PairDeviceAdapter branch.
     */
    val RESPONSE_NAMES = listOf("updatePinMapping")
}
