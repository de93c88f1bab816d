/*
 * Converts InvitedUser to and from JSON as an Apollo Adapter. toJson writes only the three
 * name/value pairs, and fromJson reads pairs until selectName returns an index outside the list.
 * The enclosing braces and the null case come from the obj(false).nullable() wrapper that
 * SharingFieldsAdapter puts around this adapter.
 */
package app.device

import com.apollographql.apollo.api.NullableStringAdapter
import com.apollographql.apollo.api.StringAdapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.missingField
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter

object InvitedUserAdapter : Adapter<InvitedUser> {
    /**
     * selectName returns positions in this list, so they must line up with the 0, 1 and 2 branches
     * in fromJson.
     */
    val FIELD_NAMES = listOf("email", "firstName", "lastName")

    /**
     * Writes email, firstName and lastName in this fixed order, with nullable names going through
     * NullableStringAdapter.
     */
    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: InvitedUser) {
        writer.name("email")
        StringAdapter.toJson(writer, customScalarAdapters, value.email)
        writer.name("firstName")
        NullableStringAdapter.toJson(writer, customScalarAdapters, value.firstName)
        writer.name("lastName")
        NullableStringAdapter.toJson(writer, customScalarAdapters, value.lastName)
    }

    /**
     * email is the only required field and throws through missingField when absent. Missing
     * firstName or lastName stays null.
     */
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): InvitedUser {
        // Locals start null so the final step can tell which fields were seen; for example
        // {"email":"x","lastName":"y"} yields firstName null and lastName "y".
        var email: String? = null
        var firstName: String? = null
        var lastName: String? = null

        while (true) {
            when (reader.selectName(FIELD_NAMES)) {
                0 -> email = StringAdapter.fromJson(reader, customScalarAdapters)
                1 -> firstName = NullableStringAdapter.fromJson(reader, customScalarAdapters)
                2 -> lastName = NullableStringAdapter.fromJson(reader, customScalarAdapters)
                // No further known field: build the result, failing on missing required fields
                else -> {
                    return InvitedUser(
                        email = email ?: missingField(reader, "email"),
                        firstName = firstName,
                        lastName = lastName
                    )
                }
            }
        }
    }
}
