/*
 * Lays out the body of the bridge detail screen inside a caller's column. It shows a header image
 * and name, then either an offline message or a signal summary, then the editable name, navigation
 * rows, the associated-lock list, an owner-only QR section, preferences, technical data and
 * support actions. Everything is read from one BridgeDetailsState, and user actions are passed up
 * through the callback parameters, so the caller owns every change. Several sections depend on
 * bridge.isOnline and bridge.userLevel, so the same state renders differently for owners and other
 * users and for online and offline bridges.
 */
package app.bridge.reset

import androidx.compose.animation.AnimatedVisibility
import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import app.image.IconView
import com.bravenex.ralsarix.R
import theme.LocalDimensions
import app.ralsarix.ui.primaryColor
import app.bridge.reset.InfoCard
import app.ui3.PanelContent
import app.bridge.reset.showHeaderRow
import app.ui3.toProduct
import app.ui4.ColumnHalfSpacer
import app.bridge.reset.EditableField
import app.bridge.reset.Headline
import app.ui4.HeadlineWithSubtitle
import app.bridge.reset.OutlinedTextButton
import app.bridge.reset.RowSpacer
import app.bridge.reset.ShowMessage
import app.ui4.StyledText
import app.bridge.reset.TextActionButton
import app.bridge.reset.TextButton
import app.ui4.UppercaseText
import app.bridge.reset.divider
import access.NameValidation
import com.bravenex.ralsarix.core.dto.ConnectedLockToBridge
import com.bravenex.xlockprotocol.dto.XLUserLevel

