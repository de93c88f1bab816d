package com.bravenex.ralsarix.screen.access.share

import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.viewModelScope
import com.bravenex.ralsarix.manager.UiStateHolder
import com.bravenex.ralsarix.navigation.Screen
import com.bravenex.ralsarix.screen.access.share.ShareAccessSession.Scenario
import app.database.dao.FingerprintRepository
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.launch
import app.navigation.ScreenNavigator
import app.lock.mapping.DeviceLockRepository
import screen.FlagItemF
import app.screen.LoadAccessCountCoroutine
import app.screen.PermissionState
import app.screen.ShareAccessSettingsUpdate
import state.StepState
import app.viewmodel.StateViewModel
import app.calibration2.FunctionReferenceAdapter
import app.navigation.PopExtras
import kotlinx.coroutines.flow.update

class ShareAccessViewModel2(
    private val appNavigator: ScreenNavigator,
    val shareAccessSession: ShareAccessSessionStore,
    private val fingerprintDao: FingerprintRepository,
    private val dialogManager: UiStateHolder,
    val lockRepository: DeviceLockRepository,
    savedStateHandle: SavedStateHandle
) : StateViewModel<PermissionState>(PermissionState(null, null, null, null, null, null, 0)) {

    /** The navigator as the screen's callbacks name it. */
    internal val navigator: ScreenNavigator get() = appNavigator

    /**
     * The key must match the one the navigator stores. A missing entry throws
     * NullPointerException, and an entry of another type throws ClassCastException.
     */
    private val arguments =
        (savedStateHandle.get<Screen>("__DEFAULT_FRAGMENT_SCREEN_ARGUMENTS_KEY__")
            ?: throw NullPointerException(
                "savedStateHandle $savedStateHandle does not have screen arguments " +
                    Screen.ShareAccessSettingsScreen::class.simpleName
            )) as Screen.ShareAccessSettingsScreen
    /**
     * Read once at construction, so the session must already exist. A later change of product does
     * not update these values.
     */
    val scenario = shareAccessSession.scenario
    val lockSerial = shareAccessSession.lockSerial

    val stepState = run {
        // Picks the first step. Hasi asks for the access type once an accessory is connected. A Hasi
        // without accessories and Mosi have no access type: they start at app usage, which the user
        // rights step and the overview read.
        val step = when (scenario) {
            Scenario.Bordo6000AFP -> FlagItemF.SelectAccessType
            Scenario.Hasi -> if (shareAccessSession.sessionData.hasAnyAccessoryConnected) {
                FlagItemF.SelectAccessType
            } else {
                FlagItemF.SelectAppUsage
            }
            Scenario.Lanlavel -> FlagItemF.SelectAccessType
            Scenario.Mosi -> FlagItemF.SelectAppUsage
        }
        StepState(step)
    }

    override fun onCleared() = Unit

    /**
     * The number of fingerprints stored for the session's lock, which TemporaryAccessSection
     * shows for a Bordo 6000 AFP (LoadAccessCountCoroutine).
     */
    suspend fun loadEnrolledFingerprintCount() {
        val count = fingerprintDao.getFingerprintsForLock(shareAccessSession.lockId).size
        setState(liveState.value.copy(bordoEnrolledFingerprintCount = count))
    }

    init {
        // The screen draws each step under its key for this lock's scenario.
        stepState.keyOf = { step -> shareAccessStepKey(scenario, step) }
    }

    /*
     * The questionnaire's answers go to the flow's session; ShareAccessSettingsUpdate mirrors them
     * into the permission state the screen shows.
     */
    fun onUseAccessoriesChanged(useAccessories: Boolean) =
        shareAccessSession.sessionState.update { it?.copy(useAccessories = useAccessories) }

    fun onUseKeypadCodeChanged(useKeypadCode: Boolean) =
        shareAccessSession.sessionState.update { it?.copy(useLanlaVelCode = useKeypadCode) }

    fun onUseFingerPrintChanged(useFingerprint: Boolean) =
        shareAccessSession.sessionState.update { it?.copy(useFingerprint = useFingerprint) }

    fun onAllowAppUsageChanged(allowAppUsage: Boolean) = shareAccessSession.setTemporaryAccess(allowAppUsage)

    fun onAddAdminRightsChanged(adminRightsGranted: Boolean) = shareAccessSession.setFullAccess(adminRightsGranted)

    fun onPermanentAccessGrantedChanged(permanentAccess: Boolean) = shareAccessSession.setPinRequired(permanentAccess)

    /** Goes on from the current step (FunctionReferenceAdapter's branch for this view model). */
    fun onNextClicked() {
        FunctionReferenceAdapter(0, this, ShareAccessViewModel2::class.java, "onNextClicked", "onNextClicked()V", 0, 29).invoke()
    }

    /** Leaves the flow for the lock's details, as the other share steps' cancel does. */
    fun onCancelClicked() = appNavigator.dispatchPop(PopExtras(Screen.DeviceDetails::class, false))

    /** Goes back a step; on the first step back leaves the questionnaire. */
    fun onBackClicked() {
        if (!stepState.pop()) appNavigator.popBackStack()
    }

    init {
        if (shareAccessSession.scenario is Scenario.Bordo6000AFP) {
            // The enrolled count is loaded only where TemporaryAccessSection shows it.
            viewModelScope.launch(block = LoadAccessCountCoroutine(this))
        }
        // The StateFlow replays its current value, so the UI state is synced at once. Collection
        // stops when viewModelScope is cancelled.
        shareAccessSession
            .sessionFlow
            .onEach(ShareAccessSettingsUpdate(this))
            .launchIn(viewModelScope)
    }

}
