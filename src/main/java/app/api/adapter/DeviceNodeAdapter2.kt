/*
 * Handles a device object in two passes. The first pass reads its "__typename"; the reader is then
 * rewound and DeviceAdapter.readDevice parses the same object again. toJson writes the typename
 * and then the device fields into that one object.
 */
package app.api.adapter

import app.device.DeviceAdapter
import app.graphql.Device
import com.apollographql.apollo.api.missingField
import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.StringAdapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter

object DeviceNodeAdapter2 : Adapter<Device> {
    val RESPONSE_NAMES = listOf("__typename")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): Device {
        var __typename_: String? = null
        while (true) {
            when (reader.selectName(RESPONSE_NAMES)) {
                0 -> __typename_ = StringAdapter.fromJson(reader, customScalarAdapters)
                else -> break
            }
        }
        // Without the rewind, readDevice would start where the typename loop stopped, at the end
        // of the object, and find no fields.
        reader.rewind()
        val deviceFields = DeviceAdapter.readDevice(reader, customScalarAdapters)
        if (__typename_ == null) missingField(reader, "__typename")
        return Device(__typename_, deviceFields)
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: Device) {
        writer.name("__typename")
        StringAdapter.toJson(writer, customScalarAdapters, value.__typename)

        // The device fields are written without a name of their own, so they sit next to
        // "__typename" in the same object.
        DeviceAdapter.writeDevice(writer, customScalarAdapters, value.deviceBackend)
    }

}
