/*
 * Backs the cylinder handsfree settings screen. It builds its first state from the screen
 * arguments and the stored settings, keeps the shown lock in step with the repository, and turns
 * switch and row taps into task, settings and navigation calls. The first state is computed before
 * the base class exists, so the settings are read with a blocking call. Changing handsfree sets
 * isSaving around the task call and, when enabling, opens a one-page tutorial named after the
 * lock.
 */
package app.calibration2

import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.viewModelScope
import app.core3.AppTaskHandler
import app.lock.mapping.DeviceLockRepository
import app.navigation.ScreenNavigator
import app.settings.SettingsRepository
import app.viewmodel.StateViewModel
import app.calibration2.ServiceSaveState as CylinderSettingsState
import com.bravenex.ralsarix.dialog.util.Text
import com.bravenex.ralsarix.navigation.Screen
import com.bravenex.ralsarix.screen.tutorial.TutorialGraphic
import com.bravenex.ralsarix.screen.tutorial.TutorialPage
import com.bravenex.ralsarix.screen.tutorial.TutorialPageSets
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.launch

class CylinderSettingsViewModel(
    savedStateHandle: SavedStateHandle,
    private val appNavigator: ScreenNavigator,
    private val appSettingsStore: SettingsRepository,
    private val lockTaskHandler: AppTaskHandler,
    lockRepository: DeviceLockRepository
) : StateViewModel<CylinderSettingsState>(initialState(
    savedStateHandle,
    appSettingsStore
)) {
    private companion object {
        /**
         * Runs before the ViewModel is constructed, so it lives in the companion and takes its
         * dependencies as parameters. A missing screen argument throws NullPointerException, and a
         * screen of another type fails the cast with ClassCastException.
         */
        private fun initialState(
            savedStateHandle: SavedStateHandle,
            appSettingsStore: SettingsRepository
        ): CylinderSettingsState {
            val settings = appSettingsStore.getSettingsBlocking()
            val screen = savedStateHandle.get<Screen>("__DEFAULT_FRAGMENT_SCREEN_ARGUMENTS_KEY__")
                ?: throw NullPointerException(
                    "savedStateHandle $savedStateHandle does not have screen arguments ${Screen.CylinderHandsfreeSettings::class.simpleName}"
                )
            val screenArgs = screen as Screen.CylinderHandsfreeSettings

            // isSaving always starts false, and the lock from the arguments may later be replaced
            // by the repository's copy.
            return CylinderSettingsState(
                lock = screenArgs.lockDto,
                isPermanentService = settings.permanentForegroundService,
                isSaving = false
            )
        }
    }
    init {
        // The observed id is fixed here, so later emissions replace the lock but never restart the
        // subscription.
        val lockId = liveState.value.lock.id
        lockRepository
            .observeDevice(lockId)
            .filterNotNull()
            .onEach { lock ->
                updateState { copy(lock = lock) }
            }
            .launchIn(viewModelScope)
    }

    /** The navigator, as the screen's bound callbacks (FunctionReferenceAdapter kind 0) reach it. */
    internal val screenNavigator: ScreenNavigator get() = appNavigator

    fun onHandsfreeChanged(enabled: Boolean) {
        viewModelScope.launch {
            // isSaving stays true while the suspending setHandsfree call runs.
            setState(liveState.value.copy(isSaving = true))
            lockTaskHandler.setHandsfree(liveState.value.lock.id, enabled)
            // Copies liveState again instead of reusing a snapshot, so a lock update from the
            // observer during the call is kept.
            setState(liveState.value.copy(isSaving = false))
            if (enabled) {
                // After enabling handsfree, show a single tutorial page for this lock
                val lockName = liveState.value.lock.name
                // Builds a single page whose subheadline is the current lock name.
                val tutorial = TutorialPageSets.createGenericTutorial(
                    listOf(
                        TutorialPage(
                            2131822517,
                            2131821045,
                            TutorialGraphic.None,
                            buttonText = 2131821280,
                            subHeadline = Text.String(lockName)
                        )
                    ),
                    null
                )
                appNavigator.navigate(tutorial)
            }
        }
    }

    fun onPermanentForegroundServiceChanged(enabled: Boolean) {
        viewModelScope.launch {
            // The setting is persisted first, and the state changes only after updateSettings
            // returns, so the switch shows what was stored.
            appSettingsStore.updateSettings { it.copy(permanentForegroundService = enabled) }
            updateState { copy(isPermanentService = enabled) }
        }
    }

    /** The stable-keyless switch of the handsfree body (VerificationScreen.HandsfreeBody): the permanent service. */
    fun onStableKeylessSwitched(enabled: Boolean) = onPermanentForegroundServiceChanged(enabled)

    /** The handsfree body's range row: the cylinder's handsfree calibration. */
    fun onHandsfreeRangeClicked() {
        // Passes the current lock, which may be the repository's latest copy rather than the one
        // from the arguments.
        appNavigator.navigate(Screen.CylinderHandsfreeCalibration(liveState.value.lock))
    }

    /** The handsfree body's info row: the lock's handsfree note (the page shown after enabling it). */
    fun onHandsfreeInfoClicked() {
        // Shows the same page that onHandsfreeChanged opens after enabling, without changing any
        // setting.
        val page = TutorialPage(2131822517, 2131821045, TutorialGraphic.None, buttonText = 2131821280, subHeadline = Text.String(liveState.value.lock.name))
        appNavigator.navigate(TutorialPageSets.createGenericTutorial(listOf(page), null))
    }
}
