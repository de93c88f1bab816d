/*
 * Converts between an object holding an "accessUsers" array and DeviceAccessUsers, reading each
 * element through a buffered OwnerAdapter that accepts null entries. Only the object's fields are
 * read and written; the enclosing braces come from the caller, such as the obj(false) wrapper in
 * DeviceWrapperAdapter.
 */
package app.api.adapter

import app.graphql.AccessUser
import app.graphql.DeviceAccessUsers
import com.apollographql.apollo.api.*
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.missingField
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter

object AccessUsersAdapter : Adapter<DeviceAccessUsers> {
    val responseNames: List<String> = listOf("accessUsers")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
            DeviceAccessUsers {
        var accessUsers: ArrayList<AccessUser?>? = null
        while (reader.selectName(responseNames) == 0) {
            // Each pass replaces the list, so a repeated key keeps the last array. The decoded
            // list is copied into a java.util.ArrayList to match the declared field type.
            accessUsers = java.util.ArrayList(
                OwnerAdapter.obj(true).nullable().list()
            .fromJson(reader, customScalarAdapters))
        }
        return DeviceAccessUsers(
            accessUsers ?: missingField(reader, "accessUsers"),
        )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: DeviceAccessUsers) {
        writer.name("accessUsers")
        OwnerAdapter.obj(true).nullable().list()
            .toJson(writer, customScalarAdapters, value.accessUsers)
    }
}
