/*
 * Draws the alarm map's overlays inside a Google Map: a translucent circle for each geofence of
 * the state, a polyline through each recorded path, and one marker at the alarm payload's
 * coordinates.
 */
package app.lock.alarm

import android.content.Context
import androidx.compose.material3.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.runtime.key
import com.bravenex.ralsarix.R
import com.bravenex.ralsarix.core.dto.AlarmNotificationPayload
import com.google.android.gms.maps.model.LatLng
import com.google.maps.android.compose.Circle
import com.google.maps.android.compose.GoogleMapComposable
import com.google.maps.android.compose.Marker
import com.google.maps.android.compose.Polyline
import com.google.maps.android.compose.rememberMarkerState

/**
 * Map content of the alarm notification: the lock's geofences, its recorded position paths (each
 * ending at the device's last known location) and a marker where the alarm was raised.
 */
@Composable
@GoogleMapComposable
fun AlarmMapContent(payload: AlarmNotificationPayload, state: GeofenceState, context: Context) {
    // Read once and shared, so circles and polylines use the same theme colour.
    val primary = MaterialTheme.colorScheme.primary
    // Each keyed block is tied to its geofence id, so a reordered list moves circles instead of
    // rebuilding them.
    state.geofences.forEach { geofence ->
        key(geofence.id) {
            Circle(
                center = LatLng(geofence.latitude, geofence.longitude),
                radius = geofence.radius,
                strokeColor = primary,
                fillColor = primary.copy(alpha = 0.2f),
            )
        }
    }
    state.positionPath.forEach { path ->
        key(path.id) {
            // The device location is added last, and only when present: three coordinates plus a
            // location give four points, and a null location gives three.
            val points = path.coordinates.map { LatLng(it.lat, it.lng) } +
                listOfNotNull(path.deviceLocation?.let { LatLng(it.lat, it.lng) })
            Polyline(points = points, color = primary)
        }
    }
    // The payload's position sets only the marker state's initial position.
    Marker(
        state = rememberMarkerState(position = LatLng(payload.lat, payload.lng)),
        title = context.getString(R.string.alarm_title),
    )
}
