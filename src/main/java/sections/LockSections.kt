/*
 * Builds each product's list of actions on a lock's detail screen as a full-width column of
 * text-button rows. Shared row helpers give the manage-keys, share-access and QR code rows the
 * same label and callback handling in every list, so changing a helper changes every product that
 * uses it. The QR row closes every product list and draws nothing unless showOwnerQrCode is true.
 * The cylinder list also drops its timeout row once the cylinder has a security timeout. Separate
 * composables draw the timeout setup block and the last sync time.
 */
package sections

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import app.ui4.TextButton
import com.bravenex.ralsarix.R
import com.bravenex.ralsarix.core.dto.lock.LockDto
import java.time.ZoneId
import java.time.format.DateTimeFormatter
import java.time.format.FormatStyle
import widgets.MetadataWidget
import widgets.RowDivider

// The product-specific action sections of the device detail screen (app/abus/ui2's LockDetailContent):
// one list of action rows per product group. The QR code row shows only when [showOwnerQrCode].

@Composable
private fun ActionRow(text: String, onAction: () -> Unit, isEnabled: Boolean = true) {
    // Each row is its button followed by a divider, so every visible row, the last one included,
    // has a divider under it.
    TextButton(text = text, onAction = onAction, isEnabled = isEnabled)
    RowDivider()
}

@Composable
private fun QrCodeRow(showOwnerQrCode: Boolean, onShowQrCode: () -> Unit) {
    // When the flag is false nothing is emitted, not even the divider, so the list ends at the row
    // before.
    if (showOwnerQrCode) ActionRow(stringResource(R.string.show_qr_code), onShowQrCode)
}

@Composable
private fun ManageKeysRow(onManageKeys: () -> Unit) = ActionRow(stringResource(R.string.action_manage_users), onManageKeys)

@Composable
private fun ShareAccessRow(onShareAccess: () -> Unit) = ActionRow(stringResource(R.string.info_share_access_desc), onShareAccess)

@Composable
fun lock_cfa4100(showOwnerQrCode: Boolean, onManageKeys: () -> Unit, onShareAccess: () -> Unit, onShowQrCode: () -> Unit) =
    Column(Modifier.fillMaxWidth()) {
        ManageKeysRow(onManageKeys)
        ShareAccessRow(onShareAccess)
        QrCodeRow(showOwnerQrCode, onShowQrCode)
    }

@Composable
fun lock_fca4100(
    showOwnerQrCode: Boolean, onManageKeys: () -> Unit, onSettings: () -> Unit, onShareAccess: () -> Unit, onShowQrCode: () -> Unit,
) = Column(Modifier.fillMaxWidth()) {
    ManageKeysRow(onManageKeys)
    ActionRow(stringResource(R.string.settings), onSettings)
    ShareAccessRow(onShareAccess)
    QrCodeRow(showOwnerQrCode, onShowQrCode)
}

/**
 * The 3100 model reuses the 4100 list unchanged, so any change to lock_cfa4100 also shows here.
 */
@Composable
fun lock_cfa3100(showOwnerQrCode: Boolean, onManageKeys: () -> Unit, onShareAccess: () -> Unit, onShowQrCode: () -> Unit) =
    lock_cfa4100(showOwnerQrCode, onManageKeys, onShareAccess, onShowQrCode)

@Composable
fun lock_key_garage(
    showOwnerQrCode: Boolean, onManageKeys: () -> Unit, onShareAccess: () -> Unit, onKeyGarageSettings: () -> Unit, onShowQrCode: () -> Unit,
) = Column(Modifier.fillMaxWidth()) {
    ManageKeysRow(onManageKeys)
    ShareAccessRow(onShareAccess)
    ActionRow(stringResource(R.string.key_garage), onKeyGarageSettings)
    QrCodeRow(showOwnerQrCode, onShowQrCode)
}

