/*
 * Drives the lock-selection step of the bridge flow. Its state holds the bridge from the screen
 * arguments and one list of every lock across all observed bridges. When a lock is picked without
 * a bridge, the lock is either handed back to the running wizard through the shared NavEntry or a
 * new bridge wizard is opened to link it, depending on the scenario's position. When a lock is
 * picked with a bridge, connectLock links it on the backend, showing a waiting message and then an
 * error dialog on failure. Continue and Later only pop the back stack.
 */
package com.bravenex.ralsarix.screen.bridge.wizard

import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.viewModelScope
import app.bridge.admin.NavEntry
import app.bridge.admin.SelectedLock
import bridgewizard.BridgeSelectLockState
import com.bravenex.ralsarix.R
import com.bravenex.ralsarix.core.database.BridgeId
import com.bravenex.ralsarix.core.database.LockId
import com.bravenex.ralsarix.core.dto.BasicDeviceDto
import com.bravenex.ralsarix.manager.UiStateHolder
import com.bravenex.ralsarix.navigation.Screen
import com.bravenex.ralsarix.network.exception.BackendApiException
import app.database.dao.BridgeDao
import app.errors.ErrorMessageResolver
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import app.navigation.PopExtras
import app.navigation.ScreenNavigator
import com.bravenex.xlockprotocol.dto.XLSerial.Companion.resolveProduct as xlProductOf
import app.bridge3.ObteLioRepository
import app.sync2.BridgeUseCase
import app.viewmodel.StateViewModel
import app.bridge.wizard.WizardStep

class BridgeSelectLockViewModel(
    internal val appNavigator: ScreenNavigator,
    private val bridgeResultHolder: NavEntry,
    private val dialogManager: UiStateHolder,
    private val bridgeUseCase: BridgeUseCase,
    private val errorMapper: ErrorMessageResolver,
    internal val bridgeDao: BridgeDao,
    bridgeRepository: ObteLioRepository,
    savedStateHandle: SavedStateHandle,
) : StateViewModel<BridgeSelectLockState>(
    initialState = BridgeSelectLockState(
        selectedBridge = savedStateHandle.requireScreenArguments().bridgeId,
        listItems = emptyList(),
        localUsersAccountsIds = setOf(),
        initialPartitioning = setOf()
    )
){
    private companion object {
        private fun SavedStateHandle.requireScreenArguments(): Screen.BridgeSelectLock {
            // Throws, with the handle in the message, when the arguments are missing, so the view
            // model fails at construction rather than later. The initial state and
            // bridgeSelectLock both read this same entry.
            return get<Screen.BridgeSelectLock>("__DEFAULT_FRAGMENT_SCREEN_ARGUMENTS_KEY__") ?: throw NullPointerException(
                "savedStateHandle $this does not have screen arguments ${Screen.BridgeSelectLock::class.simpleName}"
            )
        }
    }

    val bridgeSelectLock: Screen.BridgeSelectLock = savedStateHandle.requireScreenArguments()

    init {
        // Each emission replaces listItems with the locks of all bridges in one flat list; for
        // example, bridges with 2 and 3 locks give 5 items. The collection lives as long as
        // viewModelScope.
        bridgeRepository.observeAllBridges()
            .map { bridges -> bridges.flatMap { it.locks } }
            .onEach { items -> state.update { it.copy(listItems = items) } }
            .launchIn(viewModelScope)
        // The lock groups of the selection (LockPartitioner), again after each change of the locks.
        bridgeRepository.getAll().onEach { app.bridge.wizard.LockPartitioner(this)(it) }.launchIn(viewModelScope)
    }

    suspend fun connectLock(lockId: LockId, bridgeId: BridgeId): Result<Unit> {
        dialogManager.showDefaultMessage()

        return bridgeUseCase.linkLock(bridgeId, lockId)
            .also {
                // Clears the waiting message after the call whether it succeeded or failed. The
                // Result is returned unchanged, so callers still see the failure.
                dialogManager.setMessageState(null)
            }
            .onFailure {
                // Only this exact error code and message pair gets the specific not-reachable
                // text; any other failure goes through errorMapper.
                if (it is BackendApiException && it.errorCode == "BAD_REQUEST" && it.message == "Device unknown or not accessible") {
                    dialogManager.showAlertResource(R.string.bridge_invalid_or_not_reachable_error_text, null)
                } else {
                    dialogManager.showServerError(errorMapper.resolveErrorMessage(it))
                }
            }
    }

    /** The navigator under the name the selection step's back handler uses (WizardScreens). */
    internal val navigate: ScreenNavigator get() = appNavigator

    /**
     * Continue (the bridge already has its locks) and Later (no lock linked now) both leave the
     * selection: in the wizard back to the running wizard, else one screen back.
     */
    fun onContinueClick() = leaveSelection()

    fun onLaterClick() = leaveSelection()

    private fun leaveSelection() {
        if (bridgeSelectLock.scenario == WizardStep.Wizard) {
            appNavigator.popBackStack(PopExtras(Screen.BridgeWizard::class, false))
        } else {
            appNavigator.popBackStack()
        }
    }

    /** [onDeviceSelected] under the name the selection step passes it by (WizardScreens). */
    fun onLockSelected(device: BasicDeviceDto, bridgeId: BridgeId?) = onDeviceSelected(device, bridgeId)

    fun onDeviceSelected(device: BasicDeviceDto, bridgeId: BridgeId?) {
        when {
            // When no bridge is given, the scenario's ordinal picks the branch, and an ordinal
            // other than 0 or 1 throws.
            bridgeId == null -> when (bridgeSelectLock.scenario.ordinal) {
                // hand the lock back to the running wizard
                0 -> {
                    val product = xlProductOf(device.serial)
                    val holder = SelectedLock(
                        lock_id = device.id,
                        lock_name = device.name,
                        product = product,
                    )
                    // Stored before popping, so the wizard screen finds the lock in the shared
                    // holder when it resumes.
                    bridgeResultHolder.selectedLock = holder
                    appNavigator.popBackStack(
                        PopExtras(Screen.BridgeWizard::class, false)
                    )
                }

                // start the wizard to link the lock to the selected bridge
                1 -> {
                    // The bridge comes from the state, which holds the bridgeId of the screen
                    // arguments, not from the parameter, which is null here.
                    val scenario = BridgeWizardScenario.LinkNewLock(
                        lockId = device.id,
                        lockName = device.name,
                        bridgeId = state.value.selectedBridge,
                        lockXLProduct = xlProductOf(device.serial)
                    )
                    val screen = Screen.BridgeWizard(scenario)
                    appNavigator.navigateTo(screen)
                }

                else -> throw NoWhenBranchMatchedException()
            }

            bridgeId == state.value.selectedBridge -> {
                // Linking runs in viewModelScope and its Result is dropped; connectLock has
                // already shown any error.
                viewModelScope.launch {
                    connectLock(device.id, bridgeId)
                }
            }

            else -> {
                viewModelScope.launch {
                    connectLock(device.id, bridgeId)
                }
            }
        }
    }

}
