/*
 * A state reducer that replaces the geofence's rules with a single trigger plus the fixed action
 * value 3. Mode 0 maps enter=true to Enter and false to Leave; any other mode inverts this, so
 * true gives Leave. The geofence being copied is read from host.liveState rather than from the
 * state argument, and only its rules field changes.
 */
package app.geofence2

import com.bravenex.ralsarix.core.database.entity.GeofenceRules
import com.bravenex.xlockprotocol.dto.XLGeofenceAction
import com.bravenex.xlockprotocol.dto.XLGeofenceTrigger
import kotlin.Function1

class GeofenceTriggerUpdate(
    private val host: GeofenceViewModel,
    private val enter: Boolean,
    private val mode: Int
) : Function1<GeofenceViewState, GeofenceViewState> {
    override fun invoke(state: GeofenceViewState): GeofenceViewState {
        when (mode) {
            0 -> {
                // Action flags 1 and 2 combined
                val action: Byte = (1 or 2).toByte()
                val triggerType = if (enter) {
                    XLGeofenceTrigger.Enter
                } else {
                    XLGeofenceTrigger.Leave
                }
                // The cast throws if liveState holds anything other than a GeofenceViewState;
                // every field of the incoming state except geofence is kept by state.copy.
                val existingGeofence = (host.liveState.value as GeofenceViewState).geofence
                return state.copy(geofence = existingGeofence.run {
                    val fences = GeofenceRules.from(triggerType, XLGeofenceAction(action))
                    copy(rules = fences)
                })
            }
            else -> {
                val rules_1: Byte = (1 or 2).toByte()
                // Example: LeaveToggleReference passes mode 1, so its true argument lands here and
                // yields Leave.
                val newGeofence = if (enter) {
                    XLGeofenceTrigger.Leave
                } else {
                    XLGeofenceTrigger.Enter
                }
                val baseGeofence = (host.liveState.value as GeofenceViewState).geofence
                return state.copy(geofence = baseGeofence.run {
                    val fences = GeofenceRules.from(newGeofence, XLGeofenceAction(rules_1))
                    copy(
                        rules = fences
                    )
                })
            }
        }
    }
}
