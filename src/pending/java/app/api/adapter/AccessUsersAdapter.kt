package app.api.adapter

import app.graphql.AccessUser3
import app.graphql.DeviceAccessUsers
import app.graphql.model.Adapters
import app.graphql.model.CustomScalarAdapters
import app.graphql.model.Interceptor
import app.ui3.throwMissingField
import app.json.JsonReader
import app.json.JsonWriter

/**
 * Holds the "accessUsers" list. An empty array still gives a non-null list, so only an absent key
 * throws.
 */
object AccessUsersAdapter : Interceptor<DeviceAccessUsers> {
    val responseNames: List<String> = listOf("accessUsers")

    override fun resolve(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
            DeviceAccessUsers {
        var accessUsers: ArrayList<AccessUser3?>? = null
        while (reader.selectName(responseNames) == 0) {
            // The element adapter is wrapped in nullable, so null entries in the array are
            // accepted rather than failing the read.
            accessUsers = Adapters.list(
                Adapters.nullable(Adapters.adapt(OwnerAdapter, true)),
            ).resolveList(reader, customScalarAdapters)
        }
        return DeviceAccessUsers(
            accessUsers ?: throwMissingField(reader, "accessUsers"),
        )
    }

    override fun dispatch(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: DeviceAccessUsers) {
        writer.name("accessUsers")
        // Must repeat the list, nullable and adapter nesting used in resolve for the written array
        // to read back.
        Adapters.list(Adapters.nullable(Adapters.adapt(OwnerAdapter, true)))
            .dispatchList(writer, customScalarAdapters, value.accessUsers)
    }
}