@Composable
fun ColumnScope.LockDetailsBody(
    state: BridgeDetailsState,
    onRetryClick: () -> Unit,
    onSignalInfoClick: () -> Unit,
    onNameChange: (String) -> Unit,
    onBridgesClick: () -> Unit,
    onLocationClick: () -> Unit,
    onUnlinkClick: () -> Unit,
    onShareClick: () -> Unit,
    onAddLockClick: () -> Unit,
    onHistoryClick: () -> Unit,
    onQrShareClick: () -> Unit,
    onEditClick: () -> Unit,
    onAutoUnlockToggle: () -> Unit,
    onNotificationsToggle: () -> Unit,
    onBridgeRemoveClick: () -> Unit,
    onBridgeSelect: (ConnectedLockToBridge) -> Unit,
    onQrRegisterClick: () -> Unit,
) {
    // bridge holds the device data shown below. The title and name field use
    // state.userEnteredBridgeName instead, which can differ from bridge.name while the user edits.
    val bridge = state.bridgeDto
    val connectedLocks = state.connectedLocksWithBridgeToBridge
    IconView(
        resId = R.drawable.image_details_bridge,
        modifier = Modifier
            .fillMaxWidth()
            .height(165.dp),
    )
    RowSpacer()
    // Title and subtitle
    HeadlineWithSubtitle(
        title = state.userEnteredBridgeName,
        subtitle = stringResource(R.string.bridge),
    )
    ColumnHalfSpacer()

    // --- OFFLINE UI ---
    if (!bridge.isOnline) {
        // The offline branch replaces the signal summary with a retry message, and the rest of the
        // body still renders below it.
        ShowMessage(
            icon = {
                Image(
                    painter = painterResource(R.drawable.icon_scanner_intro_bridge),
                    contentDescription = null,
                )
            },
            modifier = Modifier.padding(horizontal = LocalDimensions.current.horizontalPadding),
            title = { Text(stringResource(R.string.bridge_offline)) },
            subTitle = { Text(stringResource(R.string.bridge_offline_message)) },
            action = { Text(stringResource(R.string.retry)) },
            onRetryClick = onRetryClick,
        )
        RowSpacer()
    } else {
        // --- ONLINE UI ---
        // True when a lock connected to this bridge reports no signal strength
        val hasLockWithoutSignal = remember(bridge.signalStrengths, connectedLocks) {
            // Only signals whose serial matches a connected lock count. For example, locks A and B
            // with signals A=-60 and C=null give false, because C is not connected. A connected
            // lock with no entry in signalStrengths does not make this true. The value is
            // recomputed only when either list changes.
            val relevantSignals = bridge.signalStrengths.filter { signal ->
                connectedLocks.any { it.serial == signal.serial }
            }
            relevantSignals.any { it.strength == null }
        }
        // This is the bridge's own Wi-Fi strength, separate from the per-lock strengths checked
        // above.
        val signalStrength =
            bridge.wifiSignalStrength

        BridgeComposables(
            modifier = Modifier.padding(horizontal = LocalDimensions.current.horizontalPadding),
            wifiSignalStrength = signalStrength,
            hasLockWithoutSignal = hasLockWithoutSignal,
            onSignalInfoClick = onSignalInfoClick,
        )
        ColumnHalfSpacer()
    }

    val nameLabel = stringResource(R.string.name_label)
    val bridgeName = state.userEnteredBridgeName
    // The name is rejected when the validator refuses it or it is blank
    val isNameError = !(NameValidation.isValid(bridgeName) && !bridgeName.isBlank())
    // Blank names get the empty-name helper and everything else gets the general hint. For
    // example, "   " is blank, so it shows the empty message and isNameError is true whatever the
    // validator returns.
    val nameHelperText = if (bridgeName.isBlank()) {
        stringResource(R.string.bridge_name_empty)
    } else {
        stringResource(R.string.bridge_name_hint)
    }
    EditableField(
        label = nameLabel,
        value = bridgeName,
        onValueChange = onNameChange,
        isError = isNameError,
        helperText = nameHelperText,
    )
    // The unregister button animates in only while the edited name differs from bridge.name, and
    // it hides again once they match.
    AnimatedVisibility(
        visible = bridge.name != state.userEnteredBridgeName,
    ) {
        UnregisterBridgeButton(
            state,
            onBridgeRemoveClick,
        )
    }
    TextButton(
        text = stringResource(R.string.bridges),
        onClick = onBridgesClick,
    )
    divider()
    TextButton(
        text = stringResource(R.string.location_services),
        onClick = onLocationClick,
    )
    divider()
    TextButton(
        text = stringResource(R.string.unlink_bridge),
        isError = true,
        onClick = onUnlinkClick,
    )
    divider()
    // This spacing value is reused between the larger sections below.
    val heightModifier = 56f
    RowSpacer(heightModifier)

    UppercaseText(
        text = stringResource(R.string.associated_locks),
    )
    ColumnHalfSpacer()
    // The count text is formatted with the number of connected locks and the fixed "5", so three
    // locks give the arguments "3" and "5".
    if (connectedLocks.isNotEmpty()) {
        StyledText(
            text = stringResource(
                R.string.bridge_names,
                connectedLocks.size.toString(),
                "5",
            ),
            color = MaterialTheme.colorScheme.primaryColor,
            style = MaterialTheme.typography.bodySmall,
        )
        ColumnHalfSpacer()
        for (locks in connectedLocks) {
            // Each row's click lambda is remembered with the callback and the lock as keys, so a
            // row keeps the same lambda across recompositions. The signal entry is matched by
            // serial and is null when the bridge reports none for that lock.
            showLockRow(
                deviceName = locks.name,
                deviceType = locks.serial.toProduct(),
                onClick = remember(onBridgeSelect, locks) { { onBridgeSelect(locks) } },
                signalStrengths = bridge.signalStrengths.firstOrNull { it.serial == locks.serial },
                connectedPhones = locks.remoteUserCount,
            )
        }
    } else {
        showHeaderRow(
            iconRes = R.drawable.ic_no_associated_locks,
            text = stringResource(R.string.no_associated_locks),
        )
    }
    RowSpacer()

    // The add button is confirmed only while fewer than five locks are connected, the same figure
    // used in the count text above.
    TextActionButton(
        text = stringResource(R.string.scan_bridge_qr_code),
        isConfirmed = connectedLocks.size < 5,
        onClick = onAddLockClick,
    )

    // The QR section is shown to owners only. With a QR code registered, PanelContent is shown;
    // otherwise a card offers registration through onQrRegisterClick.
    if (bridge.userLevel == XLUserLevel.Owner) {
        RowSpacer(heightModifier)

        UppercaseText(text = stringResource(R.string.qr_code))
        RowSpacer(24f)
        // Check for QR code
        if (bridge.hasQrCode) {
            PanelContent()
        } else {
            InfoCard(
                title = stringResource(R.string.no_qr_code),
                text = stringResource(R.string.no_qr_code_message),
                actionRes = {
                    OutlinedTextButton(
                        text = stringResource(R.string.scan_bridge_qr_code_button),
                        onClick = onQrRegisterClick,
                    )
                },
            )
        }
    }
    RowSpacer(heightModifier)
    UppercaseText(
        text = stringResource(R.string.bridge_preferences),
    )
    RowSpacer(24f)

    TextButton(
        text = stringResource(R.string.edit_user_permissions),
        onClick = onEditClick,
    )
    divider()
    TextButton(
        text = stringResource(R.string.usage_history),
        onClick = onHistoryClick,
    )
    divider()
    // This check uses the combined flag on the bridge rather than rechecking userLevel here.
    if (bridge.hasQrCodeAndIsOwner) {
        TextButton(
            text = stringResource(R.string.show_qr_code),
            onClick = onQrShareClick,
        )
        divider()
    }
    RowSpacer(heightModifier)
    UppercaseText(
        text = stringResource(R.string.technical_data),
    )
    ColumnHalfSpacer()
    // Serial and MAC are shown as given, while a null firmware version is shown as "-".
    Headline(
        name = stringResource(R.string.serial_no),
        value = bridge.serial,
    )
    // Firmware version
    Headline(
        name = stringResource(R.string.firmware),
        value = bridge.firmwareVersion ?: "-",
    )
    Headline(
        name = stringResource(R.string.mac_address),
        value = bridge.mac,
    )

    RowSpacer(heightModifier)
    UppercaseText(
        stringResource(R.string.support),
    )
    RowSpacer()
    OutlinedTextButton(
        text = stringResource(R.string.share_support_report),
        onClick = onShareClick,
    )
    ColumnHalfSpacer()
    TextActionButton(
        text = stringResource(R.string.allow_auto_unlock_outside),
        isConfirmed = bridge.isOnline,
        onClick = onAutoUnlockToggle,
    )
    // Notification preferences are offered only to users who are not Owner, while owners get the
    // QR section above instead.
    if (bridge.userLevel != XLUserLevel.Owner) {
        ColumnHalfSpacer()
        TextActionButton(
            text = stringResource(R.string.notification_preferences),
            onClick = onNotificationsToggle,
        )
    }
}
