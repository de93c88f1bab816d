package app.geofence2

import android.graphics.Point
import androidx.compose.runtime.MutableState
import com.google.android.gms.maps.model.LatLng
import com.google.maps.android.compose.CameraPositionState

/**
 * Unless the target is being dragged, reports the camera target and the screen
 * distance between the two measured points.
 * @param isDraggingTarget Whether the geofence center is currently being dragged by the user.
 * @param cameraCenter Receives the current camera target.
 * @param cameraPositionState Provides the projection and the camera target.
 * @param startPoint Pixel coordinate of the first measured screen point.
 * @param endPoint Pixel coordinate of the second measured screen point.
 * @param onDistanceChanged Receives the computed distance.
 */
fun CameraTargetObserver(
    isDraggingTarget: Boolean,
    cameraCenter: (LatLng) -> Unit,
    cameraPositionState: CameraPositionState,
    startPoint: MutableState<Point>,
    endPoint: MutableState<Point>,
    onDistanceChanged: (Double) -> Unit
) {
    // While the target is being dragged, neither callback is called.
    if (!isDraggingTarget) {
        val projection = cameraPositionState.projection
        // Without a projection, neither the target nor the distance is reported, so the two are
        // always reported together.
        if (projection != null) {
            val target = cameraPositionState.position.target
            // The target is reported before the distance for the same camera state.
            cameraCenter(target)
            onDistanceChanged(screenDistanceMeters(projection, startPoint.value, endPoint.value))
        }
    }
}
