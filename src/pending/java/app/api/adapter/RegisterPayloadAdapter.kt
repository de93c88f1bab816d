package app.api.adapter

import app.device.AccountFieldsAdapter
import app.graphql.Register
import app.graphql.json.JsonReader
import app.graphql.json.JsonWriter
import app.graphql.model.Adapters
import app.graphql.model.CustomScalarAdapters
import app.graphql.model.Interceptor
import app.ui3.LockSettingsUi
import app.ui3.throwMissingField

object RegisterPayloadAdapter : Interceptor<Register> {

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): Register {
        var __typename: String? = null
        // The loop reads "__typename" alone; account fields come from AccountFieldsAdapter after
        // the rewind.
        loop@while (true) {
            when (reader.selectName(RESPONSE_NAMES)) {
                0 -> __typename = Adapters.StringAdapter.fromJson(reader, customScalarAdapters)
                else -> break@loop
            }
        }
        // Read the same object again for the fragment fields
        reader.rewind()
        val accountFields = AccountFieldsAdapter.fromJson(reader, customScalarAdapters)
        // A missing "__typename" throws only after AccountFieldsAdapter has already parsed the
        // object.
        return Register(
            __typename = __typename ?: throwMissingField(reader, "__typename"),
            accountFields = accountFields
        )
    }

    /**
     * Writes "__typename" and then the account fields flat into one object the caller has opened.
     */
    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: Register) {
        writer.name("__typename") 
        Adapters.StringAdapter.toJson(writer, customScalarAdapters, value.__typename)

        AccountFieldsAdapter.toJson(writer, customScalarAdapters, value.accountFields)
    }

    val RESPONSE_NAMES = LockSettingsUi.singletonListOf("__typename")
}
