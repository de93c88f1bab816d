package com.bravenex.ralsarix.core.dto

import kotlinx.serialization.Serializable

/**
 * Every field has a default, so stored settings missing a key still decode and take the default
 * value.
 */
@Serializable
data class AppSettings(
    val version: Int? = null,
    val authData: AuthData? = null,
    val lastLoggedInUserEmail: String? = null,
    val permanentForegroundService: Boolean = false,
    val databasePassphrase: String? = null,
    val firebaseToken: String? = null,
    val appRatingData: AppRatingData = AppRatingData(0, 0L, false, false),
    val onlineAccount: OnlineAccount? = null,
    val infoStreamViewedTimestamp: Long? = null,
    val showKeylessInAppBanner: Boolean = true,
    val pinHash: String? = null,
    val livesInFrance: Boolean? = null,
    val appMetricsEnabled: Boolean = false,
    val termsAccepted: Boolean = false,
    val onboardingCompleted: Boolean = false,
    val onboardingState: OnboardingState? = null,
    val showBackendSyncConfirmation: Boolean = true,
    val showCameraWizardStart: Boolean = true,
    // Written by the settings editors (SettingsEditLambda, SettingsUpdate, UiStateMapper).
    val debugMode: Boolean = false,
    val lastLockId: String? = null,
    val introShown: Boolean = false,
    val pendingInvitation: String? = null,
    val hasShownInitialGeofenceDialog: Boolean = false,
    val tempUnit: Boolean = false,
    val notificationSoundsEnabled: Boolean = false,
    val notificationVibrateEnabled: Boolean = false,
    val askForNotificationPermission: Boolean = false,
    // Whether the home screen lists the demo devices (read by DeviceListViewModel).
    val showDemoDevices: Boolean = false,
    // The email of the minor account signed in on this phone, as the push message that changes it
    // delivers it (updateMinorAccount).
    val minorAccountEmail: String? = null,
    // Whether the app runs without the backend; cleared once a scanned lock's result is used
    // (ScanResultNavigator's syncLockSettings / refreshLockSettings).
    val isOffline: Boolean = false
) {
    /**
     * A copy without the signed-in user's session (ClearDatabaseJob on logout: currentUserId = null):
     * the stored auth data is dropped.
     */
    fun copy(currentUserId: Nothing?): AppSettings = copy(authData = currentUserId)

    /**
     * A copy without the signed-in user's session and the last selected lock (SwitchFunction kind 14):
     * the stored auth data and lastLockId are dropped, everything else is kept.
     */
    fun copy(userId: Nothing?, selectedLockId: Nothing?): AppSettings = copy(authData = userId, lastLockId = selectedLockId)

    /** [appMetricsEnabled] under the name the settings screen reads it by. */
    val appMetricsCollectionEnabled: Boolean get() = appMetricsEnabled

    /** Whether the settings offer to change the app PIN: only once a PIN is set ([pinHash]). */
    val isChangePinEnabled: Boolean get() = pinHash != null

    val firstName: String
        /**
         * A blank first name trims to an empty string rather than falling back to "Stranger".
         */
        inline get() = onlineAccount?.firstName?.trim() ?: "Stranger"
    val fullName: String
        /**
         * Unlike firstName, this value is not trimmed.
         */
        inline get() = onlineAccount?.fullName ?: "Stranger"
}
