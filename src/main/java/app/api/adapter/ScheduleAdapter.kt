/*
 * Reads and writes CurrentUser, made up of the object's __typename and account fields parsed by
 * AccountFieldsAdapter. fromJson finds __typename in a first pass, rewinds, and then gives the
 * whole object to AccountFieldsAdapter. toJson writes __typename and then lets
 * AccountFieldsAdapter append its fields to the same object. The rewind needs a reader that can
 * return to the object's start, such as a buffered one.
 */
package app.api.adapter

import app.device.AccountFieldsAdapter
import app.graphql.CurrentUser
import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.StringAdapter
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.missingField

object ScheduleAdapter : Adapter<CurrentUser> {

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): CurrentUser {
        var __typename: String? = null
        loop@ while (true) {
            when (reader.selectName(RESPONSE_NAMES)) {
                0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
                else -> break@loop
            }
        }
        // Read the same object again for the fragment fields
        reader.rewind()
        // AccountFieldsAdapter starts again from the first name, so it is not limited by where the
        // __typename scan stopped.
        var accountFields = AccountFieldsAdapter.fromJson(reader, customScalarAdapters)
        return CurrentUser(
            __typename = __typename ?: missingField(reader, "__typename"),
            accountFields = accountFields
        )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: CurrentUser) {
        writer.name("__typename")
        StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
        // The account fields sit beside __typename rather than under a nested name, matching the
        // flat layout that fromJson expects.
        AccountFieldsAdapter.toJson(writer, customScalarAdapters, value.accountFields)
    }

    val RESPONSE_NAMES = listOf("__typename")
}
