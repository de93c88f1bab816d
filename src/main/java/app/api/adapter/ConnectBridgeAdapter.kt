/*
 * Maps the connectBridge response to ConnectBridgeData. The outer adapter finds the connectBridge
 * object and hands it, wrapped by obj(true), to the nested Device adapter. Device reads
 * __typename, rewinds, and passes the whole object to DeviceAdapter.readDevice for the
 * deviceBackend fragment. toJson follows the same path back, writing __typename before the
 * fragment's fields inside one object. The rewind depends on the buffered wrapper, so Device must
 * not be wrapped with obj(false).
 */
package app.api.adapter

import app.device.DeviceAdapter
import app.graphql.ConnectBridge
import app.graphql.ConnectBridgeData
import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.StringAdapter
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.missingField
import com.apollographql.apollo.api.obj

/**
 * Reads and writes the body of the connectBridge result: one Device selected as
 * `{ __typename ...deviceBackend }`.
 */
object ConnectBridgeAdapter : Adapter<ConnectBridgeData> {
    val RESPONSE_NAMES = listOf("connectBridge")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): ConnectBridgeData {
        var value: ConnectBridge? = null
        while (true) {
            when (reader.selectName(RESPONSE_NAMES)) {
                // Buffered, so the device object can be read again for the fragment after __typename.
                0 -> value = Device.obj(true).fromJson(reader, customScalarAdapters)
                else -> break
            }
        }
        // An absent connectBridge leaves the value null, and missingField throws.
        return ConnectBridgeData(value ?: missingField(reader, "connectBridge"))
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: ConnectBridgeData) {
        writer.name("connectBridge")
        Device.obj(true).toJson(writer, customScalarAdapters, value.connectBridge)
    }

    /** The device: __typename, then the deviceBackend fragment read from the same object. */
    object Device : Adapter<ConnectBridge> {
        val RESPONSE_NAMES = listOf("__typename")

        override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): ConnectBridge {
            var __typename: String? = null
            while (true) {
                when (reader.selectName(RESPONSE_NAMES)) {
                    0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
                    else -> break
                }
            }
            // Returns the buffered reader to the start of the object, so readDevice sees every
            // field, __typename included, rather than the end where the loop stopped.
            reader.rewind()
            val deviceBackend = DeviceAdapter.readDevice(reader, customScalarAdapters)
            // __typename is checked only after the fragment read, so a missing one throws after
            // readDevice has already run.
            return ConnectBridge(__typename ?: missingField(reader, "__typename"), deviceBackend)
        }

        override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: ConnectBridge) {
            writer.name("__typename")
            StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
            DeviceAdapter.writeDevice(writer, customScalarAdapters, value.deviceBackend)
        }
    }
}
