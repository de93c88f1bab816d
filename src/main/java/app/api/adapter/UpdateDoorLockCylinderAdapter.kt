/*
 * Converts UpdateDoorLockCylinderData, whose one field, updateDoorLockCylinder, holds an
 * UpdateDoorLockCylinder object. The nested object goes through DoorLockCylinderAdapter wrapped in
 * obj(true). That wrapper adds the object's begin and end markers and buffers its contents,
 * because DoorLockCylinderAdapter reads the object twice with a rewind in between. The outer loop
 * and missingField check follow the same pattern as the other single-field adapters.
 */
package app.api.adapter

import app.graphql.UpdateDoorLockCylinder
import app.graphql.UpdateDoorLockCylinderData
import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.missingField
import com.apollographql.apollo.api.obj

object UpdateDoorLockCylinderAdapter : Adapter<UpdateDoorLockCylinderData> {

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): UpdateDoorLockCylinderData {
        var updateDoorLockCylinder: UpdateDoorLockCylinder? = null
        loop@ while (true) {
            when (reader.selectName(RESPONSE_NAMES)) {
                // obj(true) buffers the nested object, which is what allows
                // DoorLockCylinderAdapter to rewind and hand the whole object to CylinderAdapter.
                0 -> updateDoorLockCylinder = DoorLockCylinderAdapter.obj(true)
                    .fromJson(reader, customScalarAdapters)
                else -> break@loop
            }
        }
        // If the field never appeared, missingField fails the parse, so the result never holds a
        // null cylinder update.
        return UpdateDoorLockCylinderData(updateDoorLockCylinder = updateDoorLockCylinder
            ?: missingField(reader, "updateDoorLockCylinder")
        )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: UpdateDoorLockCylinderData) {
        writer.name("updateDoorLockCylinder")
        // The write side mirrors the read side: the name comes first, then the nested object with
        // __typename and the cylinder fields flattened together.
        DoorLockCylinderAdapter.obj(true)
            .toJson(writer, customScalarAdapters, value.updateDoorLockCylinder)
    }

    val RESPONSE_NAMES = listOf("updateDoorLockCylinder")
}
