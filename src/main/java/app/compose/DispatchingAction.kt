package app.compose

import app.geofence2.GeofenceViewModel

/**
 * A screen's button handed on as one function object; [kind] picks the action. 27 is the
 * geofence loading card's action (ScreenContentLambda2 kind 8): it takes the loading down.
 */
class DispatchingAction(private val kind: Int, private val target: Any?) : () -> Unit {
    override fun invoke() {
        when (kind) {
            27 -> (target as GeofenceViewModel).dialogManager.dismissDialog(null)
            else -> throw IllegalArgumentException("No action of kind $kind")
        }
    }
}
