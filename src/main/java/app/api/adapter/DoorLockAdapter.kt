/*
 * Reads and writes UpdateDoorLock, which pairs the object's __typename with door-lock fields
 * handled by app.device.DoorLockAdapter. That adapter is imported as DoorLockFieldsAdapter so its
 * name does not clash with this object's. fromJson makes two passes over one object: the first
 * picks up __typename, and after rewind the aliased adapter's read parses the same object again.
 * The reader must therefore be able to rewind, which UpdateDoorLockAdapter provides by wrapping
 * this adapter in obj(true).
 */
package app.api.adapter

import app.device.DoorLockAdapter as DoorLockFieldsAdapter
import app.graphql.UpdateDoorLock
import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.StringAdapter
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.missingField

object DoorLockAdapter : Adapter<UpdateDoorLock> {

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): UpdateDoorLock {
        var __typename: String? = null
        loop@ while (true) {
            when (reader.selectName(RESPONSE_NAMES)) {
                0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
                else -> break@loop
            }
        }
        // Read the same object again for the fragment fields
        reader.rewind()
        // Reads starting from the object's first name, not from where the __typename scan stopped.
        var doorLock = DoorLockFieldsAdapter.read(reader, customScalarAdapters)
        return UpdateDoorLock(
            __typename = __typename ?: missingField(reader, "__typename"),
            doorLock = doorLock
        )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: UpdateDoorLock) {
        writer.name("__typename")
        StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
        // The door-lock fields go into the same flat object right after __typename, which is the
        // shape fromJson reads back.
        DoorLockFieldsAdapter.write(writer, customScalarAdapters, value.doorLock)
    }

    val RESPONSE_NAMES = listOf("__typename")
}
