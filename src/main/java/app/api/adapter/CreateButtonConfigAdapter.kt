/*
 * Reads the createButtonConfig mutation response into CreateButtonConfigData and writes it back.
 * The root adapter finds the createButtonConfig object and hands it, through obj() without
 * buffering, to the private PayloadAdapter. PayloadAdapter needs only one pass to pick out the id
 * string. Both levels use the same loop: selectName returns 0 for the single listed name and -1
 * once no listed name is left, which ends the loop.
 */
package app.api.adapter

import app.graphql.CreateButtonConfigData
import app.graphql.CreateButtonConfigPayload
import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.StringAdapter
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.missingField
import com.apollographql.apollo.api.obj

/**
 * Root adapter of the createButtonConfig mutation: `{ createButtonConfig { id } }`, the new button
 * configuration's id read into [CreateButtonConfigPayload]. An absent field throws (missingField).
 */
object CreateButtonConfigAdapter : Adapter<CreateButtonConfigData> {
    private val RESPONSE_NAMES = listOf("createButtonConfig")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): CreateButtonConfigData {
        var createButtonConfig: CreateButtonConfigPayload? = null
        while (true) {
            when (reader.selectName(RESPONSE_NAMES)) {
                0 -> createButtonConfig = PayloadAdapter.obj().fromJson(reader, customScalarAdapters)
                else -> break
            }
        }
        // For {"createButtonConfig":{"id":"x"}} this yields
        // CreateButtonConfigData(CreateButtonConfigPayload("x")). A repeated key keeps the last
        // value read.
        return CreateButtonConfigData(
            createButtonConfig = createButtonConfig ?: missingField(reader, "createButtonConfig")
        )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: CreateButtonConfigData) {
        writer.name("createButtonConfig")
        PayloadAdapter.obj().toJson(writer, customScalarAdapters, value.createButtonConfig)
    }

    /** The `{ id }` object of the payload. */
    private object PayloadAdapter : Adapter<CreateButtonConfigPayload> {
        private val RESPONSE_NAMES = listOf("id")

        override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): CreateButtonConfigPayload {
            var id: String? = null
            while (true) {
                when (reader.selectName(RESPONSE_NAMES)) {
                    0 -> id = StringAdapter.fromJson(reader, customScalarAdapters)
                    else -> break
                }
            }
            // An object without id, such as {}, throws here rather than producing an empty
            // payload.
            return CreateButtonConfigPayload(id = id ?: missingField(reader, "id"))
        }

        /**
         * Writes only the id field, mirroring what fromJson reads.
         */
        override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: CreateButtonConfigPayload) {
            writer.name("id")
            StringAdapter.toJson(writer, customScalarAdapters, value.id)
        }
    }
}
