package app.api.adapter

import app.graphql.UpdateFingerprintData
import app.graphql.UpdateFingerprintParams
import app.graphql.model.Adapters
import app.graphql.model.CustomScalarAdapters
import app.graphql.model.Interceptor
import app.ui3.throwMissingField
import app.json.JsonReader
import app.json.JsonWriter

/**
 * Holds the "updateFingerprint" object. An absent key makes the whole read fail instead of
 * yielding partial data.
 */
object UpdateFingerprintAdapter : Interceptor<UpdateFingerprintData> {
    val responseNames: List<String> = listOf("updateFingerprint")

    override fun resolve(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): UpdateFingerprintData {
        var updateFingerprint: UpdateFingerprintParams? = null
        // Index 0 is "updateFingerprint". A repeated key overwrites the earlier value.
        while (reader.selectName(responseNames) == 0) {
            updateFingerprint = Adapters.adapt(IdAdapter2, false).resolve(reader, customScalarAdapters)
        }
        return UpdateFingerprintData(
            updateFingerprint ?: throwMissingField(reader, "updateFingerprint"),
        )
    }

    override fun dispatch(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: UpdateFingerprintData) {
        writer.name("updateFingerprint")
        // Same adapter and false flag as resolve, so both directions treat the nested object
        // alike.
        Adapters.adapt(IdAdapter2, false)
            .dispatch(writer, customScalarAdapters, value.updateFingerprint)
    }
}
