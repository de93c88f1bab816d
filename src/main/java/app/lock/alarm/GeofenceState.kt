/*
 * Immutable alarm-screen state holding the geofences, the recorded GPS path and the tracking flag,
 * and toString labels all three as "State".
 */
package app.lock.alarm

import com.bravenex.ralsarix.core.database.entity.GeofenceEntity as Geofence
import com.bravenex.ralsarix.core.dto.DeviceGpsPath as Position

data class GeofenceState(
    val geofences: List<Geofence>,
    val positionPath: List<Position>,
    val geofenceTrackingEnabled: Boolean,
) {
    override fun toString(): String =
        "State(geofences=$geofences, positionPath=$positionPath, geofenceTrackingEnabled=$geofenceTrackingEnabled)"
}
