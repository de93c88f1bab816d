/*
 * Describes the downloadGeofences query: given a device ID, it asks for that device's geofences
 * and reads the result into DeviceData5 through DeviceAdapter5. The document nests geofences under
 * device. It pulls each geofence's fields through the geofenceFields fragment, which the same
 * string defines after the operation.
 */
package app.graphql

import app.api.adapter.DeviceAdapter5
import com.apollographql.apollo.api.Query
import com.apollographql.apollo.api.*
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.json.JsonWriter

class DownloadGeofencesQuery(
    val deviceId: String,
) : Query<DeviceData5> {
    companion object {
        internal const val OPERATION_ID: String =
            "683789200d76564a4158aa5457ce7a1d92228d052cf08407eac0e57461af497d"

        /**
         * Every geofence also requests __typename beside the fragment spread. The response handed
         * to DeviceAdapter5 follows this selection, so fields added to geofenceFields need
         * matching parsing there.
         */
        internal const val QUERY_DOCUMENT: String =
            "query downloadGeofences(${'$'}deviceId: ID!) { device(id: ${'$'}deviceId) { geofences { __typename ...geofenceFields } } }  fragment geofenceFields on Geofence { id name lat long radius active deviceGeofenceId rules }"
    }

    override fun id(): String = OPERATION_ID

    override fun document(): String = QUERY_DOCUMENT

    override fun name(): String = "downloadGeofences"

    override fun adapter(): Adapter<DeviceData5> = DeviceAdapter5.obj(false)

    override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, withDefaultValues: Boolean) {
        writer.name("deviceId")
        StringAdapter.toJson(writer, customScalarAdapters, deviceId)
    }

    override fun toString(): String = "DownloadGeofencesQuery(deviceId=$deviceId)"

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other == null || this::class != other::class) return false

        other as DownloadGeofencesQuery

        return deviceId == other.deviceId
    }

    override fun hashCode(): Int {
        return deviceId.hashCode()
    }

  /**
   * The root type is Query here, matching the query keyword in the document.
   */
  override fun rootField(): CompiledField = CompiledField.Builder("data", ObjectType.Builder("Query").build()).build()
}
