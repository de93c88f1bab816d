/*
 * Turns a failed lock search into the dialog that explains it, and draws the lock name editor; the
 * file-level annotations put these functions into the JVM facade class LockScreenComponentsKt
 * alongside any other file declaring that name. ErrorContent tests the exception in a fixed order:
 * a known backend, lock-protocol, factory-reset or scan failure gets its own dialog and returns
 * early. Anything else falls through to a pairing hint and title chosen from the product the
 * serial resolves to. LockNameEditor resolves the product once and hands it to the title and name
 * row composables.
 */
@file:JvmName("LockScreenComponentsKt")
@file:JvmMultifileClass

package app.lock.ui5

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.statusBarsPadding
import androidx.compose.material3.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.res.stringResource
import app.ble.ScanFailureReason
import app.ui.components.FlagItemA
import app.ui.dialog.DialogButton
import app.ui.screens.AlertDialogWithActions
import app.ui.screens.AlertDialogWithText
import com.bravenex.ralsarix.R
import com.bravenex.ralsarix.core.bluetooth.ScanningFailedException
import com.bravenex.ralsarix.network.exception.BackendApiException
import com.bravenex.ralsarix.usecase.FailedToFactoryReset
import com.bravenex.xlockprotocol.dto.ProductCapabilities
import com.bravenex.xlockprotocol.dto.XLProduct
import com.bravenex.xlockprotocol.dto.XLSerial
import com.bravenex.xlockprotocol.exception.XLException
import com.bravenex.xlockprotocol.exception.XLExceptionCodes

/**
 * Every dialog here passes an empty dismiss handler, so only its buttons act.
 */
