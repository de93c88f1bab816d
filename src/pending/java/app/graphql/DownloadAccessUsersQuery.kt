package app.graphql

import app.api.adapter.DeviceWrapperAdapter
import app.graphql.model.A_2
import app.graphql.model.c_2
import app.graphql.model.j_2
import app.graphql.model.v_2
import h7.f_2

// includeMe is always sent as true
data class DownloadAccessUsersQuery(
    val deviceId: String) : A_2
{
    override fun a() = "downloadAccessUsers"
    override fun b(): v_2 = c_2.c(DeviceWrapperAdapter, false)
    override fun c() = "860a415f01264862a7033ff1a6677bf7159ed1fd1870f3eef980b0ac82e46e0c"
    override fun d() = "query downloadAccessUsers(\$deviceId: ID!, \$includeMe: Boolean!) { device(id: \$deviceId) { accessUsers(includeMe: \$includeMe) { __typename ...accessUserBackend } } }  fragment accessUserBackend on AccessUser { id firstName lastName permission deviceUserId deviceUsername email hasRemoteAccess }"
    override fun e(writer: f_2, customScalarAdapters: j_2) {
        writer.k0("deviceId")
        c_2.a.b(writer, customScalarAdapters, deviceId)
        // includeMe has no property, so the generated equals ignores it and toString prints a
        // literal.
        writer.k0("includeMe")
        c_2.f.b(writer, customScalarAdapters, true)
    }

    // Adding the constant hash of true (1231) keeps equal deviceIds hashing equal. For deviceId
    // "a": 97 * 31 + 1231 = 4238.
    override fun hashCode() = deviceId.hashCode() * 31 + true.hashCode()

    override fun toString() = "DownloadAccessUsersQuery(deviceId=$deviceId, includeMe=true)"
}
