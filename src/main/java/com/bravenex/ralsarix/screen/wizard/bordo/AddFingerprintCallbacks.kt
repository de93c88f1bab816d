package com.bravenex.ralsarix.screen.wizard.bordo

import android.content.Context
import androidx.lifecycle.viewModelScope
import com.bravenex.ralsarix.R
import com.bravenex.ralsarix.dialog.util.Button2
import com.bravenex.ralsarix.dialog.util.Text
import com.bravenex.ralsarix.manager.UiStateHolder
import com.bravenex.ralsarix.screen.wizard.bordo.AddFingerprintViewModel.Scenario
import com.bravenex.xlock.XLockSession
import com.bravenex.xlockprotocol.dto.XLNotificationFingerprintEnrollmentState
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.filterIsInstance
import kotlinx.coroutines.launch

/**
 * The buttons of the add-fingerprint error sheets (scenarioCoroutine, connectCoroutine): going back
 * leaves the screen; waiting for the connection runs the connect step again.
 */
internal class AddFingerprintCallbacks(private val viewModel: AddFingerprintViewModel) {

    fun goToPreviousScreen(context: Context) {
        viewModel.appNavigator.dispatchPop(null)
    }

    fun waitForConnect(context: Context) {
        viewModel.startFlow()
    }

    /**
     * One enrollment notification of the lock or scanner (FingerprintResultHandler): a count of -1
     * on either side or state 251 is a failure (listening stops, an error sheet offers Try again
     * and Cancel); the last sample stops listening and runs the scenario's enrollment step; any
     * other sample shows the device's count as progress.
     */
    fun handleProcessErrorCode(enrollment: XLNotificationFingerprintEnrollmentState, requestCode: Int) {
        val current = enrollment.currentCount.toInt()
        val max = enrollment.maxCount.toInt()
        if (current != -1 && max != -1 && enrollment.state.toInt() != 251) {
            if (current == max) {
                // Only the Bordo scenarios set the final progress to requestCode; scanner
                // scenarios keep the last reported count.
                val scenario = viewModel.screen.scenario
                if (scenario is Scenario.ShareAccessBordo || scenario is Scenario.Bordo) {
                    viewModel.state.value = AddFingerprintState(requestCode)
                }
                stopListening()
                viewModel.viewModelScope.launch { viewModel.scenarioCoroutine() }
            } else {
                viewModel.state.value = AddFingerprintState(current)
            }
        } else {
            stopListening()
            UiStateHolder.showBottomSheet(
                viewModel.dialogManager,
                null,
                Text.Resources(R.string.an_error_has_occurred),
                Button2(R.string.keyword_try_again, ::waitForConnect),
                Button2(R.string.keyword_cancel, ::goToPreviousScreen),
                null,
                17
            )
        }
    }

    private fun stopListening() {
        viewModel.started = false
        viewModel.job?.cancel()
        viewModel.job = null
    }
}

/** The fingerprint enrollment notifications among the events the session reports. */
internal val XLockSession.events: Flow<XLNotificationFingerprintEnrollmentState>
    get() = eventFlow.filterIsInstance()

/** The sheet buttons' actions for this view model, under the name the coroutines read them by. */
internal val AddFingerprintViewModel.callbacks: AddFingerprintCallbacks get() = AddFingerprintCallbacks(this)

/**
 * The wrong-fingerprint dialog's confirm action (share-access flows): stops listening, cancels the
 * enrollment on the device and leaves the screen, so the user starts again from the fingerprint
 * choice.
 */
internal fun AddFingerprintViewModel.mapFingerprint() {
    started = false
    job?.cancel()
    job = null
    viewModelScope.launch {
        getFingerprintComponent().cancelEnrollment()
        appNavigator.dispatchPop(null)
    }
}
