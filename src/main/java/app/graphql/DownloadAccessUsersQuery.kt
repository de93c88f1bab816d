/*
 * Defines the downloadAccessUsers query, which fetches the access users of one device by its id.
 * Each user comes back with the accessUserBackend fragment's fields. Only deviceId varies between
 * instances, and DeviceWrapperAdapter parses the reply into DeviceData7.
 */
package app.graphql

import app.api.adapter.DeviceWrapperAdapter
import com.apollographql.apollo.api.Query
import com.apollographql.apollo.api.*
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.json.JsonWriter

// includeMe is always sent as true
data class DownloadAccessUsersQuery(
    val deviceId: String) : Query<DeviceData7>
{
    override fun name(): String = "downloadAccessUsers"
    override fun adapter(): Adapter<DeviceData7> = DeviceWrapperAdapter.obj(false)
    override fun id(): String = "860a415f01264862a7033ff1a6677bf7159ed1fd1870f3eef980b0ac82e46e0c"
    /**
     * $includeMe is declared Boolean!, so it must appear in the variables of every request even
     * though no property holds it.
     */
    override fun document(): String = "query downloadAccessUsers(\$deviceId: ID!, \$includeMe: Boolean!) { device(id: \$deviceId) { accessUsers(includeMe: \$includeMe) { __typename ...accessUserBackend } } }  fragment accessUserBackend on AccessUser { id firstName lastName permission deviceUserId deviceUsername email hasRemoteAccess }"
    /**
     * Writes deviceId, then the constant includeMe. Leaving the second key out would leave a
     * required variable unset.
     */
    override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, withDefaultValues: Boolean) {
        writer.name("deviceId")
        StringAdapter.toJson(writer, customScalarAdapters, deviceId)
        writer.name("includeMe")
        BooleanAdapter.toJson(writer, customScalarAdapters, true)
    }

    /**
     * Equal deviceId values give equal hashes, which matches the data-class equals since that
     * compares deviceId alone.
     */
    override fun hashCode() = deviceId.hashCode() * 31 + true.hashCode()

    override fun toString() = "DownloadAccessUsersQuery(deviceId=$deviceId, includeMe=true)"

  /**
   * Response parsing starts at a field named data of the Query type.
   */
  override fun rootField(): CompiledField = CompiledField.Builder("data", ObjectType.Builder("Query").build()).build()
}
