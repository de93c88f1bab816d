/*
 * Runs a wizard with two scenarios: pairing a new bridge from a QR code, or linking a lock to an
 * existing bridge. The starting state comes from the navigation arguments in the SavedStateHandle.
 * The init block then starts pairing or linking, or stops on an activation screen for Everox
 * locks. Long-running work runs in job objects launched in viewModelScope; each gets this view
 * model and reads its public collaborators. onNextStep and onPairingResult turn the current
 * screenState or a returned navigation result into the next state or job, and navigateBack picks
 * where to leave to.
 */
package com.bravenex.ralsarix.screen.bridge.wizard

import android.bluetooth.le.ScanResult
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.viewModelScope
import app.viewmodel.StateViewModel
import app.ble.BleScanner
import app.bridge3.ObteLioRepository
import app.bridge.wizard.ActivateEverox
import app.bridge.wizard.BridgeConnected
import app.bridge.wizard.CheckWifiNetworksSuspend
import app.bridge.wizard.CloudError
import app.bridge.wizard.CloudLinked
import app.bridge.wizard.CloudLinking
import app.bridge.wizard.ConnectBridgeSuspend
import bridgewizard.HandTransmitterCreator
import app.bridge.wizard.LoadWizardStateJob
import app.bridge.wizard.LockLookupSuspend
import app.bridge.wizard.PairBridgeJob
import bridgewizard.SmartX770ACreator
import bridgewizard.ObteLioWizardType
import app.bridge.wizard.WifiError
import app.bridge.wizard.WifiJoined
import app.bridge.wizard.WifiConnecting as WifiSearching
import app.bridge.wizard.WizardCloseCoroutine
import com.bravenex.ralsarix.R
import com.bravenex.ralsarix.core.database.BridgeId
import com.bravenex.ralsarix.core.database.LockId
import com.bravenex.ralsarix.dialog.util.Button2
import com.bravenex.ralsarix.dialog.util.Text
import com.bravenex.ralsarix.manager.StringResolver
import com.bravenex.ralsarix.manager.UiStateHolder
import com.bravenex.ralsarix.manager.WifiScanner
import com.bravenex.ralsarix.navigation.Screen
import com.bravenex.ralsarix.screen.keycard.KeycardBackupScenario
import com.bravenex.xlock.LockConnection
import com.bravenex.xlock.handleScanResult
import com.bravenex.xlockprotocol.dto.XLProduct
import app.connection2.ConnectionRegistry
import app.accessory2.BridgeControllerProvider
import app.database.dao.BridgeDao
import app.di.AppCoroutineScope
import app.errors.ErrorMessageResolver
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import kotlinx.coroutines.withTimeout
import app.navigation.PopExtras
import app.navigation.ScreenNavigator
import app.bridge.admin.NavEntry
import app.bridge.admin.NavTarget
import app.bridge.admin.RemoteAccessAllowed
import app.bridge.admin.RemoteAccessDenied
import app.bridge.admin.SelectedLock
import app.sync2.BridgeUseCase as BridgeRepository
import app.sync2.DeviceRepository
import app.settings.SettingsRepository
import app.ralsarix.sync.SyncWorker
import com.bravenex.ralsarix.screen.invoke

/**
 * Collaborators are public vals so the launched job objects can reach them. The superclass gets
 * the state built by initialState, which throws if the wizard arguments are absent.
 */
