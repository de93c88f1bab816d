package app.api.adapter

import app.device.DeviceAdapter4
import app.graphql.ParentDevice
import app.ui3.j7_2
import app.graphql.model.a_2
import app.graphql.model.c_2
import app.graphql.model.j_2
import h7.e_2
import h7.f_2

object DeviceInfoNodeAdapter : a_2 {
    val RESPONSE_NAMES = listOf("__typename")

    /**
     * Reads "__typename", then calls V() before DeviceAdapter4 reads the connected device from the
     * same reader. Do not swap these steps.
     */
    override fun a(reader: e_2, customScalarAdapters: j_2): Any {
        var __typename_: String? = null
        while (true) {
            when (reader.S(RESPONSE_NAMES)) {
                0 -> __typename_ = c_2.a.a(reader, customScalarAdapters)
                else -> break
            }
        }
        reader.V()
        val connectedDevice = DeviceAdapter4.read(reader, customScalarAdapters)
        // A missing "__typename" is reported only after DeviceAdapter4 has already consumed its
        // fields.
        if (__typename_ == null) j7_2.d(reader, "__typename")
        return ParentDevice(__typename_, connectedDevice)
    }

    override fun b(writer: f_2, customScalarAdapters: j_2, value: Any) {
        value as ParentDevice
        writer.k0("__typename")
        c_2.a.b(writer, customScalarAdapters, value.__typename)
        // The device fields follow "__typename" in the same object rather than under a separate
        // key.
        DeviceAdapter4.write(writer, customScalarAdapters, value.connectedDevice)
    }

}
