package app.api.adapter

import app.graphql.RemoveUserData
import app.graphql.json.JsonReader
import app.graphql.json.JsonWriter
import app.graphql.model.Adapters
import app.graphql.model.CustomScalarAdapters
import app.graphql.model.Interceptor
import app.ui3.LockSettingsUi
import app.ui3.throwMissingField

object RemoveUserAdapter : Interceptor<RemoveUserData> {

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): RemoveUserData {
        var removeUser: Boolean? = null
        loop@while (true) {
            when (reader.selectName(RESPONSE_NAMES)) {
                // Index 0 is "removeUser"; any other selectName result stops reading.
                0 -> removeUser = Adapters.BooleanAdapter.fromJson(reader, customScalarAdapters)
                else -> break@loop
            }
        }
        
            // A false result is kept as is; only an absent field reaches throwMissingField.
            return RemoveUserData(removeUser = removeUser ?: throwMissingField(reader, "removeUser"))
    }

    /**
     * Emits the pair only; the caller opens the object.
     */
    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: RemoveUserData) {
        writer.name("removeUser")
        Adapters.BooleanAdapter.toJson(writer, customScalarAdapters, value.removeUser)

    }

    val RESPONSE_NAMES = LockSettingsUi.singletonListOf("removeUser")
}
