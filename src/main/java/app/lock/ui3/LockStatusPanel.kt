/*
 * Shows the lock's state as a 112 dp control above a status label that appears briefly after each
 * state change. The incoming LockState is mapped to LanlaVelState, and that mapped value picks
 * both the control and the callback a tap triggers. A LaunchedEffect keyed on the mapped state
 * drives the label's visibility, and AnimatedVisibility fades and expands the label in and out.
 */
@file:JvmName("LockStatusPanel")

package app.lock.ui3

import androidx.compose.animation.AnimatedVisibility
import androidx.compose.animation.expandVertically
import androidx.compose.animation.fadeIn
import androidx.compose.animation.fadeOut
import androidx.compose.animation.shrinkVertically
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.size
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import androidx.compose.ui.zIndex
import app.theme.StatusPrimaryColor
import app.theme.StatusSecondaryColor
import app.ui3.LockActionButton
import app.ui3.LockStateIndicator
import components.VerticalSpacer
import com.bravenex.ralsarix.core.dto.LanlaVelState
import com.bravenex.xlock.dto.LockState
import kotlinx.coroutines.delay

@Composable
fun showLockStatus(
    modifier: Modifier = Modifier,
    state: LockState,
    onUnlockClicked: () -> Unit,
    onLockClicked: () -> Unit,
) {
    val lockState = LanlaVelState.fromLockState(state)

    Column(
        modifier = modifier,
        horizontalAlignment = Alignment.CenterHorizontally,
    ) {
        // Open and Unlocked both tap through to onLockClicked, and Locked taps through to
        // onUnlockClicked. The Open indicator is made clickable with no indication, so its taps
        // show no ripple.
        when (lockState) {
            LanlaVelState.Open -> LockStateIndicator(
                modifier = Modifier.Companion
                    .size(112.dp)
                    .clickable(
                        interactionSource = null,
                        indication = null,
                        onClick = onLockClicked
                    ),
                icon = ComposableSingletons.openIcon
            )

            LanlaVelState.Locked -> LockActionButton(
                onClick = onUnlockClicked,
                modifier = Modifier.Companion
                    .size(112.dp),
                icon = ComposableSingletons.lockedIcon
            )

            LanlaVelState.Unlocked -> LockActionButton(
                onClick = onLockClicked,
                modifier = Modifier.Companion
                    .size(112.dp),
                icon = ComposableSingletons.unlockedIcon
            )
        }
        VerticalSpacer(22.dp)
        // The flag starts true, so the label is visible on first composition before the effect
        // below runs.
        val showStatus = remember { mutableStateOf(true) }
        // Keying on lockState restarts the effect whenever the state changes and cancels any
        // running delay. For example, a change 1 s into the timer shows the label for a fresh 2500
        // ms.
        LaunchedEffect(lockState) {
            showStatus.value = true
            delay(2500L)
            showStatus.value = false
        }
        val state2lockColor = remember {
            StatusPrimaryColor
        }
        val state2unlockColor = remember {
            StatusSecondaryColor
        }
        // zIndex -1 draws the label beneath the control above it. clip = false lets the label draw
        // outside its bounds while it expands or shrinks.
        AnimatedVisibility(
            visible = showStatus.value,
            modifier = Modifier.zIndex(-1f),
            enter = fadeIn() + expandVertically(clip = false),
            exit = fadeOut() + shrinkVertically(clip = false),
        ) {
            StateViewContent(
                lockState,
                state2lockColor,
                state2unlockColor
            )
        }
    }
}
