/*
 * Reads and writes the result of a pin-mapping update, which carries only a required identifier.
 */
package app.api.adapter

import app.graphql.UpdateLanlaVelPinMapping as UpdateLanlaVelPinMappingInput
import com.apollographql.apollo.api.missingField
import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.*
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter

/**
 * Maps UpdateLanlaVelPinMappingInput to an object with one required "id" field.
 */
object IdInputAdapter2 : Adapter<UpdateLanlaVelPinMappingInput> {
    /**
     * Apart from the end-of-object result, index 0 is the only value the loop acts on, so no other
     * key is ever stored.
     */
    val RESPONSE_NAMES = listOf("id")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): UpdateLanlaVelPinMappingInput {
        var id: String? = null
        while (true) {
            when (reader.selectName(RESPONSE_NAMES)) {
                0 -> id = StringAdapter.fromJson(reader, customScalarAdapters)
                else -> break
            }
        }
        // An object without "id" fails here. missingField returns Nothing, so id is non-null when
        // it is passed to the constructor.
        if (id == null) missingField(reader, "id")
        return UpdateLanlaVelPinMappingInput(id)
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: UpdateLanlaVelPinMappingInput) {
        writer.name("id")
        StringAdapter.toJson(writer, customScalarAdapters, value.id)
    }

}
