/*
 * Reads and writes UpdateDoorLockData, whose updateDoorLock field holds an UpdateDoorLock object.
 * That nested object goes through DoorLockAdapter wrapped in obj(true). The wrapper opens and
 * closes the object, which DoorLockAdapter does not do, and buffers it so that DoorLockAdapter's
 * rewind can re-read it.
 */
package app.api.adapter

import app.graphql.UpdateDoorLockData
import app.graphql.UpdateDoorLock
import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.missingField
import com.apollographql.apollo.api.obj

object UpdateDoorLockAdapter : Adapter<UpdateDoorLockData> {

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): UpdateDoorLockData {
        var updateDoorLock: UpdateDoorLock? = null
        loop@ while (true) {
            when (reader.selectName(RESPONSE_NAMES)) {
                // Without the buffering from obj(true), DoorLockAdapter could not rewind to read
                // the door-lock fields after scanning for __typename.
                0 -> updateDoorLock = DoorLockAdapter.obj(true)
                    .fromJson(reader, customScalarAdapters)
                else -> break@loop
            }
        }
        // A missing updateDoorLock is reported by missingField rather than turning into a null.
        return UpdateDoorLockData(updateDoorLock = updateDoorLock
            ?: missingField(reader, "updateDoorLock")
        )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: UpdateDoorLockData) {
        writer.name("updateDoorLock")
        // The same wrapper as on the read side, so the value is written as a nested object under
        // updateDoorLock.
        DoorLockAdapter.obj(true)
            .toJson(writer, customScalarAdapters, value.updateDoorLock)
    }

    val RESPONSE_NAMES = listOf("updateDoorLock")
}
