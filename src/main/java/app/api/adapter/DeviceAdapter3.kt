/*
 * Converts the device data, {"device": {...}}, to DeviceResponse and back. The nested object's two
 * notification lists are parsed by PushNotificationsAdapter through a streaming obj(false) wrapper
 * on both read and write.
 */
package app.api.adapter

import app.graphql.DeviceData4
import app.graphql.DeviceResponse
import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.missingField
import com.apollographql.apollo.api.obj

object DeviceAdapter3 : Adapter<DeviceResponse> {
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): DeviceResponse {
        var device: DeviceData4? = null
        while (true) {
            when (reader.selectName(RESPONSE_NAMES)) {
                // obj(false) opens the device object, lets PushNotificationsAdapter read its
                // fields, and then closes it.
                0 -> device = PushNotificationsAdapter.obj(false).fromJson(reader, customScalarAdapters)
                else -> break
            }
        }

        // A missing device key throws through missingField.
        return DeviceResponse(
            device = device ?: missingField(reader, "device")
        )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: DeviceResponse) {
        writer.name("device")
        // Mirrors the read path, so the output has the same shape fromJson accepts.
        PushNotificationsAdapter.obj(false).toJson(writer, customScalarAdapters, value.device)
    }

    val RESPONSE_NAMES = listOf("device")
}
