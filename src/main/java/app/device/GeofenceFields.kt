/*
 * Holds a geofence fragment: latitude, longitude and an integer radius, an active flag, an
 * optional name and device id, and a rules string.
 */
package app.device

import com.apollographql.apollo.api.Fragment

data class GeofenceFields (
    val id: String,
    val name: String?,
    val lat: Double,
    val longitude: Double,
    val radius: Int,
    val active: Boolean,
    val deviceGeofenceId: Int?,
    val rules: String
) : Fragment.Data {
    override fun toString(): String =
        "GeofenceFields(id=$id, name=$name, lat=$lat, long=$longitude, radius=$radius, active=$active, deviceGeofenceId=$deviceGeofenceId, rules=$rules)"
}
