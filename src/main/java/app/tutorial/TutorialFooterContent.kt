/*
 * Renders the tutorial footer for a footer type: two retry buttons and, between them, a confirm
 * slot driven by the lock DTO in the shared tutorial state. While that lock is unlocked, has a
 * timestamp and its coupling time has not run out, the slot shows a disabled button counting
 * seconds. Otherwise it shows a confirm button that is disabled only while loading.
 */
package app.tutorial

import androidx.compose.animation.AnimatedContentScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.derivedStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.res.stringResource
import com.bravenex.xlock.dto.LockState
import components.PrimaryButton
import app.ui4.TextButton
import app.lock.ui2.CountdownAction
import java.time.Instant
import app.ui3.rememberCountdownProgress
import androidx.compose.runtime.currentComposer

internal class TutorialFooterContent(
    private val onRetry: () -> Unit,
    private val footerState: TutorialState,
    private val onConfirm: () -> Unit
) {
    @Composable
    operator fun invoke(scope: AnimatedContentScope, targetFooter: TutorialFooterType) {
        // The choice goes by ordinal, so reordering the enum's entries changes which footer shows,
        // and any ordinal above 2 throws.
        when (targetFooter.ordinal) {
            0 -> {
                TextButton(stringResource(2131821158), onClick = onRetry)
            }
            1 -> {
                val fusedLockStateTimestamp = footerState.lockDto.fusedLockStateTimestamp
                val lockDto = footerState.lockDto
                val coupledForMs = lockDto.coupledForMs
                // The coupling has run out once the timestamp plus the coupling time lies in the past.
                val isLockExpired = remember(fusedLockStateTimestamp, coupledForMs) {
                    // Example: a timestamp of 12:00:00 with coupledForMs 30000 counts as expired
                    // from just after 12:00:30. A null timestamp is never expired.
                    fusedLockStateTimestamp != null &&
                        fusedLockStateTimestamp.plusMillis(coupledForMs.toLong()).isBefore(Instant.now())
                }
                if (lockDto.fusedLockState == LockState.Unlocked && fusedLockStateTimestamp != null && !isLockExpired) {
                    val countdownProgress = rememberCountdownProgress(fusedLockStateTimestamp.toEpochMilli(), coupledForMs.toLong(), currentComposer)
                    val secondsRemaining = remember(countdownProgress) {
                        derivedStateOf(CountdownAction(coupledForMs.toLong(), countdownProgress, 1))
                    }
                    val text = stringResource(2131820752, secondsRemaining.value.toString())
                    TextButton(text, enabled = false, onClick = {})
                } else {
                    TextButton(stringResource(2131820646), enabled = !footerState.isLoading, onClick = onConfirm)
                }
            }
            2 -> {
                PrimaryButton(stringResource(2131820883), onClick = onRetry)
            }
            else -> throw NoWhenBranchMatchedException()
        }
    }
}
