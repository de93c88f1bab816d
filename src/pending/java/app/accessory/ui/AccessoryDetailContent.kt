/*
 * Lays out the accessory detail screen from one AccessoryUiState snapshot and a product type
 * looked up from the accessory's serial. The layout runs top to bottom: image and title,
 * connection status and pairing, identifier editing, a product-specific card, the owner-only QR
 * section, an advanced menu, technical information, firmware and settings, and finally the open
 * button with its notice. The class keeps no mutable state; every user action is passed out
 * through one of the constructor lambdas, and the caller must supply a new instance or new state
 * to change what is shown. Product type drives most branching, so adding a product means touching
 * several `when`/`if` chains here.
 */
package app.accessory.ui

import androidx.compose.animation.AnimatedVisibility
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.material3.Icon
import androidx.compose.material3.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.input.ImeAction
import androidx.compose.ui.text.input.KeyboardCapitalization
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import app.lock.ui.ScreenContentLambda
import app.ui.resources.styledText
import app.ui.resources.text
import app.ui3.InfoCard
import app.ui3.QrCodeInfo
import app.ui3.productFromSerial
import app.ui4.AppText
import app.ui4.FilledPrimaryButton
import app.ui4.HeaderTitle
import app.ui4.Heading
import app.ui4.Info
import app.ui4.InfoColors
import app.ui4.ListDivider
import app.ui4.LockButton
import app.ui4.MenuItem
import app.ui4.Space
import app.ui4.SpaceLarge
import app.ui4.SpaceSmall
import app.ui4.TextWithIcon
import com.bravenex.ralsarix.R
import com.bravenex.ralsarix.core.dto.accessory.SmartXHandTransmitter
import com.bravenex.xlockprotocol.dto.XLProduct
import com.bravenex.xlockprotocol.dto.XLUserLevel
import java.util.Locale
import ui.theme.ErrorText
import ui.theme.FieldText
import ui.theme.LocalDimensions
import ui.theme.descriptionText

/**
 * Each lambda is a one-way event sink; none of them returns data back into this layout, so any
 * visible change must arrive through a new state.
 */
