package app.graphql

import app.api.adapter.DeviceAdapter5
import app.graphql.model.A_2
import app.graphql.model.c_2
import app.graphql.model.j_2
import app.graphql.model.v_2
import h7.f_2

class DownloadGeofencesQuery(
    val deviceId: String,
) : A_2 {
    companion object {
        internal const val OPERATION_ID: String =
            "683789200d76564a4158aa5457ce7a1d92228d052cf08407eac0e57461af497d"

        /**
         * Each geofence carries __typename beside the geofenceFields fragment. rules is selected
         * without subfields, so it is a scalar or enum.
         */
        internal const val QUERY_DOCUMENT: String =
            "query downloadGeofences(${'$'}deviceId: ID!) { device(id: ${'$'}deviceId) { geofences { __typename ...geofenceFields } } }  fragment geofenceFields on Geofence { id name lat long radius active deviceGeofenceId rules }"
    }

    override fun c(): String = OPERATION_ID

    override fun d(): String = QUERY_DOCUMENT

    override fun a(): String = "downloadGeofences"

    override fun b(): v_2 = c_2.c(DeviceAdapter5, false)

    /**
     * The key deviceId must match the $deviceId variable, which is passed on as the id argument of
     * device.
     */
    override fun e(writer: f_2, customScalarAdapters: j_2) {
        writer.k0("deviceId")
        c_2.a.b(writer, customScalarAdapters, deviceId)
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
}
