/*
 * Reads one AccessUser object in two passes: "__typename" first, then, after a rewind, the fields
 * that AccessUserAdapter.readAccessUser takes. AccessUsersAdapter calls it for each array element
 * through obj(true), and that buffering is what makes the rewind possible.
 */
package app.api.adapter

import app.device.AccessUserAdapter
import app.graphql.AccessUser
import com.apollographql.apollo.api.*
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.missingField
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter

object OwnerAdapter : Adapter<AccessUser> {
    val responseNames: List<String> = listOf("__typename")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
            AccessUser {
        var typename: String? = null
        while (reader.selectName(responseNames) == 0) {
            typename = StringAdapter.fromJson(reader, customScalarAdapters)
        }

        // Read the same object again for the fragment fields.
        reader.rewind()
        // Without the rewind, this call would find the reader already at the object's end and read
        // no fields.
        val accessUserFields = AccessUserAdapter.readAccessUser(reader, customScalarAdapters)
        return AccessUser(
            typename ?: missingField(reader, "__typename"),
            accessUserFields,
        )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: AccessUser) {
        writer.name("__typename")
        StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
        // Appends the fragment fields after "__typename" inside the object the caller has opened.
        AccessUserAdapter.writeAccessUser(
            writer = writer,
            customScalarAdapters = customScalarAdapters,
            value = value.accessUserBackend,
        )
    }
}