private class AccessoryDetailContent(
    private val state: AccessoryUiState,
    private val onIdentifierChange: (String) -> Unit,
    private val onHandAction: () -> Unit,
    private val onModeAction: (Int) -> Unit,
    private val onHandSettingChange: (Int) -> Unit,
    private val onCredentialAction: () -> Unit,
    private val onFingerScannerCancel: () -> Unit,
    private val onKeypadAction: () -> Unit,
    private val onChooseLockIcon: () -> Unit,
    private val onKeyringSettings: () -> Unit,
    private val onQrCodeAction: () -> Unit,
    private val onSmartXAction: () -> Unit,
    private val onFirmwareUpdate: () -> Unit,
    private val onSettingToggle: () -> Unit,
    private val onUnlockAction: () -> Unit,
    private val subtitle: String?,
    private val onPrimaryAction: () -> Unit,
    private val onRename: (String) -> Unit,
    private val onQrCodeSetup: () -> Unit,
) : ScreenContentLambda {
    @Composable
    override fun ColumnScope.invoke() {
        // Because remember has no keys, the product is computed once per composition of this call
        // and not re-derived when state changes.
        val product = remember {
            productFromSerial(state.accessory.serial)
        }

        // Hand transmitters show a fixed label as caption; every other product shows the linked
        // lock's name in upper case under the default locale.
        val productName = if (product == XLProduct.HandTransmitter) text(R.string.one_button)
        else state.lock.name.uppercase(Locale.getDefault())

        ProductImage(
            product,
            Modifier.align(Alignment.CenterHorizontally)
        )
        Space(height = 56.dp)
        HeaderTitle(
            title = state.accessory.name.uppercase(Locale.getDefault()),
            caption = productName,
        )
        Space(height = 24.dp)
        Row(
            modifier = Modifier.padding(horizontal = LocalDimensions.current.horizontal),
            verticalAlignment = Alignment.CenterVertically,
        ) {
            // When subtitle is null only the connection label is drawn, still preceded by the
            // large spacer.
            if (subtitle != null) {
                AppText(
                    text = subtitle,
                    color = MaterialTheme.colorScheme.descriptionText,
                    overflow = TextOverflow.Ellipsis,
                    maxLines = 1,
                    style = MaterialTheme.typography.bodySmall,
                )
            }
            SpaceLarge()
            AppText(
                text = text(
                    if (state.accessory.isConnected) R.string.connected else R.string.disconnected
                ),
                color = if (state.accessory.isConnected) MaterialTheme.colorScheme.primary
                else MaterialTheme.colorScheme.descriptionText,
                overflow = TextOverflow.Ellipsis,
                maxLines = 1,
                style = MaterialTheme.typography.bodySmall,
            )
        }
        Space(height = 24.dp)

        // The pairing button is shown only while the accessory is disconnected and animates in and
        // out as the connection state flips.
        AnimatedVisibility(
            visible = !state.accessory.isConnected,
        ) {
            StatusActionButton(
                stringRes = R.string.pair_with,
                action = onPrimaryAction,
            )
        }

        // The label gets a trailing " *" while the identifier differs from the saved one. Editing
        // is blocked while state.isConnected is true. A blank identifier switches the hint to a
        // plain empty-state text instead of the styled one.
        TextWithIcon(
            editValue = state.identifier,
            text = text(R.string.abus_identifier) + if (state.hasModifiedIdentifier) " *" else "",
            onEditValueChange = onIdentifierChange,
            allowModification = !state.isConnected,
            hint = if (state.identifier.isBlank()) text(R.string.identifier_hint_empty)
            else styledText(R.string.identifier_hint),
            keyboardOptions = KeyboardOptions(
                capitalization = KeyboardCapitalization.Words,
                autoCorrectEnabled = false,
                imeAction = ImeAction.Done,
            ),
        )

        // The apply row only appears after an edit and passes the identifier as currently typed to
        // onRename, not a trimmed or validated copy.
        AnimatedVisibility(
            visible = state.hasModifiedIdentifier,
        ) {
            LabeledText(
                modifier = Modifier.padding(
                    horizontal = 24.dp,
                    vertical = 20.dp,
                ),
                body = text(R.string.apply),
                onClick = { onRename(state.identifier) },
                icon = null,
            )
        }

        // Only hand transmitters, finger scanners and keypads get a product card; a SmartX remote
        // or any other product skips this block.
        if(product == XLProduct.HandTransmitter) {
            HandTransmitterCard(state, onHandAction, onModeAction, onHandSettingChange)
        } else if(product == XLProduct.FingerScanner) {
            FingerScannerCard(state, onCredentialAction, onFingerScannerCancel)
        } else if(product == XLProduct.Keypad) {
            KeypadCard(onCredentialAction, onKeypadAction)
        }

        // The whole QR section is owner-only; an owner without a QR code gets a card whose button
        // starts setup through onQrCodeSetup.
        if(state.accessory.userLevel == XLUserLevel.Owner) {
            Space(height = 56.dp)
            Heading(
                text = text(R.string.qr_code),
            )
            Space(height = 24.dp)
            if(state.accessory.hasQrCode) {
                QrCodeInfo()
            } else {
                InfoCard(
                    title = text(R.string.qr_code_not_available),
                    text = text(R.string.qr_code_request),
                    actionButton =  {
                        FilledPrimaryButton(
                            text = text(R.string.qr_code_adaptive_lock),
                            isEnabled = true,
                            action = onQrCodeSetup,
                        )
                    }
                )
            }
        }

        // hasQrCodeAndIsOwner gates every "show QR code" menu entry in the advanced section below.
        val hasQrCode = state.accessory.hasQrCodeAndIsOwner

        // Each product branch builds its own advanced menu: finger scanners list lock icon,
        // keyring settings and QR; keypads list lock icon and QR; SmartX remotes list smart-home
        // settings and QR. Other products show the section only when hasQrCode is true, so it can
        // vanish entirely.
        if(product == XLProduct.FingerScanner) {
            Space(height = 56.dp)
            Heading(
                text = text(R.string.advanced),
            )
            Space(height = 24.dp)
            MenuItem(
                text = text(R.string.choose_lock_icon),
                action = onChooseLockIcon
            )
            ListDivider()
            MenuItem(
                text = text(R.string.keyring_settings),
                action = onKeyringSettings
            )
            ListDivider()
            if(hasQrCode) {
                MenuItem(
                    text = text(R.string.show_qr_code),
                    action = onQrCodeAction
                )
                ListDivider()
            }
        } else if(product == XLProduct.Keypad) {
            Space(height = 56.dp)
            Heading(
                text = text(R.string.advanced),
            )
            Space(height = 24.dp)
            MenuItem(
                text = text(R.string.choose_lock_icon),
                action = onChooseLockIcon
            )
            ListDivider()
            if(hasQrCode) {
                MenuItem(
                    text = text(R.string.show_qr_code),
                    action = onQrCodeAction
                )
                ListDivider()
            }
        } else if(product == XLProduct.SmartXRemote) {
            Space(height = 56.dp)
            Heading(
                text = text(R.string.advanced),
            )
            Space(height = 24.dp)
            MenuItem(
                text = text(R.string.smarthome_settings_fingerscanner),
                action = onSmartXAction
            )
            ListDivider()
            if(hasQrCode) {
                MenuItem(
                    text = text(R.string.show_qr_code),
                    action = onQrCodeAction
                )
                ListDivider()
            }
        } else {
            if(hasQrCode) {
                Space(height = 56.dp)
                Heading(
                    text = text(R.string.advanced),
                )
                Space(height = 24.dp)
                MenuItem(
                    text = text(R.string.show_qr_code),
                    action = onQrCodeAction
                )
                ListDivider()
            }
        }

        Space(height = 56.dp)
        Heading(
            text = text(R.string.technical_information),
        )
        Space(height = 24.dp)
        // Locale.ROOT keeps the serial's upper-casing independent of the device language. The
        // result is remembered without keys, like product.
        val serialNumber = remember {
            state.accessory.serial.uppercase(Locale.ROOT)
        }
        Info(
            label = text(R.string.serial_number),
            text = serialNumber
        )
        // Missing values fall back to 100 for battery and 20 for the limit. For example, battery
        // 15 with no limit gives 15 <= 20, so it is low, while an unknown battery gives 100 <= 20,
        // not low. The comparison is inclusive, so a battery exactly at the limit counts as low.
        val isLowBattery = (state.accessory.battery ?: 100) <= (state.accessory.lowBatteryLimit ?: 20)
        Info(
            label = text(R.string.battery),
            text = state.accessory.battery?.let { "$it %" } ?: "-",
            icon = {
                BatteryIndicator(
                    isLow = isLowBattery
                )
            },
            colors = InfoColors(valueColor = if(isLowBattery) ErrorText else FieldText),
        )
        // This block runs only for SmartXHandTransmitter accessories, which expose mode and
        // runtimeMinutes.
        if(state.accessory is SmartXHandTransmitter) {
            // A mode of 0 or 1 picks a locking-source text; null and any other number both show
            // "-".
            val lastLockingType = (state.accessory.mode)
            Info(
                label = text(R.string.last_locking_operation),
                text = when(lastLockingType) {
                    0 -> text(R.string.locked_with_remote)
                    1 -> text(R.string.locked_with_code)
                    null -> "-"
                    else -> {
                        "-"
                    }
                },
            )
            val runtimeDuration = state.accessory.runtimeMinutes
            // Minutes become hours and zero-padded minutes, so 125 gives "2:05" and 60 gives
            // "1:00"; hours are not padded or capped.
            val runtime = runtimeDuration?.let { totalMinutes ->
                "${totalMinutes / 60}:${(totalMinutes % 60).toString().padStart(2, '0')}"
            } ?: "-"

            Info(
                label = text(R.string.operating_time),
                text = runtime,
            )
        }
        // The firmware row is clickable whenever an update is flagged, even while disconnected,
        // but its value is highlighted only when an update exists and the accessory is connected.
        Info(
            modifier = Modifier
                .clickable(
                    enabled = state.accessory.hasFirmwareUpdate,
                    onClick = onFirmwareUpdate
                ),
            label = text(R.string.abus_firmware),
            text = state.accessory.firmware?.toString() ?: "-",
            colors = InfoColors(
                valueColor = if(state.accessory.hasFirmwareUpdate && state.accessory.isConnected) MaterialTheme.colorScheme.primary
                else FieldText
            ),
            icon = {
                if(state.accessory.hasFirmwareUpdate)
                    Icon(
                        painterResource(R.drawable.ic_info),
                        contentDescription = "Firmware Update Available",
                        modifier = Modifier.size(24.dp),
                        tint = MaterialTheme.colorScheme.descriptionText
                    )
            }
        )

        Space(height = 24.dp)
        // This button and the firmware row share onFirmwareUpdate. The button is enabled only
        // while connected, independent of the update flag.
        FilledPrimaryButton(
            text = text(R.string.check_for_firmware_updates),
            isEnabled = state.accessory.isConnected,
            action = onFirmwareUpdate
        )

        Space(height = 56.dp)
        Heading(
            text = text(R.string.settings),
        )
        Space(height = 24.dp)
        FilledPrimaryButton(
            text = text(R.string.settings_standby_title),
            isEnabled = state.accessory.isConnected,
            action = onSettingToggle
        )
        SpaceSmall()

        // Only the four listed products have an open label. Any other product throws here during
        // composition, so this screen must not be shown for them.
        val openText = when (product) {
            XLProduct.SmartXRemote -> text(R.string.open_remote)
            XLProduct.HandTransmitter -> text(R.string.open_remote)
            XLProduct.FingerScanner -> text(R.string.open_identiscan)
            XLProduct.Keypad -> text(R.string.open_code_pad)
            else -> throw RuntimeException("Unsupported Accessory type")
        }
        // The open button is enabled for owners even when disconnected, and for non-owners only
        // while connected.
        LockButton(
            text = openText,
            isEnabled = state.accessory.userLevel == XLUserLevel.Owner ||
                    state.accessory.isConnected,
            action = onUnlockAction,
        )
        SpaceSmall()

        // SmartX remotes have no branch of their own and fall through to the remote notice, the
        // same text hand transmitters get.
        AppText(
            text = when(product) {
                XLProduct.HandTransmitter -> text(R.string.open_remote_notice)
                XLProduct.FingerScanner -> text(R.string.open_identiscan_notice)
                XLProduct.Keypad -> text(R.string.open_code_pad_notice)
                else -> text(R.string.open_remote_notice)
            },
            modifier = Modifier
                .padding(vertical = 12.dp)
                .fillMaxWidth(),
            color = MaterialTheme.colorScheme.descriptionText,
            textAlign = TextAlign.Center,
            style = MaterialTheme.typography.bodySmall,
        )
    }
}
