package app.api.adapter

import app.device.DeviceAdapter
import app.graphql.AccessUsersData
import app.graphql.DeviceInfo
import app.graphql.json.JsonReader
import app.graphql.json.JsonWriter
import app.graphql.model.Adapters.list
import app.graphql.model.Adapters.notNull
import app.graphql.model.Adapters.obj
import app.graphql.model.Adapters.stringAdapter
import app.graphql.model.CustomScalarAdapters
import app.graphql.model.Interceptor
import app.ui3.throwMissingField

/**
 * Reads __typename and accessUsers, then the device fields from the same object. Both listed
 * fields are required.
 */
object AccessUsersAdapter3: Interceptor {
    /**
     * This is internal rather than private, so it is visible across the module. Its index order
     * must match resolve.
     */
    internal val RESPONSE_FIELDS = listOf(
        "__typename",
        "accessUsers",
    )

    override fun resolve(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): Any {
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
        // This runs only after the loop ends, so the device read starts where the listed fields
        // stopped. Keep this order.
        reader.skipValue()
        val device = DeviceAdapter.readDevice(reader, customScalarAdapters)
        // The missing-field checks come after the device read, so an error there surfaces first.
        return AccessUsersData(
            if (null == __typename) throwMissingField(reader, "__typename") else __typename,
            if (null == accessUsers) throwMissingField(reader, "accessUsers") else accessUsers,
            device,
        )
    }

    override fun dispatch(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: Any) {
        value as AccessUsersData
        writer.name("__typename")
        stringAdapter.toJson(writer, customScalarAdapters, value.__typename)
        writer.name("accessUsers")
        list(
            notNull(obj(AccessUserAdapter, true))
        ).toJson(writer, customScalarAdapters, value.accessUsers)
        // No name is written first, so whatever this emits sits beside accessUsers in the same
        // object.
        DeviceAdapter.dispatch(writer, customScalarAdapters, value.device)
    }
}
