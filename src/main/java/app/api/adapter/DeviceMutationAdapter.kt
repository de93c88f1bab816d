/*
 * Converts the required "device" field of a mutation result between JSON and DeviceData3.
 * LogsAdapter handles the nested object in both directions.
 */
package app.api.adapter

import app.graphql.DeviceRef
import app.graphql.DeviceData3
import com.apollographql.apollo.api.missingField
import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.obj
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter

object DeviceMutationAdapter : Adapter<DeviceData3> {
    val RESPONSE_NAMES = listOf("device")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): DeviceData3 {
        var device_: DeviceRef? = null
        while (true) {
            when (reader.selectName(RESPONSE_NAMES)) {
                // obj(false) reads the nested object straight from the stream without buffering it
                // first.
                0 -> device_ = LogsAdapter.obj(false).fromJson(reader, customScalarAdapters)
                else -> break
            }
        }
        // Without the key, parsing fails here and names "device"; otherwise device_ is non-null
        // for the constructor.
        if (device_ == null) missingField(reader, "device")
        return DeviceData3(device_)
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: DeviceData3) {
        writer.name("device")
        LogsAdapter.obj(false).toJson(writer, customScalarAdapters, value.device)
    }

}
