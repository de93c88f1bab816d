package app.api.adapter

import app.graphql.Register
import app.graphql.RegisterData
import app.graphql.json.JsonReader
import app.graphql.json.JsonWriter
import app.graphql.model.Adapters
import app.graphql.model.CustomScalarAdapters
import app.graphql.model.Interceptor
import app.ui3.LockSettingsUi
import app.ui3.throwMissingField

object RegisterAdapter : Interceptor<RegisterData> {

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): RegisterData {
        var register: Register? = null
        loop@while (true) {
            when (reader.selectName(RESPONSE_NAMES)) {
                // RegisterPayloadAdapter rewinds the reader, and it is wrapped here with flag
                // true; toJson uses the same flag.
                0 -> register = Adapters.obj(RegisterPayloadAdapter, true).fromJson(reader, customScalarAdapters)
                else -> break@loop
            }
        }
        
            // A response without "register" reaches throwMissingField.
            return RegisterData(register = register ?: throwMissingField(reader, "register"))
    }

    /**
     * Writes the field into an object the caller has already opened.
     */
    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: RegisterData) {
        writer.name("register")
        Adapters.obj(RegisterPayloadAdapter, true).toJson(writer, customScalarAdapters, value.register)

    }

    val RESPONSE_NAMES = LockSettingsUi.singletonListOf("register")
}
