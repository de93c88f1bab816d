package app.graphql

import app.api.adapter.DeviceAdapter2
import app.graphql.model.A_2
import app.graphql.model.c_2
import app.graphql.model.j_2
import app.graphql.model.v_2
import h7.f_2

data class GetDeviceLocationQuery(val deviceId: String) : A_2 {

    override fun a(): String = "getDeviceLocation"

    override fun b(): v_2 {
        return c_2.c(DeviceAdapter2, false)
    }

    override fun c(): String {
        return "bae385ccac001a6aae74d751be5ad899b0c68ec65cbbd8c91bbd45377467ba18"
    }

    override fun d(): String {
        // Selects only latitude and longitude, so the adapter gets no other device fields.
        return "query getDeviceLocation(\$deviceId: ID!) { device(id: \$deviceId) { latitude longitude } }"
    }

    override fun e(writer: f_2, customScalarAdapters: j_2) {
        // The key must match the $deviceId variable declared in d().
        writer.k0("deviceId")
        c_2.a.b(writer, customScalarAdapters, deviceId)
    }

    companion object
}