/** The cylinder's actions; the timeout setup row is offered only while the cylinder has no security timeout. */
@Composable
fun lock_cylinder(
    showOwnerQrCode: Boolean,
    hasSecurityTimeout: Boolean,
    onKeys: () -> Unit,
    onManageKeys: () -> Unit,
    onShareAccess: () -> Unit,
    onMode: () -> Unit,
    onCalibration: () -> Unit,
    onShowQrCode: () -> Unit,
    onTimeoutSetup: () -> Unit,
) = Column(Modifier.fillMaxWidth()) {
    // The cylinder's rows are, in order: key needed, manage keys, share access, monitoring mode
    // and recalibration, then timeout setup when it applies, then the QR code.
    ActionRow(stringResource(R.string.key_needed), onKeys)
    ManageKeysRow(onManageKeys)
    ShareAccessRow(onShareAccess)
    ActionRow(stringResource(R.string.monitoring_mode), onMode)
    ActionRow(stringResource(R.string.settings_section_recalibration), onCalibration)
    // The timeout row shows only while hasSecurityTimeout is false. With a timeout set and the QR
    // flag on, the cylinder shows six rows.
    if (!hasSecurityTimeout) ActionRow(stringResource(R.string.keypad_screen_timeout), onTimeoutSetup)
    QrCodeRow(showOwnerQrCode, onShowQrCode)
}

@Composable
fun lock_everox(showOwnerQrCode: Boolean, onShareAccess: () -> Unit, onKeys: () -> Unit, onShowQrCode: () -> Unit) =
    Column(Modifier.fillMaxWidth()) {
        ShareAccessRow(onShareAccess)
        ActionRow(stringResource(R.string.key_needed), onKeys)
        QrCodeRow(showOwnerQrCode, onShowQrCode)
    }

@Composable
fun lock_smartx6000(showOwnerQrCode: Boolean, onShareAccess: () -> Unit, onShowQrCode: () -> Unit) =
    Column(Modifier.fillMaxWidth()) {
        ShareAccessRow(onShareAccess)
        QrCodeRow(showOwnerQrCode, onShowQrCode)
    }

/**
 * These four models offer only the QR row, so their section is empty when showOwnerQrCode is
 * false. They return the row directly, without a column.
 */
@Composable
fun lock_smartx6500(showOwnerQrCode: Boolean, onShowQrCode: () -> Unit) = QrCodeRow(showOwnerQrCode, onShowQrCode)

@Composable
fun lock_smartx770(showOwnerQrCode: Boolean, onShowQrCode: () -> Unit) = QrCodeRow(showOwnerQrCode, onShowQrCode)

@Composable
fun lock_smartx7940(showOwnerQrCode: Boolean, onShowQrCode: () -> Unit) = QrCodeRow(showOwnerQrCode, onShowQrCode)

@Composable
fun lock_smartx8078(showOwnerQrCode: Boolean, onShowQrCode: () -> Unit) = QrCodeRow(showOwnerQrCode, onShowQrCode)

/** A cylinder without a security timeout: the setup action (enabled while [connected]) and its explanation. */
@Composable
fun CylinderTimeoutSetup(onSetup: () -> Unit, onInfo: () -> Unit, connected: Boolean) = Column(Modifier.fillMaxWidth()) {
    // Setup is disabled while connected is false. The info row below keeps the default isEnabled
    // of true, so the explanation can be opened offline.
    ActionRow(stringResource(R.string.keypad_screen_timeout), onSetup, isEnabled = connected)
    ActionRow(stringResource(R.string.more_info), onInfo)
}

/** The time the lock was last in contact with the app (LockDto.lastSyncTime), or a dash before the first. */
@Composable
fun LastSyncWidget(lockDto: LockDto) {
    // A null lastSyncTime means no contact yet and shows as a dash. Otherwise the time is placed
    // in the device's current default zone and formatted in the default locale's medium date-time
    // style on each recomposition.
    val time = lockDto.lastSyncTime
    val text = time?.atZone(ZoneId.systemDefault())?.format(DateTimeFormatter.ofLocalizedDateTime(FormatStyle.MEDIUM)) ?: "-"
    MetadataWidget(label = stringResource(R.string.settings_section_datasync), value = text)
}
