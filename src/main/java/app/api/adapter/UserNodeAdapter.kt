/*
 * Reads a user object twice. The first pass picks out "__typename"; the reader is then rewound and
 * AccountFieldsAdapter parses the same object for the account fields. toJson writes "__typename"
 * followed by those account fields in one object.
 */
package app.api.adapter

import app.device.AccountFieldsAdapter
import app.graphql.UserAccount
import com.apollographql.apollo.api.missingField
import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.StringAdapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter

object UserNodeAdapter : Adapter<UserAccount> {
    val RESPONSE_NAMES = listOf("__typename")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): UserAccount {
        var __typename_: String? = null
        while (true) {
            when (reader.selectName(RESPONSE_NAMES)) {
                0 -> __typename_ = StringAdapter.fromJson(reader, customScalarAdapters)
                else -> break
            }
        }
        // This needs a reader that can rewind. AuthTokensAdapter provides one by wrapping this
        // adapter with obj(true).
        reader.rewind()
        val accountFields = AccountFieldsAdapter.fromJson(reader, customScalarAdapters)
        // Checked only after AccountFieldsAdapter has consumed the object, so that adapter's
        // errors surface first.
        if (__typename_ == null) missingField(reader, "__typename")
        return UserAccount(__typename_, accountFields)
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: UserAccount) {
        writer.name("__typename")
        StringAdapter.toJson(writer, customScalarAdapters, value.typename)

        AccountFieldsAdapter.toJson(writer, customScalarAdapters, value.accountFields)
    }

}
