package com.bravenex.ralsarix.screen.bridge.details

import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.viewModelScope
import app.bridge.reset.BridgeDetailsState
import app.bridge.reset.ConfirmBridgeDeletionJob
import app.bridge.reset.SaveBridgeDetailsJob
import app.bridge.reset.bridgeSelectLockCoroutine
import app.bridge.reset.lostConnectionCoroutine
import app.bridge3.ObteLioRepository
import app.errors.ErrorMessageResolver
import app.lock.mapping.DeviceLockRepository
import app.navigation.ScreenNavigator
import app.sync2.BridgeUseCase
import app.viewmodel.StateViewModel
import com.bravenex.ralsarix.core.dto.ConnectedLockToBridge
import com.bravenex.ralsarix.manager.UiStateHolder
import com.bravenex.ralsarix.navigation.Screen
import com.bravenex.ralsarix.navigation.Screen.Companion.getArgs
import com.bravenex.ralsarix.screen.keycard.KeycardBackupScenario
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.mapNotNull
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.launch

/**
 * The details of one Wi-Fi bridge (Screen.BridgeDetails): its name, the locks connected to it and
 * the ways to configure, reboot, reset or leave it. The bridge shown follows the stored bridges,
 * so a rename or a new session state shows at once; the typed name is kept apart until it is
 * saved.
 */
class BridgeDetailsViewModel(
    val appNavigator: ScreenNavigator,
    val dialogManager: UiStateHolder,
    val bridgeUseCase: BridgeUseCase,
    val bridgeHelper: ErrorMessageResolver,
    val lockRepository: DeviceLockRepository,
    obteLioRepository: ObteLioRepository,
    savedStateHandle: SavedStateHandle,
) : StateViewModel<BridgeDetailsState>(
    savedStateHandle.getArgs<Screen.BridgeDetails>().obteLioDto.let { bridge ->
        BridgeDetailsState(
            bridgeDto = bridge,
            connectedLocksWithBridgeToBridge = emptyList(),
            userEnteredBridgeName = bridge.name,
            isSaving = false,
        )
    }
) {

    /** The navigator under the name the screen's callbacks use. */
    val navigator: ScreenNavigator get() = appNavigator

    /** The bridges' repository, which the link-a-lock job reads every lock's bridge from. */
    internal val bridgeRepository: ObteLioRepository = obteLioRepository

    /** The state under the name the bridge jobs read it by. */
    val stateHolder: MutableStateFlow<BridgeDetailsState> get() = stateFlow

    /** The state the screen collects. */
    val uiState: StateFlow<BridgeDetailsState> get() = stateFlow

    /**
     * The job that BridgeJobAction starts when the screen starts (index 0) and cancels when it
     * stops (any other index); null while none runs.
     */
    @JvmField
    var job: Job? = null

    init {
        // Each change of the stored bridge replaces the shown one; the typed name stays as it is.
        val bridgeId = stateFlow.value.bridgeDto.id
        obteLioRepository.bridgesState
            .mapNotNull { bridges -> bridges.firstOrNull { it.id == bridgeId } }
            .distinctUntilChanged()
            .onEach { bridge -> setState(stateFlow.value.copy(bridgeDto = bridge)) }
            .launchIn(viewModelScope)
        // The locks linked to the bridge, again after each change of the stored links (UpdateConnectedLocksSuspendLambda).
        obteLioRepository.observeBridgeLocks(bridgeId)
            .onEach(app.bridge.reset.UpdateConnectedLocksSuspendLambda(this, null) as suspend (Any?) -> Unit)
            .launchIn(viewModelScope)
    }

    /** Shows or hides the refresh indicator (BridgeDetailsContextAction 1 and 2). */
    fun setLoading(loading: Boolean) {
        setState(stateFlow.value.copy(isRefreshing = loading))
    }

    /** Keeps the name the user typed; it is sent only by [onSaveNameClicked]. */
    fun onNameEntered(name: String) {
        setState(stateFlow.value.copy(userEnteredBridgeName = name))
    }

    /** Renames the bridge to the typed name (SaveBridgeDetailsJob). */
    fun onSaveNameClicked() {
        viewModelScope.launch(block = SaveBridgeDetailsJob(this))
    }

    /** Opens the users with remote access to a lock connected to this bridge. */
    fun onAssignedLockClicked(lock: ConnectedLockToBridge) {
        appNavigator.navigateTo(Screen.BridgeRemoteAccessUsers(stateFlow.value.bridgeDto, lock))
    }

    /** Links another lock to the bridge, or tells that no lock is left to link. */
    fun onAssignNewLockClicked() {
        viewModelScope.launch(block = bridgeSelectLockCoroutine(this))
    }

    /** Asks to remove the own access to the bridge (ConfirmBridgeDeletionJob). */
    fun onRemoveOwnAccessClicked() {
        viewModelScope.launch(block = ConfirmBridgeDeletionJob(this))
    }

    fun onConfigurationClicked() {
        appNavigator.navigateTo(Screen.BridgeConfiguration(stateFlow.value.bridgeDto))
    }

    fun onUsersClicked() {
        appNavigator.navigateTo(Screen.BridgeAdmins(stateFlow.value.bridgeDto))
    }

    fun onSmartHomeClicked() {
        appNavigator.navigateTo(Screen.BridgeSmartHome(stateFlow.value.bridgeDto))
    }

    /** Reboots the bridge through the backend, as the bridge is reachable over Wi-Fi here. */
    fun onRebootClicked() {
        appNavigator.navigateTo(
            Screen.BridgeReboot(stateFlow.value.bridgeDto, BridgeRebootViewModel.Scenario.ViaWifi)
        )
    }

    fun onFactoryResetClicked() {
        appNavigator.navigateTo(Screen.BridgeFactoryResetPrepare(stateFlow.value.bridgeDto))
    }

    /** Explains what to do while the bridge is offline. */
    fun onOfflineInfoClicked() {
        appNavigator.navigateTo(Screen.BridgeLostConnection(stateFlow.value.bridgeDto))
    }

    /** Opens the help for the first lock the bridge has lost its connection to. */
    fun onProblemsClicked() {
        viewModelScope.launch(block = lostConnectionCoroutine(this))
    }

    /** Creates a keycard backup on the bridge. */
    fun onCreateKeypadBackupClicked() {
        val bridge = stateFlow.value.bridgeDto
        appNavigator.navigateTo(
            Screen.KeycardBackup(bridge.name, KeycardBackupScenario.Settings(bridge.serial, bridge.id))
        )
    }

    /** Explains the keycard backup. */
    fun onKeycardBackupTutorialClicked() {
        appNavigator.navigateTo(Screen.KeycardBackupInformation(stateFlow.value.bridgeDto.name))
    }
}
