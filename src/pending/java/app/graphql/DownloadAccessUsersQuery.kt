package app.graphql

import app.api.adapter.DeviceWrapperAdapter
import com.apollographql.apollo.api.Query
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.ObjectAdapter
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.BooleanAdapter
import com.apollographql.apollo.api.StringAdapter
import com.apollographql.apollo.api.obj

// includeMe is always sent as true
data class DownloadAccessUsersQuery(
    val deviceId: String) : Query<DeviceData7>
{
    override fun name() = "downloadAccessUsers"
    override fun adapter(): com.apollographql.apollo.api.Adapter<DeviceData7> = DeviceWrapperAdapter.obj(false)
    override fun id() = "860a415f01264862a7033ff1a6677bf7159ed1fd1870f3eef980b0ac82e46e0c"
    override fun document() = "query downloadAccessUsers(\$deviceId: ID!, \$includeMe: Boolean!) { device(id: \$deviceId) { accessUsers(includeMe: \$includeMe) { __typename ...accessUserBackend } } }  fragment accessUserBackend on AccessUser { id firstName lastName permission deviceUserId deviceUsername email hasRemoteAccess }"
    override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, withDefaultValues: Boolean) {
        writer.name("deviceId")
        StringAdapter.toJson(writer, customScalarAdapters, deviceId)
        // includeMe has no property, so the generated equals ignores it and toString prints a
        // literal.
        writer.name("includeMe")
        BooleanAdapter.toJson(writer, customScalarAdapters, true)
    }

    // Adding the constant hash of true (1231) keeps equal deviceIds hashing equal. For deviceId
    // "a": 97 * 31 + 1231 = 4238.
    override fun hashCode() = deviceId.hashCode() * 31 + true.hashCode()

    override fun toString() = "DownloadAccessUsersQuery(deviceId=$deviceId, includeMe=true)"

    override fun rootField(): com.apollographql.apollo.api.CompiledField = com.apollographql.apollo.api.CompiledField.Builder("data", com.apollographql.apollo.api.ObjectType.Builder("Query").build()).build()
}