class BridgeWizardViewModel(
    val bleScanner: BleScanner, val dialogManager: UiStateHolder,
    val appNavigator: ScreenNavigator, val bridgeStore: DeviceRepository,
    val appSettingsStore: SettingsRepository,
    val translationProvider: StringResolver,
    val bridgeUseCase: BridgeRepository, val appPreferences: SyncWorker,
    savedStateHandle: SavedStateHandle, val bridgeResultHandler: NavEntry,
    val bridgeControllerFactory: BridgeControllerProvider,
    val appWifiManager: WifiScanner,
    val deviceControllerCache: ConnectionRegistry,
    val bridgeDao: BridgeDao,
    val bridgeRepository: ObteLioRepository, val ioDispatcher: ErrorMessageResolver
) : StateViewModel<BridgeWizardState>(savedStateHandle.initialState) {

    /** The wizard state, as the pairing coroutine (pairBridgeCoroutine) reads it. */
    val uiState get() = state

    /**
     * Set only by startPairing. It lets repeated calls see that a pairing run is still active and
     * return.
     */
    var pairingJob: Job? = null

    init {
        // LoadWizardStateJob is launched before the scenario branch, so it runs alongside the
        // pairing or linking job started below.
        viewModelScope.launch(block = LoadWizardStateJob(this))
        when (val scenario = stateFlow.value.scenario) {
            is BridgeWizardScenario.LinkNewLock -> if (scenario.lockXLProduct == XLProduct.Everox) {
                // Everox locks are not linked right away. The wizard shows ActivateEverox, and the
                // user's next step (onNextStep) calls startLinking with XLProduct.Everox.
                setState(
                    stateFlow.value.copy(
                        screenState = ActivateEverox(
                            lockId = scenario.lockId,
                            bridgeId = scenario.bridgeId,
                            lockName = scenario.lockName
                        )
                    )
                )
            } else startLinking(
                bridgeId = scenario.bridgeId,
                lockId = scenario.lockId,
                xlProduct = scenario.lockXLProduct,
                lockName = scenario.lockName
            )
            is BridgeWizardScenario.PairNewBridge -> startPairing()
        }
    }

    override fun onStart() {
        // Launched in AppCoroutineScope rather than viewModelScope, so this effect is not bound to
        // the view model's scope.
        AppCoroutineScope.launch(block = BridgeWizardEffect(this))
    }

    fun startLinking(
        bridgeId: BridgeId,
        lockId: LockId,
        xlProduct: XLProduct,
        lockName: String
    ) {
        // The scenario is read at call time and handed to the job together with the lock and
        // bridge details. Each call launches a new PairBridgeJob, and nothing here cancels an
        // earlier one.
        val scenario = stateFlow.value.scenario
        viewModelScope.launch(block = PairBridgeJob(this, bridgeId, lockName, scenario, lockId, xlProduct))
    }

    fun startPairing() {
        // Under LinkNewLock this returns without effect, so only the PairNewBridge scenario can
        // start a pairing run.
        val scenario = stateFlow.value.scenario as? BridgeWizardScenario.PairNewBridge ?: return
        // The sheet is cleared before the active-job check, so a repeated call still dismisses any
        // open sheet.
        dialogManager.setSheetState(null)
        // Only one pairing run at a time
        if (pairingJob?.isActive == true) return
        pairingJob = viewModelScope.launch(block = PairBridgeCoroutine(this, scenario.xlQrCode, scenario))
    }

    fun navigateBack() {
        when (val scenario = stateFlow.value.scenario) {
            is BridgeWizardScenario.LinkNewLock -> {
                // Order of preference: pop back to BridgeDetails if it is on the stack, else
                // DeviceDetails, else start fresh at Home.
                val hasDeviceDetails = appNavigator.hasRoute(Screen.DeviceDetails::class)
                when {
                    appNavigator.hasRoute(Screen.BridgeDetails::class) -> appNavigator.dispatchPop(
                        PopExtras(Screen.BridgeDetails::class, false)
                    )
                    hasDeviceDetails -> appNavigator.dispatchPop(
                        PopExtras(Screen.DeviceDetails::class, false)
                    )
                    else -> appNavigator.navigateFresh(Screen.Home())
                }
            }
            is BridgeWizardScenario.PairNewBridge -> {
                // Home is always opened first. The keycard backup screen is pushed on top only
                // when the wizard ended on CloudLinked, the bridge is found, the scenario adds as
                // owner, and the bridge has no QR code yet.
                appNavigator.navigateFresh(Screen.Home())
                (stateFlow.value.screenState as? CloudLinked)?.bridgeId
                    ?.let { bridgeRepository.findBridge(it) }
                    ?.let { bridge ->
                        if (!scenario.addAsOwner || bridge.hasQrCode) return@let
                        appNavigator.navigateTo(
                            Screen.KeycardBackup(
                                stateFlow.value.bridgeName,
                                KeycardBackupScenario.Wizard(
                                    bridgeId = bridge.id,
                                    cloudQrCode = scenario.xlQrCode.value,
                                    serial = bridge.serial
                                )
                            )
                        )
                    }
            }
        }
    }

    /**
     * Maps the lock-selection result to the next step. A denied remote access still ends on
     * CloudLinked, but with lockWasNotLinked = true. A selected Everox lock goes to the activation
     * screen, other products start linking at once, and a null result leaves the state unchanged.
     */
    fun onPairingResult(bridgeId: BridgeId, navTarget: NavTarget?) {
        when (navTarget) {
            RemoteAccessDenied -> setState(
                stateFlow.value.copy(
                    screenState = CloudLinked(
                        bridgeId = bridgeId,
                        lockWasNotLinked = true
                    )
                )
            )
            is SelectedLock -> if (navTarget.product == XLProduct.Everox) {
                setState(
                    stateFlow.value.copy(
                        screenState = ActivateEverox(
                            lockId = navTarget.lockId,
                            bridgeId = bridgeId,
                            lockName = navTarget.lockName
                        )
                    )
                )
            } else startLinking(
                bridgeId = bridgeId,
                lockId = navTarget.lockId,
                xlProduct = navTarget.product,
                lockName = navTarget.lockName
            )
            RemoteAccessAllowed -> setState(
                stateFlow.value.copy(
                    screenState = CloudLinked(
                        bridgeId = bridgeId,
                        lockWasNotLinked = false
                    )
                )
            )
            null -> {}
        }
    }

    fun onNextStep() {
        when (val state = stateFlow.value.screenState) {
            // Joining, WifiSearching (an alias of WifiConnecting) and SmartX770ACreator ignore the
            // next-step action, as does CloudLinking below.
            app.bridge.wizard.Joining, WifiSearching,
            is SmartX770ACreator -> return
            is BridgeConnected -> finishWithBridge(state.bridgeId)
            is WifiJoined -> appNavigator.navigateTo(
                Screen.BridgeSelectLock(
                    bridgeId = state.bridgeId,
                    wizardType = ObteLioWizardType.Wizard
                )
            )
            is WifiError -> finishWithBridge(state.bridgeId)
            is CloudLinking -> {}
            is CloudLinked -> when (stateFlow.value.scenario) {
                is BridgeWizardScenario.LinkNewLock -> viewModelScope.launch(
                    block = WizardCloseCoroutine(this)
                )
                is BridgeWizardScenario.PairNewBridge -> viewModelScope.launch(
                    block = ConnectBridgeSuspend(
                        this,
                        state.bridgeId
                    )
                )
            }
            is CloudError -> startLinking(
                bridgeId = state.bridgeId,
                lockId = state.lockId,
                xlProduct = state.xlProduct,
                lockName = state.lockName
            )
            is ActivateEverox -> startLinking(
                bridgeId = state.bridgeId,
                lockId = state.lockId,
                xlProduct = XLProduct.Everox,
                lockName = state.lockName
            )
        }
    }

    /**
     * BridgeConnected and WifiError both end here, so either way the flow continues with the Wi-Fi
     * network check job for that bridge.
     */
    fun finishWithBridge(bridgeId: BridgeId) {
        viewModelScope.launch(block = CheckWifiNetworksSuspend(this, bridgeId))
    }

    companion object {
        private val SavedStateHandle.initialState: BridgeWizardState
            get() {
                // Reads the Screen.BridgeWizard arguments stored under this key. A missing entry
                // or scenario throws NullPointerException, whose message names the handle and the
                // screen class.
                val scenario = get<Screen.BridgeWizard>("__DEFAULT_FRAGMENT_SCREEN_ARGUMENTS_KEY__")
                    ?.scenario
                    ?: throw NullPointerException(
                        "savedStateHandle $this does not have screen arguments " +
                            Screen.BridgeWizard::class.simpleName
                    )
                // LinkNewLock opens on CloudLinking for the given bridge and lock name.
                // PairNewBridge opens on HandTransmitterCreator.
                val screenState = when (scenario) {
                    is BridgeWizardScenario.LinkNewLock -> CloudLinking(
                        bridgeId = scenario.bridgeId,
                        lockName = scenario.lockName
                    )
                    is BridgeWizardScenario.PairNewBridge -> HandTransmitterCreator
                }
                // bridgeName and firstName start empty. Nothing in this file fills them.
                return BridgeWizardState(
                    scenario = scenario, screenState = screenState,
                    bridgeName = "", firstName = ""
                )
            }

        // Waits up to 30 seconds for the scan result before connecting
        @JvmStatic
        suspend fun awaitScanAndConnect(
            viewModel: BridgeWizardViewModel,
            xlBasePassword: String, xlSerialNo: ByteArray, xlPriKey: ByteArray,
            connection: LockConnection
        ) {
            // A connection that is already up needs no scan or log-in (as the lock's pairing).
            if (connection.isConnected) return
            // withTimeout cancels the lookup after 30000 ms and throws
            // TimeoutCancellationException, so the caller sees a failure rather than a hang when
            // the lock is not found.
            val scanResult: ScanResult = withTimeout(30000L, LockLookupSuspend(viewModel, xlBasePassword))
            // The scan result is applied to the connection before authenticate runs.
            // Authentication uses the serial number and private key passed in.
            connection.handleScanResult(scanResult, false)
            connection.authenticate(xlSerialNo, xlPriKey)
        }

        /**
         * Shows a bottom sheet asking whether to delete the bridge. The positive button calls
         * bridgeUseCase.SettingsScreenSuspend with this bridgeId, and the negative button only
         * closes the sheet.
         */
        fun showConfirmDialog(
            viewModel: BridgeWizardViewModel, bridgeId: BridgeId
        ) = viewModel.dialogManager.showBottomSheet(
            title = Text.Resources(resId = R.string.delete_bridge_desc),
            subtitle = Text.Resources(resId = R.string.only_the_cloud_link_will_be_deleted),
            buttonPositive = Button2(
                labelId = R.string.common_delete_capitalized,
                onClick = { viewModel.bridgeUseCase.SettingsScreenSuspend(bridgeId) }
            ),
            buttonNegative = Button2(
                labelId = R.string.cancel,
                onClick = { viewModel.dialogManager.closeSheet() }
            )
        )
    }
}
