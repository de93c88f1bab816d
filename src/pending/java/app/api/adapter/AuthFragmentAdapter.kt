package app.api.adapter

import app.device.AccountFieldsAdapter
import app.graphql.UpdateAppUser
import app.graphql.model.Adapters
import app.graphql.model.CustomScalarAdapters
import app.graphql.model.Interceptor
import app.ui3.throwMissingField
import app.util.json.JsonReader
import app.util.json.JsonWriter

object AuthFragmentAdapter : Interceptor {

    private val RESPONSE_NAMES = listOf("__typename")

    /**
     * Builds UpdateAppUser from __typename plus account fields that AccountFieldsAdapter reads
     * from the same reader.
     */
    override fun resolve(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): UpdateAppUser{
        var typename = null as String?
        while (true) {
            when (reader.selectName(RESPONSE_NAMES)) {
                0 -> typename = Adapters.StringAdapter.fromJson(reader, customScalarAdapters)
                else -> break
            }
        }
        // One value is skipped between the __typename loop and the fragment read, so
        // AccountFieldsAdapter starts at the value after it.
        reader.skipValue()
        val accountFields =  AccountFieldsAdapter.fromJson(reader, customScalarAdapters)

        return UpdateAppUser(
            typename = typename ?: throwMissingField(reader, "__typename"),
            accountFields = accountFields
        )
    }

    override fun dispatch(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: UpdateAppUser){
        writer.name("__typename")
        Adapters.StringAdapter.toJson(writer, customScalarAdapters, value.typename)
        // The account fields get no key of their own. They are written straight after __typename.
        AccountFieldsAdapter.toJson(writer, customScalarAdapters, value.accountFields)
    }
}
