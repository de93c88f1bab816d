/*
 * Applies one Boolean change to a state object chosen by a numeric code. Each branch casts its
 * Any? input to the expected type (camera session, lock session, app settings, registration, map,
 * feedback or service state) and returns a copy with one field replaced, so a mismatched input
 * type throws ClassCastException. Codes 17, 18 and any unknown code ignore the input and pick a
 * show or hide transition. The nested Builder instead collects AppSettings edits and replays them
 * in order when it is invoked.
 */
package app.camera.session

import app.animation.AnimatedUnit
import app.backstack.FeedbackState
import app.calibration2.ServiceSaveState
import app.registration.RegistrationState
import app.registration.ValidationResult
import app.devicedetails.MapScreenState
import com.bravenex.ralsarix.core.dto.AppSettings
import com.bravenex.ralsarix.core.dto.lock.LockSessionData

/**
 * Copies a state object with one boolean property set to [value]; [settingType] selects the state and property.
 */
class SettingsUpdate(private val settingType: Int, private val value: Boolean) : (Any?) -> Any {
    /**
     * An AppSettings change of the settings screen (SettingsViewModel), handed to
     * SettingsRepository.updateSettings: each setter adds one switch to the change.
     */
    class Builder : (AppSettings) -> AppSettings {
        /**
         * Edits are kept in call order, and nothing touches the settings until invoke runs, so one
         * builder can be invoked repeatedly on different inputs.
         */
        private val changes = mutableListOf<(AppSettings) -> AppSettings>()

        fun setAppMetricsCollectionEnabled(enabled: Boolean): Builder =
            apply { changes += { it.copy(appMetricsEnabled = enabled) } }

        /** Backend sync is asked for again (its confirmation shows) while it is on. */
        fun setUseBackendSync(enabled: Boolean): Builder =
            apply { changes += { it.copy(showBackendSyncConfirmation = enabled) } }

        /**
         * Folds the edits left to right, each one seeing the previous result, so a later setter
         * for the same field wins. With no setters the input comes back unchanged.
         */
        override fun invoke(settings: AppSettings): AppSettings = changes.fold(settings) { current, change -> change(current) }
    }

    override fun invoke(p1: Any?): Any {
        return when (settingType) {
            0 -> {
                val sessionData = p1 as CameraSessionData
                sessionData.copy(audioEnabled = value)
            }
            1 -> {
                val sessionData = p1 as CameraSessionData
                sessionData.copy(intercomEnabled = value)
            }
            2 -> {
                val sessionData = p1 as CameraSessionData
                sessionData.copy(isRecording = value)
            }
            3 -> {
                val sessionData = p1 as CameraSessionData
                sessionData.copy(isAlarming = value)
            }
            4 -> {
                val state = p1 as MapScreenState
                state.copy(showMapButton = value)
            }
            5 -> {
                val settings = p1 as AppSettings
                settings.copy(permanentForegroundService = value)
            }
            6 -> {
                val state = p1 as RegistrationState
                state.copy(newsletter = value)
            }
            7 -> {
                val state = p1 as RegistrationState
                // true marks the email Valid and false marks it AlreadyExists; no other validation
                // result is produced here.
                val emailState = if (value) ValidationResult.Valid else ValidationResult.AlreadyExists
                state.copy(email = state.email.copy(state = emailState))
            }
            8 -> {
                // The bare cast smart-casts p1, so the copy on the next line is typed as
                // AppSettings.
                p1 as AppSettings
                p1.copy(notificationSoundsEnabled = value)
            }
            9 -> {
                p1 as AppSettings
                p1.copy(notificationVibrateEnabled = value)
            }
            10 -> {
                val settings = p1 as AppSettings
                // lastShown is refreshed on every call, while dismissed can only turn on: with
                // dismissed already true and value false, it stays true.
                settings.copy(
                    appRatingData = settings.appRatingData.copy(
                        lastShown = System.currentTimeMillis(),
                        dismissed = value || settings.appRatingData.dismissed
                    )
                )
            }
            11 -> {
                p1 as AppSettings
                // Sets the same field as code 5.
                p1.copy(permanentForegroundService = value)
            }
            12 -> {
                val state = p1 as ServiceSaveState
                state.copy(isPermanentService = value)
            }
            13 -> {
                val state = p1 as FeedbackState
                state.copy(reply = value)
            }
            14 -> {
                val settings = p1 as AppSettings
                settings.copy(askForNotificationPermission = value)
            }
            15 -> {
                val sessionData = p1 as LockSessionData
                sessionData.copy(isConnected = value)
            }
            16 -> {
                val sessionData = p1 as LockSessionData
                sessionData.copy(isSyncing = value)
            }
            17 -> {
                // The value alone picks the transition, true giving showTransition and false
                // hideTransition; p1 is not read.
                if (value) AnimatedUnit.showTransition else AnimatedUnit.hideTransition
            }
            18 -> {
                if (value) AnimatedUnit.showTransition else AnimatedUnit.hideTransition
            }
            else -> {
                if (value) AnimatedUnit.showTransition else AnimatedUnit.hideTransition
            }
        }
    }
}
