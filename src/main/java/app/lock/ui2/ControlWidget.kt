/*
 * Builds the lock control panel from the connection flags, the lock state and the hint flags, then
 * hands everything to ControlWidgetContent inside an AnimatedContent that switches between the
 * full controls and a collapsed status view. Whether unlock, lock and open are allowed is worked
 * out here from the lock state and the blocking flags. The open confirmation dialog is also owned
 * here. Its visibility flag is shared with the content, which sets it to request the dialog, while
 * the dialog's buttons and dismiss request clear it.
 */
package app.lock.ui2

import androidx.compose.animation.AnimatedContent
import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.res.stringResource
import app.ui.screens2.ConfirmationDialog
import app.ui.screens2.DialogButton
import com.bravenex.xlock.dto.LockState
import java.time.Instant

/**
 * Panel with the lock controls. While neither connected nor recalibrating, only a status
 * message is shown; opening the lock asks for confirmation in a dialog first.
 */
@Composable
fun ControlWidget(
    lockName: String,
    isConnected: Boolean,
    isRecalibrating: Boolean,
    showRecalibrate: Boolean,
    batteryLevel: Int,
    lockState: LockState,
    timestamp: Instant,
    showOpenHint: Boolean,
    isDisabled: Boolean,
    isBusy: Boolean,
    onUnlockClick: () -> Unit,
    onLockClick: () -> Unit,
    onOpenClick: () -> Unit,
    onRecalibrateClicked: () -> Unit,
) {
    // True while either connected or recalibrating, so recalibration keeps the controls expanded
    // even without a connection.
    val controlsVisible = isRecalibrating || isConnected
    // Lock actions are only offered while no hint or other blocking state is active
    val actionsAllowed = !showRecalibrate && !showOpenHint && !isDisabled
    // In the Open state all three flags below are false, so every action is disabled. For example,
    // Locked, allowed and not busy gives canUnlock false, canLock true and canOpen true.
    val isUnlocked = lockState == LockState.Unlocked
    val isUndefined = lockState == LockState.Undefined
    val isLocked = lockState == LockState.Locked
    val canUnlock = (isUnlocked || isUndefined) && actionsAllowed && !isBusy
    // Unlike unlock and open, lock is not gated on isBusy, so it stays enabled during a busy
    // period.
    val canLock = (isUnlocked || isLocked || isUndefined) && actionsAllowed
    val canOpen = (isLocked || isUndefined) && actionsAllowed && !isBusy

    // Survives recompositions and is passed down as a MutableState, so the content can set it to
    // true to show the dialog from here.
    val openDialogState = remember { mutableStateOf(false) }
    if (openDialogState.value) {
        val title = stringResource(2131821531)
        val text = stringResource(2131822340)
        val confirmButton = DialogButton(
            stringResource(2131821680),
            remember(onOpenClick) {
                {
                    openDialogState.value = false
                    onOpenClick()
                }
            },
        )
        val dismissButton = DialogButton(
            stringResource(2131820773),
            remember { { openDialogState.value = false } },
        )
        ConfirmationDialog(
            onDismissRequest = remember { { openDialogState.value = false } },
            text = text,
            confirmButton = confirmButton,
            dismissButton = dismissButton,
            title = title,
        )
    }

    // Animates whenever controlsVisible flips. The current controlsVisible is also passed
    // separately, so during a transition the outgoing content can see the new value while its
    // expanded argument keeps the old one.
    AnimatedContent(targetState = controlsVisible, label = "Cfa4100ControlWidget") { expanded ->
        ControlWidgetContent(
            expanded,
            lockName,
            canUnlock,
            canLock,
            canOpen,
            onLockClick,
            onOpenClick,
            onUnlockClick,
            lockState,
            timestamp,
            batteryLevel,
            isBusy,
            showRecalibrate,
            controlsVisible,
            onRecalibrateClicked,
            isRecalibrating,
            showOpenHint,
            openDialogState,
        )
    }
}
