package app.api.adapter

import app.device.AccessUserAdapter
import app.graphql.AccessUser
import app.graphql.json.JsonReader
import app.graphql.json.JsonWriter
import app.graphql.model.Adapters
import app.graphql.model.CustomScalarAdapters
import app.graphql.model.Interceptor
import app.ui3.LockSettingsUi
import app.ui3.throwMissingField

object DeviceInfoAdapter : Interceptor<AccessUser> {

    /**
     * Builds AccessUser from "__typename" plus the same object, read again by
     * AccessUserAdapter.readAccessUser after a rewind.
     */
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): AccessUser {
        var __typename: String? = null
        loop@while (true) {
            when (reader.selectName(RESPONSE_NAMES)) {
                0 -> __typename = Adapters.StringAdapter.fromJson(reader, customScalarAdapters)
                else -> break@loop
            }
        }
        // Read the same object again for the fragment fields
        reader.rewind()
        val accessUserBackend = AccessUserAdapter.readAccessUser(reader, customScalarAdapters)
        // The __typename null check runs after readAccessUser, so a missing typename fails only
        // once the whole object has been read.
        return AccessUser(
            __typename = __typename ?: throwMissingField(reader, "__typename"),
            accessUserBackend = accessUserBackend
        )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: AccessUser) {
        writer.name("__typename") 
        Adapters.StringAdapter.toJson(writer, customScalarAdapters, value.__typename)

        // Access user fields follow "__typename" in the same object.
        AccessUserAdapter.writeAccessUser(writer, customScalarAdapters, value.accessUserBackend)
    }

    val RESPONSE_NAMES = LockSettingsUi.singletonListOf("__typename")
}
