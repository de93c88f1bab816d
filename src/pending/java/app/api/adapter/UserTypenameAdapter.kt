package app.api.adapter

import app.device.AccountFieldsAdapter
import app.graphql.User
import app.graphql.model.Adapters
import app.graphql.model.CustomScalarAdapters
import app.graphql.model.Interceptor
import app.ui3.LockSettingsUi
import app.ui3.throwMissingField
import json.JsonReader
import json.JsonWriter

/**
 * Polymorphic adapter for the `User` schema type.
 *
 * Reads the `__typename` discriminator and dispatches to [AccountFieldsAdapter]
 * for the remaining account fields.
 */
object UserTypenameAdapter : Interceptor {
    private val RESPONSE_NAMES = LockSettingsUi.singletonListOf("__typename")

    /**
     * Builds a User from `__typename` followed by the account fields, all read from one reader in
     * sequence.
     */
    override fun resolve(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): Any {
        var typename: String? = null
        while (true) {
            when (reader.selectName(RESPONSE_NAMES)) {
                0 -> typename = Adapters.stringAdapter.fromJson(reader, customScalarAdapters)
                else -> break
            }
        }
        // Order matters here. After the typename loop the reader moves past one value, and
        // AccountFieldsAdapter then reads from that position.
        reader.skipValue()
        val accountFields = AccountFieldsAdapter.fromJson(reader, customScalarAdapters)
        // A missing `__typename` throws even if the account fields were read.
        return User(
            typename = typename ?: throwMissingField(reader, "__typename"),
            accountFields = accountFields,
        )
    }

    override fun dispatch(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: Any) {
        val v = value as User
        // `__typename` is written first, matching the read order in resolve.
        writer.name("__typename")
        Adapters.stringAdapter.toJson(writer, customScalarAdapters, v.typename)
        val names = AccountFieldsAdapter.accountFieldNames
        AccountFieldsAdapter.toJson(writer, customScalarAdapters, v.accountFields)
    }
}
