package app.api.adapter

import app.device.DeviceAdapter
import app.graphql.Device
import com.apollographql.apollo.api.missingField
import com.apollographql.apollo.api.Adapter as a_2
import com.apollographql.apollo.api.StringAdapter
import com.apollographql.apollo.api.CustomScalarAdapters as j_2
import com.apollographql.apollo.api.json.JsonReader as e_2
import com.apollographql.apollo.api.json.JsonWriter as f_2

object DeviceNodeAdapter2 : a_2<Device> {
    val RESPONSE_NAMES = listOf("__typename")

    /**
     * Reads "__typename", then calls V() before DeviceAdapter.readDevice reads the device fields
     * from the same reader. Keep that order.
     */
    override fun fromJson(reader: e_2, customScalarAdapters: j_2): Device {
        var __typename_: String? = null
        while (true) {
            when (reader.selectName(RESPONSE_NAMES)) {
                0 -> __typename_ = StringAdapter.fromJson(reader, customScalarAdapters)
                else -> break
            }
        }
        reader.rewind()
        val deviceFields = DeviceAdapter.readDevice(reader, customScalarAdapters)
        // This check comes after readDevice, so the device fields are parsed even when
        // "__typename" is missing.
        if (__typename_ == null) missingField(reader, "__typename")
        return Device(__typename_, deviceFields)
    }

    override fun toJson(writer: f_2, customScalarAdapters: j_2, value: Device) {
        value as Device
        writer.name("__typename")
        StringAdapter.toJson(writer, customScalarAdapters, value.__typename)

        // The device fields share the object with "__typename" and are written with no key of
        // their own.
        DeviceAdapter.writeDevice(writer, customScalarAdapters, value.deviceBackend)
    }

}
