/*
 * Reads a parent device object in two passes. The first pass takes only its "__typename"; the
 * reader then rewinds to the start of the same object and DeviceAdapter4 reads the device fields.
 * toJson writes both parts into one JSON object in the same order.
 */
package app.api.adapter

import app.device.DeviceAdapter4
import app.graphql.ParentDevice
import com.apollographql.apollo.api.missingField
import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.StringAdapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter

object DeviceInfoNodeAdapter : Adapter<ParentDevice> {
    val RESPONSE_NAMES = listOf("__typename")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): ParentDevice {
        var __typename_: String? = null
        while (true) {
            when (reader.selectName(RESPONSE_NAMES)) {
                0 -> __typename_ = StringAdapter.fromJson(reader, customScalarAdapters)
                else -> break
            }
        }
        // Restarts at the beginning of the current object so that DeviceAdapter4 sees every key,
        // including the ones the loop above went past.
        reader.rewind()
        val connectedDevice = DeviceAdapter4.read(reader, customScalarAdapters)
        // This check comes after the second pass, so a missing "__typename" is reported only once
        // DeviceAdapter4 has read the object.
        if (__typename_ == null) missingField(reader, "__typename")
        return ParentDevice(__typename_, connectedDevice)
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: ParentDevice) {
        writer.name("__typename")
        StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
        DeviceAdapter4.write(writer, customScalarAdapters, value.connectedDevice)
    }

}
