/*
 * Maps the connectDevice response to ConnectDeviceData. fromJson looks for the connectDevice key
 * and hands its object, buffered by obj(true), to the nested Device adapter. That adapter takes
 * __typename, rewinds to the start of the same object and lets DeviceAdapter.readDevice build the
 * deviceBackend fragment from it. toJson writes the same shape back: the key, then __typename
 * followed by the fragment's fields inside one object.
 */
package app.api.adapter

import app.device.DeviceAdapter
import app.graphql.ConnectDevice
import app.graphql.ConnectDeviceData
import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.StringAdapter
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.missingField
import com.apollographql.apollo.api.obj

/**
 * Reads and writes the body of the connectDevice result: one Device selected as
 * `{ __typename ...deviceBackend }`.
 */
object ConnectDeviceAdapter : Adapter<ConnectDeviceData> {
    val RESPONSE_NAMES = listOf("connectDevice")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): ConnectDeviceData {
        var value: ConnectDevice? = null
        while (true) {
            when (reader.selectName(RESPONSE_NAMES)) {
                // Buffered, so the device object can be read again for the fragment after __typename.
                0 -> value = Device.obj(true).fromJson(reader, customScalarAdapters)
                else -> break
            }
        }
        // The field is required: with {} as input the loop ends at once and missingField throws.
        return ConnectDeviceData(value ?: missingField(reader, "connectDevice"))
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: ConnectDeviceData) {
        writer.name("connectDevice")
        Device.obj(true).toJson(writer, customScalarAdapters, value.connectDevice)
    }

    /** The device: __typename, then the deviceBackend fragment read from the same object. */
    object Device : Adapter<ConnectDevice> {
        val RESPONSE_NAMES = listOf("__typename")

        override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): ConnectDevice {
            var __typename: String? = null
            while (true) {
                when (reader.selectName(RESPONSE_NAMES)) {
                    0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
                    else -> break
                }
            }
            // Without this rewind, readDevice would start where the __typename loop stopped, at
            // the object's end. The rewind works only because obj(true) supplies a buffered
            // reader.
            reader.rewind()
            val deviceBackend = DeviceAdapter.readDevice(reader, customScalarAdapters)
            return ConnectDevice(__typename ?: missingField(reader, "__typename"), deviceBackend)
        }

        override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: ConnectDevice) {
            // __typename goes first and the fragment's fields follow in the same object, matching
            // the read order.
            writer.name("__typename")
            StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
            DeviceAdapter.writeDevice(writer, customScalarAdapters, value.deviceBackend)
        }
    }
}
