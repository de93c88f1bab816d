package app.api.adapter

import app.graphql.CreateDummyUserData
import app.graphql.model.Adapters
import app.graphql.model.CustomScalarAdapters
import app.graphql.model.Interceptor
import app.ui3.LockSettingsUi
import app.ui3.throwMissingField
import json.JsonReader
import json.JsonWriter

// ---- CreateDummyUser mutation ---------------------------------------------

object CreateDummyUserAdapter : Interceptor {
    private val RESPONSE_NAMES = LockSettingsUi.singletonListOf("createDummyUser")

    /**
     * The mutation returns a bare string under `createDummyUser`, which is read into a local named
     * id.
     */
    override fun resolve(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): Any {
        var id: String? = null
        while (true) {
            when (reader.selectName(RESPONSE_NAMES)) {
                0 -> id = Adapters.stringAdapter.fromJson(reader, customScalarAdapters)
                else -> break
            }
        }
        // If the key never appears, throwMissingField reports `createDummyUser`, the JSON name,
        // not the local's name.
        return CreateDummyUserData(
            id ?: throwMissingField(reader, "createDummyUser"),
        )
    }

    override fun dispatch(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: Any) {
        val v = value as CreateDummyUserData
        writer.name("createDummyUser")
        // The value is written back under the same key that resolve reads.
        Adapters.stringAdapter.toJson(writer, customScalarAdapters, v.createDummyUser)
    }
}
