package com.bravenex.ralsarix.screen.pin

import app.abuse.ui.AppStateViewModel
import com.bravenex.ralsarix.R
import com.bravenex.ralsarix.navigation.Screen

/**
 * Requests a PIN reset. On success, navigates to the check-email screen with the last logged-in
 * user's email; on failure, shows an error alert.
 */
suspend fun AppStateViewModel.loadLastEmail() {
    val result = navigator.requestPinReset()
    // visibleState is cleared on both outcomes before the app navigates or shows the alert.
    if (result.isSuccess) {
        visibleState.value = false
        // A missing last logged-in email is passed on as an empty string, so navigation still
        // happens.
        appNavigator.navigateTo(
            Screen.CheckEmail(
                appSettingsStore.get().lastLoggedInUserEmail ?: "",
                CheckEmailViewModel.Scenario.PinReset,
            )
        )
    }
    if (result.isFailure) {
        visibleState.value = false
        dialogManager.showAlertResource(R.string.error_send_mail, null)
    }
}
