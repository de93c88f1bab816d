/*
 * Converts an AccessUsersData between JSON and its object form. fromJson reads __typename and
 * accessUsers by name, rewinds the reader, and passes the same object to DeviceAdapter.readDevice
 * for the device part, so the reader must support rewind. toJson writes the two named fields and
 * then passes the same open object to DeviceAdapter.dispatch; neither method opens or closes the
 * object itself.
 */
package app.api.adapter

import app.device.DeviceAdapter
import app.graphql.AccessUsersData
import app.graphql.AccessUser as DeviceInfo
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import app.graphql.AdapterCalls.list
import app.graphql.AdapterCalls.nullable as notNull
import app.graphql.AdapterCalls.obj
import app.graphql.AdapterCalls.stringAdapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.missingField
import app.api.adapter.DeviceInfoAdapter as AccessUserAdapter

object AccessUsersAdapter3: Adapter<AccessUsersData> {
    /**
     * selectName reports a name's position in this list, so branches 0 and 1 of the when below
     * must follow this order.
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
                0 -> __typename = stringAdapter.fromJson(reader, customScalarAdapters)
                1 -> accessUsers = list(
                    notNull(obj(AccessUserAdapter, true))
                ).fromJson(reader, customScalarAdapters)
                else -> break
            }
        }
        // The device fragment's fields sit in the same object: rewind so the device read sees it
        // again from its start (the loop has run through to its end).
        reader.rewind()
        val device = DeviceAdapter.readDevice(reader, customScalarAdapters)
        // readDevice runs before the missing-field checks, so an object that lacks accessUsers is
        // still read by the device reader before missingField throws.
        return AccessUsersData(
            if (null == __typename) missingField(reader, "__typename") else __typename,
            if (null == accessUsers) missingField(reader, "accessUsers") else accessUsers,
            device,
        )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: AccessUsersData) {
        writer.name("__typename")
        stringAdapter.toJson(writer, customScalarAdapters, value.__typename)
        writer.name("accessUsers")
        list(
            notNull(obj(AccessUserAdapter, true))
        ).toJson(writer, customScalarAdapters, value.accessUsers)
        DeviceAdapter.dispatch(writer, customScalarAdapters, value.device)
    }
}
