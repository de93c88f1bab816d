package app.graphql

import app.api.adapter.CheckDeviceSerialNumberAdapter
import app.ui3.o7_2
import app.graphql.model.A_2
import app.graphql.model.c_2
import app.graphql.model.j_2
import app.graphql.model.v_2
import app.graphql.model.z_2
import h7.f_2

data class CheckDeviceSerialNumberQuery(val serial: String, val crc: o7_2) : A_2 {

    override fun a(): String = "checkDeviceSerialNumber"

    override fun b(): v_2 {
        return c_2.c(CheckDeviceSerialNumberAdapter, false)
    }

    override fun c(): String {
        return "34010f8b954f6faf0023739c71279288359024841af4120ed8dd0d31a7189445"
    }

    override fun d(): String {
        // $crc is passed as the server argument addition and is nullable, so leaving it out is
        // valid; serial is required.
        return "query checkDeviceSerialNumber(\$serial: String!, \$crc: String) { checkDeviceSerialNumber(serial: \$serial, addition: \$crc) { available tariff } }"
    }

    override fun e(writer: f_2, customScalarAdapters: j_2) {
        writer.k0("serial")
        // serial is String! in d(), so it is always written.
        c_2.a.b(writer, customScalarAdapters, serial)

        // crc is only written when a value is present
        if (crc is z_2) {
            writer.k0("crc")
            c_2.d(c_2.i).d(writer, customScalarAdapters, crc)
        }
    }

    companion object
}
