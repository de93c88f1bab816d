package app.notifications

import com.bravenex.ralsarix.notifications.FirebaseNotificationService

/**
 * Updates the minor user account stored on this smartphone.
 */
suspend fun FirebaseNotificationService.updateMinorAccount(email: String) {
    // The email is saved before the account info update, so if that update fails, the new email
    // stays stored.
    appSettingsStore.updateSettings { settings ->
        settings.copy(minorAccountEmail = email)
    }
    updateMinorAccountInfoUseCase.updateAccountInfo(email)
}
