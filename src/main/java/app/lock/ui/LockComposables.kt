package app.lock.ui

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Button
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.OutlinedButton
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import app.devicedetails.DeviceDetailsMapContent
import com.bravenex.ralsarix.R
import com.bravenex.ralsarix.core.database.entity.GeofenceEntity
import com.bravenex.ralsarix.core.dto.DeviceGpsPath
import com.bravenex.ralsarix.core.dto.lock.LockDto
import com.bravenex.ralsarix.core.dto.lock.SmartXDto
import com.bravenex.ralsarix.core.dto.lock.SpliceDto
import com.google.android.gms.maps.model.CameraPosition
import com.google.android.gms.maps.model.LatLng
import com.google.android.gms.maps.model.Marker
import com.google.maps.android.compose.CameraPositionState
import com.google.maps.android.compose.GoogleMap
import com.google.maps.android.compose.rememberCameraPositionState

/**
 * The lock screens' composables that the device details screen (DeviceScreenContent) and the
 * lock screen's lambdas call by this name.
 */
object LockComposables {

    /**
     * The device details screen's header: the map around the lock, with the geofences of the
     * lock, the position paths of its devices and the lock's marker, a progress indicator while
     * the map loads, and the lock's actions below it: open (a connected lock), the SmartX
     * settings (a SmartX lock) and the map button (shown where [DeviceDetails][app.devicedetails.MapScreenState]
     * lets it, that is, for a connected lock or a Splice lock that alarms at the backend).
     * A tap on the lock's marker goes to [onMarkerClicked] with the map's camera.
     */
    @Composable
    fun LockHeader(
        lockDto: LockDto,
        isLoading: Boolean,
        geofences: List<GeofenceEntity>,
        positionPaths: List<Any?>,
        onMapLoaded: () -> Unit,
        onOpenClicked: () -> Unit,
        onSmartXButtonClicked: () -> Unit,
        onMapButtonClicked: () -> Unit,
        onMarkerClicked: (CameraPositionState, Marker) -> Unit,
        modifier: Modifier,
    ) {
        val context = LocalContext.current
        val lockPosition = LatLng(lockDto.latLng.lat, lockDto.latLng.lng)
        val cameraPositionState = rememberCameraPositionState {
            position = CameraPosition.fromLatLngZoom(lockPosition, 15f)
        }
        val mapContent = remember { DeviceDetailsMapContent() }
        Box(modifier) {
            GoogleMap(
                modifier = Modifier.fillMaxSize(),
                cameraPositionState = cameraPositionState,
                onMapLoaded = onMapLoaded,
            ) {
                mapContent.drawGeofences(geofences, lockDto.id)
                @Suppress("UNCHECKED_CAST")
                mapContent.drawGpsPaths(positionPaths as List<DeviceGpsPath>)
                mapContent.drawLockMarker(context, lockDto, { marker -> onMarkerClicked(cameraPositionState, marker as Marker) }, 1.0f)
            }
            if (isLoading) {
                CircularProgressIndicator(modifier = Modifier.align(Alignment.Center))
            }
            Row(
                modifier = Modifier.align(Alignment.BottomCenter).padding(16.dp),
                horizontalArrangement = Arrangement.spacedBy(8.dp),
            ) {
                if (lockDto.isConnected) {
                    Button(onClick = onOpenClicked) { Text(stringResource(R.string.open_remote)) }
                }
                if (lockDto is SmartXDto) {
                    OutlinedButton(onClick = onSmartXButtonClicked) { Text(stringResource(R.string.settings)) }
                }
                if (lockDto.isConnected || (lockDto is SpliceDto && lockDto.isAlarmingBackend)) {
                    OutlinedButton(onClick = onMapButtonClicked) { Text(stringResource(R.string.location_services)) }
                }
            }
        }
    }

    /**
     * The confirmation about the product [title] (the restart block app.lock.ui.ScreenLambda 0):
     * OK runs [onAction], cancel or a tap outside runs [onBack].
     */
    @JvmStatic
    @Suppress("UNCHECKED_CAST")
    fun showProductConfirmDialog(title: String, onAction: () -> Unit, onBack: () -> Unit, composer: androidx.compose.runtime.Composer, changed: Int) =
        (@Composable {
            app.ui.screens2.ConfirmationDialog(
                onBack, title,
                app.ui.screens2.DialogButton(stringResource(android.R.string.ok), onAction),
                app.ui.screens2.DialogButton(stringResource(android.R.string.cancel), onBack),
            )
        } as (androidx.compose.runtime.Composer, Int) -> Unit)(composer, 0)

    /**
     * The lock's state as a switch in [modifier] that shows [locked] and takes no taps (the
     * restart block app.lock.ui.ComposeDrawLambda 0).
     */
    @JvmStatic
    @Suppress("UNCHECKED_CAST")
    fun showLockToggle(modifier: Modifier, locked: Boolean, composer: androidx.compose.runtime.Composer, changed: Int) =
        (@Composable {
            androidx.compose.material3.Switch(checked = locked, onCheckedChange = null, modifier = modifier)
        } as (androidx.compose.runtime.Composer, Int) -> Unit)(composer, 0)
}
