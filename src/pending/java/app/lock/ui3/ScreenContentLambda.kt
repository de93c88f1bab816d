/*
 * Handles a marker selection on the map screen: the camera is centered on the marker in a
 * coroutine on mScope, and then the connection state picks the reaction. Without a connection, the
 * marker's info window is shown and a later hide is scheduled on mCoroutine. With a connection, a
 * MapEvent is sent to the view model instead.
 */
package app.lock.ui3

import androidx.compose.runtime.MutableState
import app.events.MapEvent
import app.devicedetails.MapScreenState
import app.map.MapViewModel
import app.map.camera.CameraState
import app.map.marker.MapMarker
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.cancelChildren
import kotlinx.coroutines.launch

class ScreenContentLambda(
    private val mScope: CoroutineScope,
    private val mCoroutine: CoroutineScope,
    private val viewModel: MapViewModel,
    private val uiState: MutableState<MapScreenState>
) :
    Function2<MapMarker, CameraState, Unit> {
    override fun invoke(p1: MapMarker, p2: CameraState) {
        val remoteMarker = p1
        val mCameraPositionState = p2

        mScope.launch {
            mCameraPositionState.centerOn(remoteMarker)
        }

        when {
            !uiState.value.connection.isConnected -> {
                // Cancelling mCoroutine's children first keeps a hide still pending from an
                // earlier selection from running alongside the new one.
                mCoroutine.coroutineContext.cancelChildren()
                remoteMarker.showInfoWindow()
                mCoroutine.launch {
                    remoteMarker.hideInfoWindowLater()
                }
            }

            else -> {
                viewModel.onEvent(MapEvent(4, true))
            }
        }
    }
}
