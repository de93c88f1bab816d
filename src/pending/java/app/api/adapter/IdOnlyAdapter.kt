package app.api.adapter

import app.graphql.FingerprintId
import app.graphql.model.Adapters
import app.graphql.model.CustomScalarAdapters
import app.graphql.model.Interceptor
import app.ui3.LockSettingsUi
import app.ui3.throwMissingField
import json.JsonReader
import json.JsonWriter

// ---- FingerprintId data object (used by createFingerprint) ----------------

object IdOnlyAdapter : Interceptor {
    /**
     * Reads FingerprintId objects, and only the `id` key is recognised.
     */
    private val RESPONSE_NAMES = LockSettingsUi.singletonListOf("id")

    override fun resolve(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): Any {
        var id: String? = null
        while (true) {
            when (reader.selectName(RESPONSE_NAMES)) {
                0 -> id = Adapters.stringAdapter.fromJson(reader, customScalarAdapters)
                else -> break
            }
        }
        // A missing `id` throws, since the object carries no other field.
        return FingerprintId(id = id ?: throwMissingField(reader, "id"))
    }

    override fun dispatch(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: Any) {
        val v = value as FingerprintId
        writer.name("id")
        // `id` is written under the same key that resolve reads.
        Adapters.stringAdapter.toJson(writer, customScalarAdapters, v.id)
    }
}
