/*
 * Converts the devices query result, a required list of devices, between JSON and DevicesData.
 * Non-null elements go through DeviceAdapter. The element type Device2? lets individual entries be
 * null, but the list itself must be present.
 */
package app.api.adapter

import app.graphql.Device2
import app.graphql.DevicesData
import app.graphql.AdapterCalls as Adapters
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.missingField
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter

/**
 * Adapter for the `Devices` query response.
 *
 * Maps the response to [DevicesData]; each device is read through
 * [DeviceAdapter] and may be null.
 */
object DevicesAdapter : Adapter<DevicesData> {
    private val RESPONSE_NAMES = listOf("devices")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): DevicesData {
        var devices: List<Device2?>? = null
        while (true) {
            when (reader.selectName(RESPONSE_NAMES)) {
                0 -> devices = Adapters.list(
                    Adapters.nullable(Adapters.obj(DeviceAdapter, false)),
                ).fromJson(reader, customScalarAdapters)
                else -> break
            }
        }
        // An empty JSON array passes the check and gives an empty list; only an absent key throws.
        // The list is copied into a new ArrayList.
        return DevicesData(ArrayList(devices ?: missingField(reader, "devices")))
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: DevicesData) {
        val v = value
        writer.name("devices")
        // Writes the same list shape, with nullable elements, that fromJson reads.
        Adapters.list(Adapters.nullable(Adapters.obj(DeviceAdapter, false)))
            .toJson(writer, customScalarAdapters, v.devices as List<Device2?>)
    }
}
