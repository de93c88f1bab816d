/*
 * Drives the onboarding flow. The current step is kept both in stored settings and in the view
 * state, and saveOnboardingState moves it forward. On creation, the stored step replaces the one
 * from the navigation arguments. checkPermissions chooses the next step from whatever is still
 * missing. The support step ends through startOnboarding, onSupportAgreeClicked or
 * onSupportSkipClicked, which mark onboarding done, set metrics collection and navigate fresh to
 * Home or Start depending on login.
 */
package app.onboarding

import android.Manifest.permission.ACCESS_FINE_LOCATION
import android.Manifest.permission.POST_NOTIFICATIONS
import android.content.Context
import android.os.Build
import androidx.core.app.NotificationManagerCompat
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.viewModelScope
import app.navigation.ScreenNavigator
import app.settings.SettingsRepository
import app.ui.screens2.hasPermission
import app.viewmodel.StateViewModel
import com.bravenex.ralsarix.core.dto.OnboardingState
import com.bravenex.ralsarix.manager.AnalyticsInitializer
import com.bravenex.ralsarix.navigation.Screen
import com.bravenex.ralsarix.navigation.Screen.Companion.getArgs
import com.bravenex.ralsarix.screen.start.StartViewModel
import kotlinx.coroutines.launch

class OnboardingViewModel(
    private val appSettingsStore: SettingsRepository,
    private val appNavigator: ScreenNavigator,
    private val appMetricsManager: AnalyticsInitializer,
    savedStateHandle: SavedStateHandle
) : StateViewModel<OnboardingViewState>(
    initialState = OnboardingViewState(
        onboardingState = savedStateHandle.getArgs<Screen.Onboarding>().onboardingState
    )
) {
    init {
        // The screen first shows the step from the navigation arguments. Once settings load, it
        // switches to the stored step, or to Terms if none is stored.
        viewModelScope.launch {
            val appSettings = appSettingsStore.fetchSettings()
            val state = appSettings.onboardingState ?: OnboardingState.Terms
            updateState {
                copy(onboardingState = state)
            }
        }
    }

    /**
     * Settings are written in two updates: first the completion flags, then isFirstRun in a nested
     * coroutine. Everything runs on viewModelScope, so if the view model is cleared before the
     * nested launch finishes, the navigation never happens.
     */
    fun startOnboarding() {
        viewModelScope.launch {
            appSettingsStore.updateSettings {
                it.copy(onboardingState = OnboardingState.Done, onboardingCompleted = true)
            }
            appMetricsManager.setCollectionEnabled(true)
            viewModelScope.launch {
                appSettingsStore.updateSettings {
                    it.copy(isFirstRun = false)
                }

                // Logged-in users go straight to Home, and everyone else gets the start screen in
                // Scenario.One.
                val next = if (appSettingsStore.isLoggedIn()) {
                    Screen.Home
                } else {
                    Screen.Start(
                        screenConfiguration = StartViewModel.Scenario.One
                    )
                }

                appNavigator.navigateFresh(next)
            }
        }
    }

    /**
     * The support step's agree button: the consent to app metrics is stored, so that the start-up
     * sync keeps collection on, and onboarding finishes as [startOnboarding] does.
     */
    fun onSupportAgreeClicked() {
        viewModelScope.launch {
            appSettingsStore.updateSettings {
                it.copy(appMetricsEnabled = true)
            }
            // startOnboarding only launches its own coroutine, so the navigation is not awaited
            // here. The consent flag is stored before any completion flag.
            startOnboarding()
        }
    }

    /**
     * The support step's skip button: onboarding finishes and goes on like [startOnboarding], but
     * app metrics stay off.
     */
    fun onSupportSkipClicked() {
        viewModelScope.launch {
            appSettingsStore.updateSettings {
                // A single update sets completion, consent off and isFirstRun together, whereas
                // startOnboarding writes isFirstRun in a separate update.
                it.copy(onboardingState = OnboardingState.Done, appMetricsEnabled = false, onboardingCompleted = true).copy(isFirstRun = false)
            }
            appMetricsManager.setCollectionEnabled(false)
            val next = if (appSettingsStore.isLoggedIn()) {
                Screen.Home
            } else {
                Screen.Start(
                    screenConfiguration = StartViewModel.Scenario.One
                )
            }
            appNavigator.navigateFresh(next)
        }
    }

    /**
     * Stores that the terms were accepted: the Terms step's continue ([OnboardingStatusCheck] mode
     * 0, through [AwaitAppSettingsJob]).
     */
    suspend fun acceptTerms() {
        appSettingsStore.updateSettings {
            it.copy(termsAccepted = true)
        }
    }

    fun dismissPushPermissions() {
        viewModelScope.launch {
            appSettingsStore.updateSettings {
                it.copy(showPushPermissions = false)
            }
        }
    }

    /**
     * The order of the checks sets the priority. With location and notifications both missing, the
     * step becomes Location. Once location is granted, the next call picks Push. With both
     * granted, it picks Support.
     */
    fun checkPermissions(context: Context) {
        when {
            !context.hasPermission(ACCESS_FINE_LOCATION) -> {
                saveOnboardingState(OnboardingState.Location)
            }

            needsNotificationPermission(context) -> {
                saveOnboardingState(OnboardingState.Push)
            }

            else -> {
                saveOnboardingState(OnboardingState.Support)
            }
        }
    }

    fun saveOnboardingState(onboardingState: OnboardingState) {
        viewModelScope.launch {

            // Settings are written before the view state changes, so the screen only moves on
            // after the step is stored.
            appSettingsStore.updateSettings { settings ->
                settings.copy(onboardingState = onboardingState)
            }

            updateState { state ->
                state.copy(onboardingState = onboardingState)
            }
        }
    }

    companion object {
        fun needsNotificationPermission(context: Context): Boolean {
            // From Android 13 (TIRAMISU), notifications need the POST_NOTIFICATIONS runtime
            // permission. Older versions have no such permission, so the app-level notification
            // switch is checked instead.
            val needsNotificationPermission = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                !context.hasPermission(POST_NOTIFICATIONS)
            } else {
                val notificationManagerCompat = NotificationManagerCompat.from(context)
                !notificationManagerCompat.areNotificationsEnabled()
            }
            return needsNotificationPermission
        }
    }
}
