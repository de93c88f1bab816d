/*
 * Converts the result of a pin-mapping update between JSON and UpdateLanlaVelPinMappingData. The
 * data holds one required nested object, which IdInputAdapter2 parses and writes.
 */
package app.api.adapter

import app.graphql.UpdateLanlaVelPinMappingData
import app.graphql.UpdateLanlaVelPinMapping as UpdateLanlaVelPinMappingInput
import com.apollographql.apollo.api.missingField
import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.*
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter

/**
 * Wraps "updateLanlaVelPinMapping". Its nested object goes through IdInputAdapter2, with the same
 * flag in both directions.
 */
object UpdateLanlaVelPinMappingAdapter : Adapter<UpdateLanlaVelPinMappingData> {
    /**
     * selectName returns 0 for this key and -1 at the end of the object, and the -1 is what ends
     * the loop below.
     */
    val RESPONSE_NAMES = listOf("updateLanlaVelPinMapping")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): UpdateLanlaVelPinMappingData {
        var updateLanlaVelPinMapping_: UpdateLanlaVelPinMappingInput? = null
        while (true) {
            when (reader.selectName(RESPONSE_NAMES)) {
                0 -> updateLanlaVelPinMapping_ = IdInputAdapter2.obj(false).fromJson(reader, customScalarAdapters)
                else -> break
            }
        }
        // A missing key is reported here by name instead of passing null to the constructor.
        // missingField returns Nothing, so the value is non-null after this line.
        if (updateLanlaVelPinMapping_ == null) missingField(reader, "updateLanlaVelPinMapping")
        return UpdateLanlaVelPinMappingData(updateLanlaVelPinMapping_)
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: UpdateLanlaVelPinMappingData) {
        writer.name("updateLanlaVelPinMapping")
        // obj(false) opens and closes the nested object around the single "id" entry that
        // IdInputAdapter2 writes.
        IdInputAdapter2.obj(false).toJson(writer, customScalarAdapters, value.updateLanlaVelPinMapping)
    }

}
