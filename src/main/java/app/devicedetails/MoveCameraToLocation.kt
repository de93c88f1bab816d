/*
 * Animates the map camera over 800 milliseconds to center on a marker at zoom 17.
 */
package app.devicedetails

import com.google.android.gms.maps.CameraUpdateFactory
import com.google.android.gms.maps.model.CameraPosition
import com.google.android.gms.maps.model.Marker
import com.google.maps.android.compose.CameraPositionState

suspend fun CameraPositionState.moveCameraToLocation(marker: Marker) {
    val cameraPosition = CameraPosition.fromLatLngZoom(marker.getPosition(), 17f)
    // animate suspends the caller until the camera move ends.
    animate(CameraUpdateFactory.newCameraPosition(cameraPosition), 800)
}
