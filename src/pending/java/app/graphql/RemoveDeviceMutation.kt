package app.graphql

import app.api.adapter.RemoveDeviceAdapter
import app.graphql.model.c_2
import app.graphql.model.j_2
import app.graphql.model.t_2
import app.graphql.model.v_2
import h7.f_2

data class RemoveDeviceMutation(val deviceId: String) : t_2 {

    override fun a(): String = "removeDevice"

    override fun b(): v_2 {
        return c_2.c(RemoveDeviceAdapter, false)
    }

    override fun c(): String {
        return "17b30a1b083e65808632db216abc3d773c9bd54e795b0ba84575c204362f445c"
    }

    override fun d(): String {
        // removeDevice has no selection set, so its response field is a bare scalar.
        return "mutation removeDevice(\$deviceId: ID!) { removeDevice(id: \$deviceId) }"
    }

    override fun e(writer: f_2, customScalarAdapters: j_2) {
        // Must match the $deviceId variable name in d().
        writer.k0("deviceId")
        c_2.a.b(writer, customScalarAdapters, deviceId)
    }

    companion object
}
