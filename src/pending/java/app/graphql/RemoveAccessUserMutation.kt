package app.graphql

import app.api.adapter.RemoveUserAdapter
import app.graphql.model.c_2
import app.graphql.model.j_2
import app.graphql.model.t_2
import app.graphql.model.v_2
import h7.f_2

data class RemoveAccessUserMutation(
    val deviceId: String,
    val accessUserId: String,
) : t_2 {
    companion object Companion {
        val OPERATION_ID = "33f88685a21d3a381754562047dcac46987b1ff6d90f6286efe8f62ffe473625"
        val OPERATION_NAME = "removeAccessUser"
        val QUERY_DOCUMENT =
            "mutation removeAccessUser(\$deviceId: ID!, \$accessUserId: ID!) { removeUser(payload: { deviceId: \$deviceId appUserId: \$accessUserId } ) }"
    }

    override fun c(): String = OPERATION_ID

    override fun a(): String = OPERATION_NAME

    override fun b(): v_2 = c_2.c(RemoveUserAdapter.INSTANCE, false)

    override fun d(): String = QUERY_DOCUMENT

    override fun e(writer: f_2, customScalarAdapters: j_2) {
        // Both names must match the $deviceId and $accessUserId variables declared in the
        // document.
        writer.k0("deviceId")
        var adapter = c_2.a
        adapter.b(writer, customScalarAdapters, this.deviceId)
        writer.k0("accessUserId")
        // Both values are plain strings, so the same adapter writes both of them.
        adapter = c_2.a
        adapter.b(writer, customScalarAdapters, this.accessUserId)
    }
}