@Composable
fun ErrorContent(
    error: LockNotFoundState,
    onRetryClick: () -> Unit,
    onBackClick: () -> Unit,
    onCancelClicked: () -> Unit
) {
    val exception = error.exception

    if (exception is BackendApiException) {
        // Only this exact backend error code gets its own dialog; any other BackendApiException
        // falls through to the generic pairing dialog below.
        if (exception.errorCode == "USER_ALREADY_CONNECTED") {
            // Its single button cancels; no retry is offered.
            AlertDialogWithActions(
                onDismiss = {},
                text = stringResource(R.string.error_title_user_already_connected),
                confirm = DialogButton(
                    stringResource(R.string.error_message_user_already_connected),
                    onClick = onCancelClicked
                )
            )
            // Returning keeps the generic dialog at the end from being composed as well.
            return
        }
    }

    if (exception is XLException) {
        // Only CreateNoSpaceForNewUser is handled; any other protocol code falls through to the
        // generic dialog.
        val xlExceptionCode = XLExceptionCodes.findException(exception)
        if (xlExceptionCode == XLExceptionCodes.CreateNoSpaceForNewUser) {
            AlertDialogWithActions(
                onDismiss = {},
                text = stringResource(R.string.all_global_users_in_use),
                confirm = DialogButton(
                    stringResource(R.string.error_message_user_already_connected),
                    onClick = onCancelClicked
                )
            )
            return
        }
    }

    if (exception is FailedToFactoryReset) {
        // A failed factory reset is answered by going back, not by retrying.
        AlertDialogWithText(
            onDismissRequest = {},
            title = stringResource(R.string.please_move_closer_to_lock_and_try_again),
            onConfirm = onBackClick
        )
        return
    }

    if (exception is ScanningFailedException) {
        // Only the too-frequent scanning failure is offered a retry here; other scan failures
        // reach the generic dialog.
        if (exception.errorCode == ScanFailureReason.SCAN_FAILED_SCANNING_TOO_FREQUENTLY) {
            AlertDialogWithText(
                onDismissRequest = {},
                title = stringResource(R.string.global_exceptions_scanning_too_frequently),
                onConfirm = onRetryClick
            )
            return
        }
    }

    // Locks with a keycard get the keycard variant of the pairing hint
    val message = when (XLSerial.resolveProduct(error.xlSerial)) {

        // For example, a Cylinder serial gets the cfa warning and, not being in the title list
        // below, the default title.
        XLProduct.Cfa4100,
        XLProduct.Cfa3100,
        XLProduct.Cylinder,
        XLProduct.Fca4100 -> R.string.lock_pairing_qr_code_warning_cfa

        XLProduct.LanlaVel -> R.string.lock_pairing_qr_code_warning_lanlavel

        // The keycard text is chosen when the state asks for a keycard or the serial supports one;
        // a SmartX6500A with neither gets the plain x6000 text.
        XLProduct.SmartX6000A, XLProduct.SmartX6000AFP, XLProduct.SmartX6500A -> if (error.shouldCreateKeycard || ProductCapabilities.supportsKeycard(
                error.xlSerial
            )
        ) R.string.lock_pairing_qr_code_warning_x6000_with_keycard else R.string.lock_pairing_qr_code_warning_x6000
        XLProduct.SmartX770A -> if (error.shouldCreateKeycard || ProductCapabilities.supportsKeycard(
                error.xlSerial
            )
        ) R.string.lock_pairing_qr_code_warning_x770_with_keycard else R.string.lock_pairing_qr_code_warning_x770
        XLProduct.SmartX7940 -> if (error.shouldCreateKeycard || ProductCapabilities.supportsKeycard(
                error.xlSerial
            )
        ) R.string.lock_pairing_qr_code_warning_x7940_with_keycard else R.string.lock_pairing_qr_code_warning_x7940
        XLProduct.SmartX8078 -> if (error.shouldCreateKeycard || ProductCapabilities.supportsKeycard(
                error.xlSerial
            )
        ) R.string.lock_pairing_qr_code_warning_x8078_with_keycard else R.string.lock_pairing_qr_code_warning_x8078
        XLProduct.Everox -> if (error.shouldCreateKeycard || ProductCapabilities.supportsKeycard(
                error.xlSerial
            )
        ) R.string.lock_pairing_qr_code_warning_everox_2003_with_keycard else R.string.lock_pairing_qr_code_warning_everox

        else -> R.string.unknown_error
    }

    // The same products that get keycard-aware messages get the alternate title; every other
    // product, unknown ones included, gets the default.
    val title = when (XLSerial.resolveProduct(error.xlSerial)) {

        XLProduct.SmartX7940,
        XLProduct.SmartX8078,
        XLProduct.Everox,
        XLProduct.SmartX770A,
        XLProduct.SmartX6500A,
        XLProduct.SmartX6000A,
        XLProduct.SmartX6000AFP
            -> R.string.lock_pairing_qr_code_error_title_alt

        else -> R.string.lock_pairing_qr_code_error_title
    }

    // Generic case: try again runs onRetryClick, cancel runs onCancelClicked.
    AlertDialogWithActions(
        onDismiss = {},
        title = stringResource(title),
        confirm = DialogButton(stringResource(R.string.global_try_again), onClick = onRetryClick),
        dismiss = DialogButton(stringResource(R.string.global_cancel), onClick = onCancelClicked),
        text = stringResource(message)
    )
}

/**
 * A tap on the name row hands the serial, not a name, to updateLockName.
 */
@Composable
fun LockNameEditor(
    state: LockScreenState,
    xlSerial: String,
    hasKeycard: Boolean,
    updateLockName: (serialNumber: String) -> Unit
) {
    // Resolved once, so the title and the name row agree on the product.
    val product = XLSerial.resolveProduct(xlSerial)
    // Full-screen bar on the theme background under the status bar, with no navigation icon and no
    // elevation.
    FlagItemA(
        modifier = Modifier
            .fillMaxSize()
            .background(MaterialTheme.colorScheme.background, RectangleShape)
            .statusBarsPadding(),
        elevation = 0f,
        navigationIcon = {},
        title = {
            LockHeaderTitle(state = state, product = product)
        },
        content = {
            LockNameRow(
                product = product,
                state = state,
                hasKeycard = hasKeycard,
                xlSerial = xlSerial,
                onClick = { updateLockName(xlSerial) }
            )
        }
    )
}

