package app.devicedetails

import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import com.google.android.gms.maps.model.Marker
import kotlinx.coroutines.delay

@Composable
fun DelayedRemoteCall(
    remote: Marker,
) {
    // Keyed on the marker, so a new marker restarts the five-second timer and leaving composition
    // cancels the hide.
    LaunchedEffect(remote) {
        delay(5000)

        // Close the info window again if it is still open after the delay.
        if (remote.isInfoWindowShown) {
            remote.hideInfoWindow()
        }
    }
}
