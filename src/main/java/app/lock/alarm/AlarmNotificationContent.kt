/*
 * Builds the alarm screen, splitting its height into a map (45%) and a text panel (55%). The map
 * opens on the payload's coordinates at zoom 15, with rotation, tilt and on-screen controls turned
 * off and a style loaded from a raw resource. AlarmMapContent supplies what is drawn on the map,
 * given the payload and geofence state. The panel shows the alarm title and lock name, the alarm
 * time, a fixed message, and a dismiss button that calls onAction.
 */
package app.lock.alarm

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import com.bravenex.ralsarix.R
import com.bravenex.ralsarix.core.dto.AlarmNotificationPayload
import com.bravenex.ralsarix.core.dto.lock.LockDto
import com.bravenex.ralsarix.dto.TimeInfo
import com.google.android.gms.maps.model.CameraPosition
import com.google.android.gms.maps.model.LatLng
import com.google.android.gms.maps.model.MapStyleOptions
import com.google.maps.android.compose.GoogleMap
import com.google.maps.android.compose.MapProperties
import com.google.maps.android.compose.MapUiSettings
import com.google.maps.android.compose.rememberCameraPositionState
import java.time.ZoneId
import java.util.Locale
import androidx.compose.material3.Text
import app.ui.theme.mutedText as textSecondary
import app.ui4.ColumnHalfSpacer as SmallSpacer
import app.ui4.ColumnWeightSpacer as FlexibleSpacer
import app.ui4.HeadlineWithSubtitle as Headline
import app.ui4.ListDivider as SectionDivider
import app.ui4.TextButton
import app.util.AppConstants.shortTimeFormatter

@Composable
fun AlarmNotificationContent(
    payload: AlarmNotificationPayload,
    state: GeofenceState,
    lock: LockDto?,
    onAction: () -> Unit,
) {
    Column(
        modifier = Modifier
            .fillMaxSize()
            .background(MaterialTheme.colorScheme.background)
    ) {
        val context = LocalContext.current
        // Keyed on both coordinates, so a new LatLng is built only when the payload's position
        // changes.
        val location = remember(payload.lat, payload.lng) { LatLng(payload.lat, payload.lng) }
        // The initializer runs only when the state is first created, so a later change of
        // coordinates does not move the camera.
        val cameraPositionState = rememberCameraPositionState {
            position = CameraPosition.fromLatLngZoom(location, 15f)
        }
        // Remembered without keys, so these settings are built once and stay fixed for the life of
        // the screen.
        val uiSettings = remember {
            MapUiSettings(
                compassEnabled = false,
                indoorLevelPickerEnabled = false,
                mapToolbarEnabled = false,
                rotationGesturesEnabled = false,
                tiltGesturesEnabled = false,
                zoomControlsEnabled = false,
            )
        }
        // The style resource is read only once, with the context captured at first composition.
        val properties = remember {
            MapProperties(mapStyleOptions = MapStyleOptions.loadRawResourceStyle(context, R.raw.map_style))
        }
        // The 0.45 and 0.55 weights share the outer Column's height between the map and the text
        // panel.
        GoogleMap(
            modifier = Modifier.fillMaxWidth().weight(0.45f),
            cameraPositionState = cameraPositionState,
            properties = properties,
            uiSettings = uiSettings,
        ) {
            AlarmMapContent(payload, state, context)
        }
        Column(
            modifier = Modifier
                .fillMaxWidth()
                .weight(0.55f)
                .padding(16.dp)
        ) {
            // A null date shows "-". Otherwise the format resource is filled with the relative
            // time from TimeInfo, and the device-local clock time is appended right after it. Any
            // space between the two must come from the format string.
            val time = payload.date?.let { date ->
                val timeInfo = TimeInfo.betweenNowAndInstant(date)
                // Converted in the device's default time zone. The result is upper-cased with
                // Locale.UK, so letters from the formatter, such as a day-period marker, always
                // come out in capitals.
                val localTime = date.atZone(ZoneId.systemDefault()).toLocalTime()
                    .format(shortTimeFormatter())
                    .uppercase(Locale.UK)
                stringResource(
                    R.string.alarm_time_format,
                    timeInfo.getFormattedString(context),
                ) + localTime
            } ?: "-"
            FlexibleSpacer()
            Headline(
                title = stringResource(id = R.string.alarm_title),
                subtitle = lock?.name ?: "Lock",
            )
            FlexibleSpacer()
            Text(
                text = time,
                modifier = Modifier.fillMaxWidth(),
                color = MaterialTheme.colorScheme.textSecondary,
            )
            SmallSpacer()
            Text(
                stringResource(id = R.string.alarm_message),
                modifier = Modifier.fillMaxWidth(),
                color = MaterialTheme.colorScheme.textSecondary,
            )
            FlexibleSpacer()
            SectionDivider()
            // The button only calls onAction, so closing the dialog is left to the caller.
            TextButton(stringResource(id = R.string.alarm_dismiss), onClick = onAction)
            FlexibleSpacer()
        }
    }
}
