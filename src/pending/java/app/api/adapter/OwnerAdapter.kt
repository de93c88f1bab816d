package app.api.adapter

import app.device.AccessUserAdapter
import app.graphql.AccessUser3
import app.graphql.model.Adapters
import app.graphql.model.CustomScalarAdapters
import app.graphql.model.Interceptor
import app.ui3.throwMissingField
import app.json.JsonReader
import app.json.JsonWriter

object OwnerAdapter : Interceptor<AccessUser3> {
    val responseNames: List<String> = listOf("__typename")

    /**
     * Reads __typename, then rewinds so AccessUserAdapter sees the whole object again for its
     * fields.
     */
    override fun resolve(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
            AccessUser3 {
        var typename: String? = null
        while (reader.selectName(responseNames) == 0) {
            typename = Adapters.stringAdapter.resolve(reader, customScalarAdapters)
        }

        // Read the same object again for the fragment fields.
        reader.rewind()
        // Runs before the typename null check. An object missing __typename still has its
        // access-user fields read first, then fails.
        val accessUserFields = AccessUserAdapter.readAccessUser(reader, customScalarAdapters)
        return AccessUser3(
            typename ?: throwMissingField(reader, "__typename"),
            accessUserFields,
        )
    }

    override fun dispatch(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: AccessUser3) {
        // Both the typename and the fragment fields land in one object, matching the single object
        // resolve reads.
        writer.name("__typename")
        Adapters.stringAdapter.dispatch(writer, customScalarAdapters, value.typename)
        AccessUserAdapter.writeAccessUser(
            writer = writer,
            customScalarAdapters = customScalarAdapters,
            value = value.accessUserBackend,
        )
    }
}
