/*
 * Builds AccessUser in two passes over one JSON object. The first pass picks out "__typename",
 * then a rewind lets AccessUserAdapter read the fragment fields from the same object. Writing
 * mirrors this by putting "__typename" and the fragment fields into one flat object.
 */
package app.api.adapter

import com.apollographql.apollo.api.StringAdapter
import app.device.AccessUserAdapter
import app.graphql.AccessUser
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.obj
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.missingField

object DeviceInfoAdapter : Adapter<AccessUser> {

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): AccessUser {
        var __typename: String? = null
        loop@while (true) {
            when (reader.selectName(RESPONSE_NAMES)) {
                0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
                else -> break@loop
            }
        }
        // Read the same object again for the fragment fields
        reader.rewind()
        // After the rewind, the fragment pass starts again from the object's first field, not from
        // where the loop stopped. rewind needs a reader that can go back over the object, such as
        // the buffered one that obj(true) supplies.
        val accessUserBackend = AccessUserAdapter.readAccessUser(reader, customScalarAdapters)
        // The __typename check runs after the fragment read, so a missing "__typename" is reported
        // only after AccessUserAdapter has consumed the object.
        return AccessUser(
            __typename = __typename ?: missingField(reader, "__typename"),
            accessUserBackend = accessUserBackend
        )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: AccessUser) {
        writer.name("__typename") 
        StringAdapter.toJson(writer, customScalarAdapters, value.__typename)

        // The fragment fields are written straight after "__typename" into the same open object,
        // not nested under a name of their own.
        AccessUserAdapter.writeAccessUser(writer, customScalarAdapters, value.accessUserBackend)
    }

    val RESPONSE_NAMES = listOf("__typename")
}
