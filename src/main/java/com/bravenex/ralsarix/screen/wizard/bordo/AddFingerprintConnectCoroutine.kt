/*
 * Prepares fingerprint enrollment for the current scenario and shows a retry sheet when that
 * fails. It first resets the state and shows the default message. For the Bordo scenario, it then
 * waits up to 15 seconds for a lock status, followed by a 2 second pause. If that wait times out,
 * it shows a sheet with cancel and retry buttons and returns. Otherwise it starts enrollment with
 * a count that depends on the scenario. On success it collects the session's events in the given
 * scope and hands each one, with that count, to callbacks.handleProcessErrorCode.
 */
package com.bravenex.ralsarix.screen.wizard.bordo

import com.bravenex.ralsarix.R
import com.bravenex.ralsarix.dialog.util.Button2
import com.bravenex.ralsarix.dialog.util.Text
import com.bravenex.ralsarix.manager.UiStateHolder
import com.bravenex.ralsarix.screen.wizard.bordo.AddFingerprintViewModel.Scenario
import com.bravenex.xlock.dto.LockStatus
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.launchIn
import app.sync2.getSession
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.withTimeoutOrNull

internal suspend fun AddFingerprintViewModel.connectCoroutine(coroutineScope: CoroutineScope) {
    state.value = AddFingerprintState(0)

    UiStateHolder.showDefaultMessage(dialogManager)

    // Only the Bordo scenario waits for the lock status to load
    val lockLoaded: LockStatus? = when (screen.scenario) {
        is Scenario.Bordo -> {
            // withTimeoutOrNull gives null after 15000 ms, so a timeout leaves lockLoaded null.
            withTimeoutOrNull(15_000) { lockLoadCoroutine() }
        }

        else -> {
            null
        }
    }

    // Short pause after waiting for the Bordo lock status
    (screen.scenario as? Scenario.Bordo)?.let {
        delay(2000)
    }

    // Other scenarios also leave lockLoaded null, so the Bordo check is what keeps them from being
    // treated as a timeout.
    if (screen.scenario is Scenario.Bordo && lockLoaded == null) {
        // Clears the default message before the sheet replaces it.
        dialogManager.messageState.value = null

        UiStateHolder.showBottomSheet(
            manager = dialogManager,
            title = Text.Resources(stringResource = R.string.fingerprint_error_timeout),
            cancelButton = Button2(
                labelResId = R.string.c_cancel, action = callbacks::goToPreviousScreen
            ),
            confirmButton = Button2(
                labelResId = R.string.desc_retry, action = callbacks::waitForConnect
            )
        )

        return
    }

    // The count given to enrollment and to every event handler: 10 for both scanner scenarios, 5
    // for both Bordo scenarios.
    val savedAuthNum = when (screen.scenario) {
        is Scenario.Scanner -> 10
        is Scenario.Bordo -> 5
        is Scenario.ShareAccessBordo -> 5
        is Scenario.ShareAccessScanner -> 10
    }

    // Extra pause before enrollment starts for a share-access scanner
    if (screen.scenario is Scenario.ShareAccessScanner) {
        delay(7000)
    }

    val fingerCompoment = getFingerprintComponent()
    val result = fingerCompoment.startFingerprintEnrollment(savedAuthNum)

    dialogManager.messageState.value = null

    if (result.isSuccess) {
        started = true

        // Cancels the collector from an earlier attempt, so a retry does not leave two collectors
        // on the session events.
        job?.cancel()
        job = fingerCompoment.getComponent()
            .getSession()
            .events
            .onEach { enrollment ->
                callbacks.handleProcessErrorCode(enrollment, savedAuthNum)
            }
            .launchIn(coroutineScope)
    } else {
        // The failure sheet offers the same cancel and retry actions as the timeout sheet above.
        started = false

        // Error during fingerprint start
        UiStateHolder.showBottomSheet(
            manager = dialogManager,
            title = Text.Resources(stringResource = R.string.fingerprint_error_timeout),
            cancelButton = Button2(labelResId = R.string.c_cancel, action = callbacks::goToPreviousScreen),
            confirmButton = Button2(labelResId = R.string.desc_retry, action = callbacks::waitForConnect)
        )
    }
}
