/*
 * Parses the password-change payload in two passes over the same object: first "__typename", then,
 * after a rewind, the account fields through AccountFieldsAdapter. toJson writes them back into
 * one object in that order.
 */
package app.api.adapter

import app.device.AccountFieldsAdapter
import app.graphql.ChangePassword
import com.apollographql.apollo.api.missingField
import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.StringAdapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter

object UserPayloadAdapter : Adapter<ChangePassword> {
    val RESPONSE_NAMES = listOf("__typename")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): ChangePassword {
        var __typename_: String? = null
        while (true) {
            when (reader.selectName(RESPONSE_NAMES)) {
                0 -> __typename_ = StringAdapter.fromJson(reader, customScalarAdapters)
                else -> break
            }
        }
        // ChangePasswordAdapter wraps this adapter with obj(true), which gives it the buffered
        // reader that rewind requires.
        reader.rewind()
        val accountFields = AccountFieldsAdapter.fromJson(reader, customScalarAdapters)
        if (__typename_ == null) missingField(reader, "__typename")
        // missingField returns Nothing, so __typename_ is non-null here. A missing key is reported
        // only after the account fields have been read.
        return ChangePassword(__typename_, accountFields)
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: ChangePassword) {
        writer.name("__typename")
        StringAdapter.toJson(writer, customScalarAdapters, value.__typename)

        AccountFieldsAdapter.toJson(writer, customScalarAdapters, value.accountFields)
    }

}
