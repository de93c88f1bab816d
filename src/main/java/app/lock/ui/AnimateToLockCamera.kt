/*
 * Waits 200 ms, then moves the map camera to the lock's stored position with an 800 ms animation.
 */
package app.lock.ui

import com.bravenex.ralsarix.core.dto.lock.LockDto
import com.google.android.gms.maps.CameraUpdateFactory
import com.google.android.gms.maps.model.CameraPosition
import com.google.maps.android.compose.CameraPositionState
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay
import app.ui.screens2.toLatLng

class AnimateToLockCamera(
    val lockDto: LockDto,
    val cameraMover: CameraPositionState
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        delay(200L)
        val latLng = lockDto.latLng.toLatLng()
        // The CameraPosition arguments are target, zoom, tilt and bearing: zoom 17, no tilt, north
        // at the top.
        val cameraPosition = CameraPosition(latLng, 17f, 0f, 0f)
        val update = CameraUpdateFactory.newCameraPosition(cameraPosition)

        // animate suspends until the animation ends. If the camera is moved again first, it throws
        // CancellationException.
        cameraMover.animate(update, 800)
    }
}
