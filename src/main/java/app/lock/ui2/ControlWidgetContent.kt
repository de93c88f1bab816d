/*
 * Lays out the control widget body in one of two ways. In the expanded form it shows the lock
 * frame with its action flags and callbacks, plus at most one hint pinned to the top-right corner.
 * In the collapsed form it shows a message built from the lock name. Open requests from the frame
 * do not open the lock directly: they set the shared openDialogState, and the owning widget then
 * shows its confirmation dialog. Spacer heights differ between the two branches.
 */
package app.lock.ui2

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import app.ui.components.HintMessage
import app.ui.layout.ControlWidgetSpacer
import app.ui3.ControlWidgetFrame
import app.ui3.annotatedStringResourceWithArgs
import com.bravenex.xlock.dto.LockState
import java.time.Instant

/**
 * Content of the control widget: the lock controls with an optional hint while [expanded],
 * otherwise a status message naming the lock.
 */
@Composable
internal fun ControlWidgetContent(
    expanded: Boolean,
    lockName: String,
    canUnlock: Boolean,
    canLock: Boolean,
    canOpen: Boolean,
    onLockClick: () -> Unit,
    onOpenClick: () -> Unit,
    onUnlockClick: () -> Unit,
    lockState: LockState,
    timestamp: Instant,
    batteryLevel: Int,
    isBusy: Boolean,
    showRecalibrate: Boolean,
    controlsVisible: Boolean,
    onRecalibrateClicked: () -> Unit,
    isRecalibrating: Boolean,
    showOpenHint: Boolean,
    openDialogState: MutableState<Boolean>,
) {
    Column(
        modifier = Modifier.fillMaxWidth(),
        horizontalAlignment = Alignment.CenterHorizontally,
    ) {
        if (expanded) {
            ControlWidgetSpacer(40.dp)
            Box(modifier = Modifier.fillMaxWidth()) {
                // The frame receives only whether the state is Open, not the full lock state.
                val isOpen = lockState == LockState.Open
                // Keyed on lockState and isBusy so the lambda checks current values. It raises the
                // dialog from any state except Open, and only while not busy.
                val requestOpen = remember(lockState, isBusy) {
                    {
                        if (lockState != LockState.Open && !isBusy) {
                            openDialogState.value = true
                        }
                    }
                }
                // A narrower variant: only a Locked lock raises the dialog. Undefined, Unlocked
                // and Open are ignored.
                val requestOpenFromLocked = remember(lockState, isBusy) {
                    {
                        if (lockState == LockState.Locked && !isBusy) {
                            openDialogState.value = true
                        }
                    }
                }
                ControlWidgetFrame(
                    canUnlock,
                    canLock,
                    canOpen,
                    onLockClick,
                    onOpenClick,
                    onUnlockClick,
                    isOpen,
                    timestamp,
                    batteryLevel,
                    requestOpen,
                    requestOpenFromLocked,
                )
                // The recalibrate hint takes precedence, so the open hint only appears when no
                // recalibration hint is shown. Both are aligned top-end inside the Box, over the
                // frame.
                if (showRecalibrate) {
                    RecalibrateHint(
                        Modifier.align(Alignment.TopEnd),
                        controlsVisible,
                        onRecalibrateClicked,
                        isRecalibrating,
                    )
                } else if (showOpenHint) {
                    // The open hint receives onOpenClick itself, so its action skips the
                    // confirmation dialog.
                    OpenHint(
                        Modifier.align(Alignment.TopEnd),
                        controlsVisible,
                        onOpenClick,
                    )
                }
            }
            ControlWidgetSpacer(40.dp)
        } else {
            // Collapsed layout with no top gap and a larger bottom gap than the expanded one.
            ControlWidgetSpacer(0.dp)
            HintMessage(
                annotatedStringResourceWithArgs(2131821309, lockName),
                2131231202,
            )
            ControlWidgetSpacer(72.dp)
        }
    }
}
