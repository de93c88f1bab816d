package app.bridge.reset

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Button
import androidx.compose.material3.HorizontalDivider
import androidx.compose.material3.Icon
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.OutlinedTextField
import androidx.compose.material3.Surface
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import com.bravenex.ralsarix.R
import com.bravenex.ralsarix.core.dto.BluetoothSignalStrength
import com.bravenex.ralsarix.core.dto.ConnectedLockToBridge
import com.bravenex.xlockprotocol.dto.XLProduct

/*
 * The pieces of the bridge details' body (LockDetailsBody) in the forms it calls them by.
 */

/** A message card: [icon], [title] over [subTitle], and [action] as the button that runs [onRetryClick]. */
@Composable
fun ShowMessage(
    icon: @Composable () -> Unit,
    modifier: Modifier,
    title: @Composable () -> Unit,
    subTitle: @Composable () -> Unit,
    action: @Composable () -> Unit,
    onRetryClick: () -> Unit,
) = Surface(modifier.fillMaxWidth(), shape = RoundedCornerShape(8.dp), color = MaterialTheme.colorScheme.surfaceVariant) {
    Row(Modifier.padding(16.dp), verticalAlignment = Alignment.CenterVertically) {
        icon()
        Spacer(Modifier.width(16.dp))
        Column(Modifier.weight(1f)) {
            title()
            subTitle()
        }
        androidx.compose.material3.TextButton(onClick = onRetryClick) { action() }
    }
}

/**
 * The bridge's Wi-Fi signal (strong, medium or limited, limited also when unknown) and, when a
 * connected lock reports no Bluetooth signal, the lost-device note with its info button.
 */
@Composable
fun BridgeComposables(
    modifier: Modifier,
    wifiSignalStrength: Int?,
    hasLockWithoutSignal: Boolean,
    onSignalInfoClick: () -> Unit,
) = Column(modifier.fillMaxWidth()) {
    val icon = when {
        wifiSignalStrength == null -> R.drawable.ic_signal_limited
        wifiSignalStrength >= 66 -> R.drawable.ic_signal_strong
        wifiSignalStrength >= 33 -> R.drawable.ic_signal_medium
        else -> R.drawable.ic_signal_limited
    }
    showHeaderRow(icon, stringResource(R.string.menu_wifi))
    if (hasLockWithoutSignal) {
        androidx.compose.material3.TextButton(onClick = onSignalInfoClick) {
            Text(stringResource(R.string.bridge_details_lost_device_title_7f1105e8))
        }
    }
}

/** The save button of the edited bridge name, disabled while saving and while the name is refused (blank or invalid). */
@Composable
fun UnregisterBridgeButton(state: BridgeDetailsState, onClick: () -> Unit) =
    Button(onClick = onClick, enabled = !state.isSaving && access.NameValidation.isValid(state.userEnteredBridgeName) && !state.userEnteredBridgeName.isBlank(), modifier = Modifier.fillMaxWidth()) {
        Text(stringResource(R.string.save))
    }

/** An icon and a text in one row. */
@Composable
fun showHeaderRow(iconRes: Int, text: String) =
    Row(Modifier.fillMaxWidth().padding(vertical = 8.dp), verticalAlignment = Alignment.CenterVertically) {
        Icon(painterResource(iconRes), contentDescription = null, modifier = Modifier.size(24.dp))
        Spacer(Modifier.width(16.dp))
        Text(text, style = MaterialTheme.typography.bodyMedium)
    }

/** A label and its value in one row. */
@Composable
fun Headline(name: String, value: String) =
    Row(Modifier.fillMaxWidth().padding(vertical = 4.dp), horizontalArrangement = Arrangement.SpaceBetween) {
        Text(name, style = MaterialTheme.typography.bodyMedium)
        Text(value, style = MaterialTheme.typography.bodyMedium)
    }

/** The thin line between two rows. */
@Composable
fun divider() = HorizontalDivider()

/** A gap of [height] dp in a column. */
@Composable
fun ColumnScope.RowSpacer(height: Float = 16f) = Spacer(Modifier.height(height.dp))

/** A full-width text row that runs [onClick]; red when [isError]. */
@Composable
fun TextButton(text: String, isError: Boolean = false, onClick: () -> Unit) =
    androidx.compose.material3.TextButton(onClick = onClick, modifier = Modifier.fillMaxWidth()) {
        Text(
            text,
            modifier = Modifier.fillMaxWidth(),
            color = if (isError) MaterialTheme.colorScheme.error else MaterialTheme.colorScheme.primary,
        )
    }

/** The screen's action button, enabled while [isConfirmed]. */
@Composable
fun TextActionButton(text: String, isConfirmed: Boolean = true, onClick: () -> Unit) =
    Button(onClick = onClick, enabled = isConfirmed, modifier = Modifier.fillMaxWidth()) { Text(text) }

/** The outlined button. */
@Composable
fun OutlinedTextButton(text: String, onClick: () -> Unit) =
    components.OutlinedTextButton(text, Modifier.fillMaxWidth(), true, onClick)

/** An info card with [title], [text] and the action below them. */
@Composable
fun InfoCard(title: String, text: String, actionRes: @Composable () -> Unit) =
    app.ui3.InfoCard(body = text, title = title) { actionRes() }

/** The name field: [helperText] below it, in the error colour while [isError]. */
@Composable
fun EditableField(label: String, value: String, onValueChange: (String) -> Unit, isError: Boolean, helperText: String) =
    OutlinedTextField(
        value = value,
        onValueChange = onValueChange,
        modifier = Modifier.fillMaxWidth(),
        label = { Text(label) },
        isError = isError,
        supportingText = { Text(helperText) },
        singleLine = true,
    )

/** A connected lock's row ([showLockRow]): its name, product, Bluetooth signal and remote users. */
@Composable
fun showLockRow(
    deviceName: String,
    deviceType: XLProduct,
    onClick: () -> Unit,
    signalStrengths: BluetoothSignalStrength?,
    connectedPhones: Int,
) = showLockRow(deviceName, deviceType, onClick, signalStrengths, connectedPhones, currentComposer, 0)

/** The users that reach the lock through the bridge. */
val ConnectedLockToBridge.remoteUserCount: Int
    get() = users.size
