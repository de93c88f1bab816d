package app.api.adapter

import app.graphql.Device2
import app.graphql.DevicesData
import app.graphql.model.Adapters
import app.graphql.model.CustomScalarAdapters
import app.graphql.model.Interceptor
import app.ui3.LockSettingsUi
import app.ui3.throwMissingField
import json.JsonReader
import json.JsonWriter

/**
 * Adapter for the `Devices` query response.
 *
 * Maps the response to [DevicesData]; each device is read through
 * [DeviceAdapter] and may be null.
 */
object DevicesAdapter : Interceptor {
    private val RESPONSE_NAMES = listOf("devices")

    /**
     * The outer list is required, but its entries are nullable. A null element stays null in the
     * result instead of being passed to DeviceAdapter.
     */
    override fun resolve(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): Any {
        var devices: ArrayList<Device2?>? = null
        while (true) {
            when (reader.selectName(RESPONSE_NAMES)) {
                0 -> devices = Adapters.list(
                    Adapters.nullable(Adapters.obj(DeviceAdapter, false)),
                ).fromJson(reader, customScalarAdapters)
                else -> break
            }
        }
        // Only an absent `devices` key throws. An empty list yields DevicesData with no devices.
        return DevicesData(devices ?: throwMissingField(reader, "devices"))
    }

    override fun dispatch(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: Any) {
        val v = value as DevicesData
        writer.name("devices")
        // Uses the same list, nullable and object wrapping as resolve.
        Adapters.list(Adapters.nullable(Adapters.obj(DeviceAdapter, false)))
            .toJson(writer, customScalarAdapters, v.devices)
    }
}
