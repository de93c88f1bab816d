/*
 * Drives the settings screen's state and actions. It starts from a state with no account, then
 * loads the stored settings into it once and refreshes reports in the background, both as
 * coroutines on viewModelScope. Each switch handler launches a coroutine that writes the new value
 * through SettingsRepository and then copies it into the state the screen renders. The session
 * check and logout wrap their slow step between showDialogLoading and hideDialogLoading, and
 * navigation goes through ScreenNavigator.
 */
package app.screen.settings

import androidx.lifecycle.viewModelScope
import app.camera.session.SettingsUpdate
import app.navigation.ScreenNavigator
import app.settings.SettingsRepository
import app.sync2.DeviceGroupAdapter
import app.model.HelpAndSupportUseCase
import app.sync2.LogoutUseCase
import app.sync2.ReportRepository
import app.log.coroutine.ApplicationHolder
import app.holder.Holder
import app.viewmodel.StateViewModel
import com.bravenex.ralsarix.R
import com.bravenex.ralsarix.manager.AnalyticsInitializer
import com.bravenex.ralsarix.manager.UiStateHolder
import com.bravenex.ralsarix.navigation.Screen
import com.bravenex.ralsarix.screen.start.StartViewModel
import kotlinx.coroutines.launch
import com.bravenex.ralsarix.screen.invoke

class SettingsViewModel(
    val appNavigator: ScreenNavigator,
    val appSettingsStore: SettingsRepository,
    val settingsCache: Holder,
    val sessionUseCase: DeviceGroupAdapter,
    val reportsUseCase: ReportRepository,
    val helpAndSupportUseCase: HelpAndSupportUseCase,
    val appMetricsManager: AnalyticsInitializer,
    val dialogManager: UiStateHolder,
    val logoutUseCase: LogoutUseCase,
    val remoteConfig: ApplicationHolder,
) : StateViewModel<SettingsState>(
    initialState = SettingsState(
        onlineAccount = null
    )
) {

    /** The application holder as the log export (ScreenActionReference kind 1) names it: it gives the cache folder's context. */
    val logManager: ApplicationHolder get() = remoteConfig

    /**
     * The two launches run independently. Until the first one finishes, the state keeps
     * SettingsState's defaults: no account, change-PIN hidden, metrics off and backend sync on.
     */
    init {
        viewModelScope.launch {
            val settings = appSettingsStore.fetchSettings()
            updateState {
                // showBackendSyncConfirmation mirrors the stored value.
                copy(
                    onlineAccount = settings.onlineAccount,
                    appMetricsEnabled = settings.appMetricsCollectionEnabled,
                    showChangePinSetting = settings.isChangePinEnabled,
                    showBackendSyncConfirmation = settings.showBackendSyncConfirmation
                )
            }
        }
        viewModelScope.launch {
            // update reports in background
            reportsUseCase.refreshReports()
        }
    }

    suspend fun validateSession() {
        dialogManager.showDialogLoading()
        // validate returns a Result. A true value navigates, while false and a failure both show
        // the same session error alert.
        val result = settingsCache.validate()
        // The loader is hidden before either outcome, so neither the navigation nor the alert
        // appears underneath it.
        dialogManager.hideDialogLoading(null)
        result.fold(
            onSuccess = { isValid ->
                if (isValid) {
                    val navigation = Screen.Start(
                        scenario = StartViewModel.Scenario.One
                    )
                    appNavigator.navigateFresh(navigation)
                } else dialogManager.showAlertResource(R.string.settings__session_error, null)
            },
            onFailure = {
                dialogManager.showAlertResource(R.string.settings__session_error, null)
            }
        )
    }

    suspend fun logout() {
        dialogManager.showDialogLoading()
        // The session ends while the loader is up, and logout(false) runs only after the loader is
        // hidden.
        sessionUseCase.endSession()
        dialogManager.hideDialogLoading(null)
        logoutUseCase.logout(false)
    }

    suspend fun setAppMetrics(isEnabled: Boolean) {
        // The analytics collector is switched first, then the stored setting, and the state last,
        // so the checkbox reflects the change only after both have run.
        appMetricsManager.setCollectionEnabled(isEnabled)
        val update = SettingsUpdate.Builder().setAppMetricsCollectionEnabled(isEnabled)
        appSettingsStore.updateSettings(update)
        setState(state.value.copy(appMetricsEnabled = isEnabled))
    }

    /** The settings' switches, as their references (ViewModelCallbackAdapter 1 and 2) name them. */
    fun onAppMetricsChanged(isEnabled: Boolean) { viewModelScope.launch { setAppMetrics(isEnabled) } }

    fun onBackendSyncConfirmationChanged(isEnabled: Boolean) { viewModelScope.launch { setBackendSync(isEnabled) } }

    suspend fun setBackendSync(isEnabled: Boolean) {
        val update = SettingsUpdate.Builder().setUseBackendSync(isEnabled)
        appSettingsStore.updateSettings(update)
        // Unlike setAppMetrics, only the stored setting and the state change here.
        setState(state.value.copy(showBackendSyncConfirmation = isEnabled))
    }

    suspend fun navigateToReports() {
        // Goes to help and support whenever isAvailable returns true, and otherwise to the report
        // overview.
        when {
            helpAndSupportUseCase.isAvailable() -> appNavigator.navigateTo(Screen.HelpAndSupport())
            helpAndSupportUseCase.isAvailable() -> appNavigator.navigateTo(Screen.HelpAndSupport())
            else -> appNavigator.navigateTo(Screen.ReportOverview())
        }
    }
}
