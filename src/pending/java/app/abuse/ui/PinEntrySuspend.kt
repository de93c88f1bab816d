package app.abuse.ui

import com.bravenex.ralsarix.navigation.Screen

private suspend fun PinEntryViewModel.pinEntrySuspend() {
    val isCorrect: Boolean =
        repository.verifyPin(
            pin = state.value.pin,
        )
    if (isCorrect) {
        appNavigator.navigateFresh(screen = Screen.Home())
    } else {
        // The counter only grows here. From the third wrong PIN on, every failure opens ForgotPin
        // again.
        failedAttempts++
        setState(
            state =
                PinEntryState(
                    pin = state.value.pin,
                    invalidPin = true,
                ),
        )
        if (failedAttempts >= 3) {
            appNavigator.navigateTo(screen = Screen.ForgotPin())
        }
    }
}
