package app.api.adapter

import com.apollographql.apollo.api.StringAdapter
import app.device.AccountFieldsAdapter
import app.graphql.User
import com.apollographql.apollo.api.obj
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.missingField
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter

/**
 * Polymorphic adapter for the `User` schema type.
 *
 * Reads the `__typename` discriminator and dispatches to [AccountFieldsAdapter]
 * for the remaining account fields.
 */
object UserTypenameAdapter : Adapter<User> {
    private val RESPONSE_NAMES = listOf("__typename")

    /**
     * Builds a User from `__typename` followed by the account fields, all read from one reader in
     * sequence.
     */
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): User {
        var typename: String? = null
        while (true) {
            when (reader.selectName(RESPONSE_NAMES)) {
                0 -> typename = StringAdapter.fromJson(reader, customScalarAdapters)
                else -> break
            }
        }
        // Goes back to the start of the object, so AccountFieldsAdapter reads all of its keys.
        reader.rewind()
        val accountFields = AccountFieldsAdapter.fromJson(reader, customScalarAdapters)
        // A missing `__typename` throws even if the account fields were read.
        return User(
            typename = typename ?: missingField(reader, "__typename"),
            accountFields = accountFields,
        )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: User) {
        val v = value
        // `__typename` is written first, matching the read order in resolve.
        writer.name("__typename")
        StringAdapter.toJson(writer, customScalarAdapters, v.typename)
        val names = AccountFieldsAdapter.accountFieldNames
        AccountFieldsAdapter.toJson(writer, customScalarAdapters, v.accountFields)
    }
}
