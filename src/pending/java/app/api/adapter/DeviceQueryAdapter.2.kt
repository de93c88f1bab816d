package app.api.adapter

import app.graphql.Device
import app.graphql.DeviceData2
import app.ui3.j7_2
import app.graphql.model.a_2
import app.graphql.model.c_2
import app.graphql.model.j_2
import h7.e_2
import h7.f_2

/**
 * Wraps the single "device" field, reading the nested object through DeviceNodeAdapter2 into a
 * Device.
 */
object DeviceQueryAdapter : a_2 {
    val RESPONSE_NAMES = listOf("device")

    override fun a(reader: e_2, customScalarAdapters: j_2): Any {
        var device_: Device? = null
        while (true) {
            when (reader.S(RESPONSE_NAMES)) {
                0 -> device_ = c_2.c(DeviceNodeAdapter2, true).a(reader, customScalarAdapters)
                else -> break
            }
        }
        // The "device" key is required. Its absence is reported by name before DeviceData2 is
        // built.
        if (device_ == null) j7_2.d(reader, "device")
        return DeviceData2(device_)
    }

    override fun b(writer: f_2, customScalarAdapters: j_2, value: Any) {
        value as DeviceData2
        writer.k0("device")
        c_2.c(DeviceNodeAdapter2, true).b(writer, customScalarAdapters, value.device)
    }

}
