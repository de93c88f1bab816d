/*
 * Converts AppUser to and from GraphQL JSON. fromJson reads __typename, rewinds the reader, then
 * lets BasicUserFieldsAdapter read the fragment fields from the same object. toJson writes
 * __typename and then the fragment fields into the object the caller has open.
 */
package app.device

import com.apollographql.apollo.api.StringAdapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.missingField

object AppUserAdapter : Adapter<AppUser> {

    val TYPENAME_FIELD = listOf("__typename")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): AppUser {
        var typename: String? = null
        // Keeps reading while selectName matches __typename, and any other result ends the scan; a
        // repeated __typename keeps its last value.
        while (true) {
            when (reader.selectName(TYPENAME_FIELD)) {
                0 -> typename = StringAdapter.fromJson(reader, customScalarAdapters)
                else -> break
            }
        }
        // go back to the start of the object so the fragment fields can be read from it too
        reader.rewind()
        val basicUserFields = BasicUserFieldsAdapter.fromJson(reader, customScalarAdapters)
        // A missing __typename fails through missingField only after the fragment fields have
        // already been read.
        return AppUser(
            __typename = typename ?: missingField(reader, "__typename"),
            basicUserFields = basicUserFields
        )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: AppUser) {
        writer.name("__typename")
        StringAdapter.toJson(writer, customScalarAdapters, value.__typename)

        BasicUserFieldsAdapter.write(writer, customScalarAdapters, value.basicUserFields)
    }
}
