package app.api.adapter

import app.device.DeviceAdapter
import app.graphql.AccessUsersData
import app.graphql.DeviceInfo
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.missingField
import com.apollographql.apollo.api.StringAdapter
import com.apollographql.apollo.api.list
import com.apollographql.apollo.api.notNull
import com.apollographql.apollo.api.obj

/**
 * Reads __typename and accessUsers, then the device fields from the same object. Both listed
 * fields are required.
 */
object AccessUsersAdapter3: Adapter<AccessUsersData> {
    /**
     * This is internal rather than private, so it is visible across the module. Its index order
     * must match resolve.
     */
    internal val RESPONSE_FIELDS = listOf(
        "__typename",
        "accessUsers",
    )

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): AccessUsersData {
        var __typename: String? = null
        var accessUsers: List<DeviceInfo?>? = null
        while (true) {
            when (reader.selectName(RESPONSE_FIELDS)) {
                0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
                1 -> accessUsers = notNull(AccessUserAdapter.obj(true)).list().fromJson(reader, customScalarAdapters)
                else -> break
            }
        }
        // This runs only after the loop ends, so the device read starts where the listed fields
        // stopped. Keep this order.
        reader.skipValue()
        val device = DeviceAdapter.readDevice(reader, customScalarAdapters)
        // The missing-field checks come after the device read, so an error there surfaces first.
        return AccessUsersData(
            if (null == __typename) missingField(reader, "__typename") else __typename,
            if (null == accessUsers) missingField(reader, "accessUsers") else accessUsers,
            device,
        )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: AccessUsersData) {
        value as AccessUsersData
        writer.name("__typename")
        StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
        writer.name("accessUsers")
        notNull(AccessUserAdapter.obj(true)).list().toJson(writer, customScalarAdapters, value.accessUsers)
        // No name is written first, so whatever this emits sits beside accessUsers in the same
        // object.
        DeviceAdapter.toJson(writer, customScalarAdapters, value.device)
    }
}
