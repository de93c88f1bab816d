/*
 * Parses and writes the delete account result, the object {"deleteAccount": boolean}. The result
 * type is imported under the alias DeleteAccountMutation.
 */
package app.api.adapter

import app.graphql.DeleteAccountData as DeleteAccountMutation
import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.BooleanAdapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.missingField

object DeleteAccountAdapter : Adapter<DeleteAccountMutation> {
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): DeleteAccountMutation {
        var deleteAccount: Boolean? = null
        while (true) {
            when (reader.selectName(RESPONSE_NAMES)) {
                // BooleanAdapter reads a JSON true or false. A later duplicate key replaces an
                // earlier one.
                0 -> deleteAccount = BooleanAdapter.fromJson(reader, customScalarAdapters)
                else -> break
            }
        }

        // deleteAccount is a nullable Boolean only while parsing. If the key never appeared,
        // missingField throws, so false is never assumed.
        return DeleteAccountMutation(
            deleteAccount = deleteAccount ?: missingField(reader, "deleteAccount")
        )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: DeleteAccountMutation) {
        writer.name("deleteAccount")
        BooleanAdapter.toJson(writer, customScalarAdapters, value.deleteAccount)
    }

    /**
     * This list's index 0 must stay tied to the 0 branch above.
     */
    val RESPONSE_NAMES = listOf("deleteAccount")
}
