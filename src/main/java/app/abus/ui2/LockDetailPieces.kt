package app.abus.ui2

import android.content.Context
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Button
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import app.ui4.PaddedBox
import app.ui4.TextButton
import app.ui.screens2.showGeofenceItem
import com.bravenex.ralsarix.core.database.entity.GeofenceEntity
import com.bravenex.ralsarix.R
import com.bravenex.ralsarix.core.dto.AlarmSensitivity
import com.bravenex.ralsarix.core.dto.lock.SpliceDto
import com.bravenex.xlockprotocol.dto.XLProduct
import com.bravenex.xlockprotocol.dto.XLSerial
import com.bravenex.xlockprotocol.dto.XLTrackingMode
import ui.theme.LocalInsets
import widgets.DropdownField
import widgets.MetadataWidget
import widgets.RowDivider

// The pieces of the device detail screen (LockDetailContent) that read its State.

/** The product this serial belongs to. */
internal fun XLSerial.resolveProduct(): XLProduct = XLSerial.resolveProduct(serial)

/** A device key (not a person's) on the lock: it gets neither the keyless nor the security timeout settings. */
val State.isRestricted: Boolean
    get() = !lockDto.xlUser.level.isXl

/** The status line over the lock's name while it is connected (directly or through a bridge). */
@Composable
fun ConnectedStatus(state: State) = Text(
    stringResource(if (state.lockDto.isSyncing) R.string.settings_section_datasync else R.string.connected),
    Modifier.padding(horizontal = LocalInsets.current.horizontalPadding, vertical = 8.dp),
    color = MaterialTheme.colorScheme.primary,
    style = MaterialTheme.typography.labelMedium,
)

/** The status while the lock is out of reach: disconnected, and for admins the hint that it must be connected to change settings. */
@Composable
fun DisconnectedStatus(product: XLProduct, state: State, hasAdminRights: Boolean) =
    Column(Modifier.fillMaxWidth().padding(horizontal = LocalInsets.current.horizontalPadding, vertical = 8.dp)) {
        Text(
            stringResource(if (product == XLProduct.LanlaVel) R.string.ht_lock_not_connected else R.string.not_connected),
            color = MaterialTheme.colorScheme.error,
            style = MaterialTheme.typography.labelMedium,
        )
        if (hasAdminRights) {
            Text(stringResource(R.string.lock_must_be_connected), style = MaterialTheme.typography.bodySmall)
        }
    }

/** Saves the edited name; enabled while it may be submitted. */
@Composable
fun SaveNameButton(state: State, onSaveName: () -> Unit) = Row(
    Modifier.fillMaxWidth().padding(horizontal = LocalInsets.current.horizontalPadding),
    horizontalArrangement = androidx.compose.foundation.layout.Arrangement.End,
    verticalAlignment = Alignment.CenterVertically,
) {
    Button(onClick = onSaveName, enabled = state.canSubmit) { Text(stringResource(R.string.save)) }
}

/** Asks for the lock's QR code (the owner's info card when none is stored). */
@Composable
fun QrCodeRequestButton(onClick: () -> Unit) =
    Button(onClick = onClick, modifier = Modifier.padding(top = 8.dp)) { Text(stringResource(R.string.qr_code_request)) }

/** The label of a tracking mode in the splice lock's mode list. */
fun trackingModeLabel(context: Context, mode: XLTrackingMode): String = when (mode) {
    XLTrackingMode.Geofence -> context.getString(R.string.geofence_update)
    XLTrackingMode.AlarmTracking -> context.getString(R.string.monitoring_mode)
    XLTrackingMode.Tracking, XLTrackingMode.Transport -> mode.name
}

/** The keyless panel: the keyless settings and, where the serial supports it, the calibration. */
@Composable
fun KeylessSettings(state: State, onSettingsClick: () -> Unit, hasCalibration: Boolean, onCalibrationClick: () -> Unit) =
    Column(Modifier.fillMaxWidth()) {
        TextButton(text = stringResource(R.string.label_keyless_activation), onAction = onSettingsClick, isEnabled = !state.isSaving)
        RowDivider()
        if (hasCalibration) {
            TextButton(text = stringResource(R.string.autolock_calibration), onAction = onCalibrationClick, isEnabled = state.lockDto.isConnected)
            RowDivider()
        }
    }

/** The geofences of a splice lock in geofence mode: each opens its settings when clicked; at most three can be added. */
@Composable
fun GeofenceSettings(
    state: State, hasAdminRights: Boolean, connected: Boolean, onGeofenceClick: (GeofenceEntity) -> Unit, onAddClick: () -> Unit,
) = Column(Modifier.fillMaxWidth()) {
    val geofences = state.geofences.filterIsInstance<GeofenceEntity>()
    for (geofence in geofences) {
        showGeofenceItem(geofence, onGeofenceClick)
        PaddedBox()
    }
    if (geofences.size < 3) {
        TextButton(text = stringResource(R.string.geofence_list_text_7f11024e).uppercase(), onAction = onAddClick, isEnabled = hasAdminRights && connected)
    }
    RowDivider()
}

/** The splice lock's alarm sensitivity: Low, Medium or High, handed on as 1, 2 or 3 (onNewSensitivityValue). */
@Composable
fun AlarmSensitivitySettings(state: State, onAlarmSensitivity: (Int) -> Unit) {
    val levels = listOf(AlarmSensitivity.Low, AlarmSensitivity.Medium, AlarmSensitivity.High)
    val current = (state.lockDto as? SpliceDto)?.alarmSensitivity
    DropdownField(
        label = stringResource(R.string.alarm_sensitivity_title_7f110326),
        options = levels.indices.toList(),
        selected = levels.indexOf(current).takeIf { it >= 0 },
        optionLabel = { levels[it]::class.simpleName ?: "" },
        isEnabled = state.lockDto.isConnected,
        onSelected = { onAlarmSensitivity(it + 1) },
    )
}

/** app.ui3's InfoCard called with its [title] and [text] by name (the owner's QR request card). */
@Composable
fun InfoCard(title: String, text: String, content: @Composable androidx.compose.foundation.layout.ColumnScope.() -> Unit) =
    app.ui3.InfoCard(body = text, title = title, content = content)
