/*
 * Converts UpdateDoorLockCylinder, made of the object's __typename plus fields parsed by
 * CylinderAdapter. Decoding takes two passes over one object: a scan for __typename, then a rewind
 * and a full read by CylinderAdapter. Encoding writes __typename and then lets CylinderAdapter add
 * its fields to the same object. UpdateDoorLockCylinderAdapter wraps this object in obj(true),
 * which buffers the object so the rewind has data to return to.
 */
package app.api.adapter

import app.device.CylinderAdapter
import app.graphql.UpdateDoorLockCylinder
import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.StringAdapter
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.missingField

object DoorLockCylinderAdapter : Adapter<UpdateDoorLockCylinder> {

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): UpdateDoorLockCylinder {
        var __typename: String? = null
        loop@ while (true) {
            when (reader.selectName(RESPONSE_NAMES)) {
                0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
                else -> break@loop
            }
        }
        // Read the same object again for the fragment fields
        reader.rewind()
        // After rewind, the reader is back at the object's first name, so CylinderAdapter scans
        // the whole object and not just what follows __typename.
        var cylinder = CylinderAdapter.fromJson(reader, customScalarAdapters)
        return UpdateDoorLockCylinder(
            __typename = __typename ?: missingField(reader, "__typename"),
            cylinder = cylinder
        )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: UpdateDoorLockCylinder) {
        writer.name("__typename")
        StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
        // There is no nested object here. The cylinder fields sit beside __typename, matching the
        // flat layout that fromJson expects.
        CylinderAdapter.toJson(writer, customScalarAdapters, value.cylinder)
    }

    val RESPONSE_NAMES = listOf("__typename")
}
