/*
 * Reads and writes the "device" field of DeviceData2, passing the nested object to
 * DeviceNodeAdapter2 through a buffered obj(true) wrapper.
 */
package app.api.adapter

import app.graphql.Device
import app.graphql.DeviceData2
import com.apollographql.apollo.api.missingField
import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.obj
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter

object DeviceQueryAdapter : Adapter<DeviceData2> {
    val RESPONSE_NAMES = listOf("device")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): DeviceData2 {
        var device_: Device? = null
        // The loop runs until selectName returns anything other than 0, so a repeated "device" key
        // keeps the last value.
        while (true) {
            when (reader.selectName(RESPONSE_NAMES)) {
                0 -> device_ = DeviceNodeAdapter2.obj(true).fromJson(reader, customScalarAdapters)
                else -> break
            }
        }
        // missingField throws and returns Nothing. That lets the compiler treat device_ as
        // non-null on the next line.
        if (device_ == null) missingField(reader, "device")
        return DeviceData2(device_)
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: DeviceData2) {
        writer.name("device")
        DeviceNodeAdapter2.obj(true).toJson(writer, customScalarAdapters, value.device)
    }

}
