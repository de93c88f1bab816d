/*
 * Checks the typed PIN with the repository inside viewModelScope. A match calls navigateFresh with
 * Home. A miss keeps the typed text, marks it invalid and counts the attempt.
 */
package app.abuse.ui

import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.launch

import com.bravenex.ralsarix.navigation.Screen
import com.bravenex.ralsarix.screen.invoke

private suspend fun PinEntryViewModel.pinEntrySuspend() {
    val isCorrect: Boolean =
        repository.verifyPin(
            pin = state.value.pin,
        )
    if (isCorrect) {
        appNavigator.navigateFresh(screen = Screen.Home())
    } else {
        failedAttempts++
        setState(
            state =
                PinEntryState(
                    pin = state.value.pin,
                    invalidPin = true,
                ),
        )
        // From the third miss on, each further miss also opens ForgotPin, because nothing in this
        // file resets the count.
        if (failedAttempts >= 3) {
            appNavigator.navigateTo(screen = Screen.ForgotPin())
        }
    }
}

/** The PIN screen's submit (ScreenActionDispatcher kind 4): checks the entered PIN. */
internal fun PinEntryViewModel.loadPinState() {
    viewModelScope.launch { pinEntrySuspend() }
}
