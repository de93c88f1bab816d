// Library copy (stays out of the build): maps-compose com.google.maps.android.compose.CameraPositionState.Saver (restore lambda) and GoogleMapKt.GoogleMap's AndroidView onReset/onRelease lambdas (MapTagData teardown)
package app.geofence2

import androidx.lifecycle.Lifecycle
import com.google.android.gms.maps.MapView
import com.google.android.gms.maps.model.CameraPosition
import com.google.maps.android.compose.CameraPositionState
import com.google.maps.android.compose.MapTagData

/**
 * Cases 25, 27 and 28 of UiCallbackDispatcher, moved here unchanged: they are maps-compose's own
 * lambdas (CameraPositionState.Saver restore; GoogleMap's AndroidView onReset and onRelease).
 */
private class UiCallbackDispatcherLibraryCases(val index: Int) : Function1<Any?, Any?> {
    override fun invoke(p1: Any?): Any? {
        fun execute(value: Any?): Any? = when (index) {
            25 -> CameraPositionState(value as CameraPosition)
            27 -> {
                value as MapView
                Unit
            }
            28 -> {
                val view = value as MapView
                val tagData = view.tag as MapTagData
                view.context.unregisterComponentCallbacks(tagData.a)
                val observer = tagData.b
                // The lifecycle moves to DESTROYED only if it has already passed INITIALIZED.
                if ((observer.V as Lifecycle.State).compareTo(Lifecycle.State.INITIALIZED) > 0) {
                    observer.b(Lifecycle.State.DESTROYED)
                }
                // The tag is cleared after teardown. Running this branch again on the same view
                // fails the MapTagData cast and throws.
                view.tag = null
                Unit
            }
            else -> Unit
        }
        return execute(p1)
    }
}
