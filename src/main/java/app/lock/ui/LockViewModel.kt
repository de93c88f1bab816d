package app.lock.ui

import app.accessory.AccessoryRepository
import app.ralsarix.repository.AccessUserRepository
import androidx.compose.material3.SnackbarDuration
import androidx.compose.runtime.internal.composableLambdaInstance
import androidx.lifecycle.viewModelScope
import app.di.ToggleState as AppLifecycle
import app.viewmodel.StateViewModel as BaseViewModel
import app.ble.BluetoothStateReceiver as AppBluetoothManager
import app.database.dao.BridgeRepository
import com.bravenex.ralsarix.R
import com.bravenex.ralsarix.core.dto.lock.LockDto
import com.bravenex.ralsarix.dialog.util.Text
import com.bravenex.ralsarix.manager.UiStateHolder as DialogManager
import com.bravenex.ralsarix.manager.MessageSeverity
import com.bravenex.ralsarix.manager.ToastManager as TransientMessageManager
import com.bravenex.ralsarix.manager.StringResolver as TranslationProvider
import com.bravenex.xlockprotocol.dto.XLProduct
import app.accessory2.LockControllerRegistry as LockControllerFactory
import app.database.dao.LockDeviceRepository as DeviceDao
import database.FingerprintDao
import dialogs.OpenConfirmDialogContent
import errors.ErrorResolver
import eventhandling.EventHandler
import events.EventDispatcher
import java.io.Serializable
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.cancelChildren
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.launch
import app.location2.LocationStateReceiver as AppLocationManager
import lockdata.LockActionHandler
import lockdata.LockDataSource
import app.lock.mapping.DeviceLockRepository as LockRepository
import app.navigation.ScreenNavigator as Navigator
import app.productui.productNameRes

/**
 * connect, open, close and disconnect share one connectJob. Each returns early while that job is
 * active, so at most one of them runs at a time.
 */
class LockViewModel(
    lockRepository: LockRepository,
    val navigator: Navigator,
    val dialogManager: DialogManager,
    val transientMessageManager: TransientMessageManager,
    val lockControllerFactory: LockControllerFactory,
    accessoryRepository: AccessoryRepository,
    val bridgeRepository: BridgeRepository,
    val accessUserRepository: AccessUserRepository,
    val translationProvider: TranslationProvider,
    val errorResolver: ErrorResolver?,
    val lockDataSource: LockDataSource?,
    val deviceDao: DeviceDao,
    val appLocationManager: AppLocationManager,
    val appBluetoothManager: AppBluetoothManager,
    val eventDispatcher: EventDispatcher,
    val eventHandler: EventHandler,
    val lockAction: LockActionHandler?,
    val appLifecycle: AppLifecycle?,
    val fingerprintDao: FingerprintDao,
    lockDto: LockDto
) : BaseViewModel<LockUiState>(LockUiState(lockDto)) {

    // Scope whose children are cancelled while the screen is not visible
    val coroutineScope: CoroutineScope = CoroutineScope(Dispatchers.Main + SupervisorJob())

    var connectJob: Job? = null
    var openJob: Job? = null
    var confirmJob: Job? = null
    /**
     * Set by ListSectionComposables kind 3 and cancelled when the screen is hidden. It runs in
     * viewModelScope, not coroutineScope.
     */
    var monitorJob: Job? = null

    /** The job that stores the details sheet's pull animation as seen (LockActionHandler kind 11). */
    var sheetJob: Job? = null

    /** The screen state as the details screen collects it. */
    val uiState get() = state
    val toastManager: TransientMessageManager get() = transientMessageManager

    /**
     * The screen state under the name the access list filter reads the lock from
     * (app.abus.ui.ActionLambda kind 4: the lock's own user is left out of the list).
     */
    val lockCache: StateFlow<LockUiState> get() = state

    /** The screen is shown (DeviceScreens' ON_START): its lock, access, status and sync updates start (kind 3). */
    override fun onStart() = ListSectionComposables(this, 3).invoke()

    /** The screen is hidden: the work running in [coroutineScope] stops (DeviceScreens' ON_STOP). */
    fun onStop() = coroutineScope.coroutineContext.cancelChildren()

    init {
        // These observers use viewModelScope, so they keep running while the screen is hidden and
        // stop only when the view model is cleared.
        lockRepository.observeLock(state.value.lock.id)
            .filterNotNull()
            .onEach(OnLockUpdated(this))
            .launchIn(viewModelScope)
        viewModelScope.launch(block = InitialRefresh(this))
        accessoryRepository.observeAccessories(state.value.lock.id)
            .onEach(OnAccessoriesUpdated(this))
            .launchIn(viewModelScope)
        bridgeRepository.observeBridges(state.value.lock.id)
            .onEach(OnBridgeUpdated(this))
            .launchIn(viewModelScope)
        // sharedState lives in the companion, so every LockViewModel instance observes the same
        // map.
        sharedState.onEach(OnSharedStateUpdated(this)).launchIn(viewModelScope)
        // Fingerprints are loaded only for the SmartX6000AFP product.
        if (state.value.lock.xlProduct is XLProduct.SmartX6000AFP) {
            viewModelScope.launch(block = LoadFingerprints(this))
        }
    }

    companion object {
        @JvmField
        val lockCache = LinkedHashMap<Any, Any>()

        @JvmField
        val userCache = LinkedHashMap<Any, Any>()

        @JvmField
        val serialCache = LinkedHashMap<Any, Any>()

        /**
         * 18000 ms is 18 s.
         */
        @JvmField
        val CONNECT_TIMEOUT_MS = 18000

        @JvmField
        val sharedState = MutableStateFlow(emptyMap<Any, Any>())
    }

    /**
     * The controller is resolved by the lock id in the current state on each call.
     */
    suspend fun getLockController() = lockControllerFactory.getController(state.value.lock.id)

    fun closeLock() {
        val job = connectJob
        if (job != null && job.isActive) {
            return
        }
        connectJob = viewModelScope.launch(block = CloseLock(this))
    }

    fun disconnect() {
        val job = connectJob
        if (job != null && job.isActive) {
            return
        }
        connectJob = viewModelScope.launch(block = DisconnectAfterDelay(this))
    }

    /**
     * Unregisters by the serial in the state at cleanup time.
     */
    override fun cleanup() {
        val serialNumber = state.value.lock.xlUser.serial
        eventHandler.unregister(serialNumber)
    }

    fun connect() {
        val job = connectJob
        if (job != null && job.isActive) {
            return
        }
        // Checked after the busy guard, so a tap during a running job shows no message.
        if (!state.value.canConnect()) {
            dialogManager.showMessage(R.string.error_lock_not_found, R.string.lock_connect_failed_body)
            return
        }
        connectJob = viewModelScope.launch(block = ConnectLock(this))
    }

    fun onOpenClick() {
        // Confirmation is asked only when two-step and bridge control are both on. The dialog then
        // calls onOpenConfirm, which applies the same busy guard.
        if (state.value.lock.isBridgeTwoStepEnabled && state.value.lock.isControlledByBridge) {
            showOpenConfirmDialog(::onOpenConfirm)
        } else {
            onOpenConfirm()
        }
    }

    fun onOpenConfirm() {
        val job = connectJob
        if (job != null && job.isActive) {
            return
        }
        connectJob = viewModelScope.launch(block = OpenLock(this))
    }

    fun showOpenConfirmDialog(onConfirm: () -> Unit) {
        val dialogContent = OpenConfirmDialogContent(this, onConfirm)

        val content = composableLambdaInstance(2094265191, true, dialogContent)
        dialogManager.showDialog(true, content)
    }

    /** Locks the lock (NavigationAction kind 25): the same job as [closeLock]. */
    fun lock() = closeLock()

    /** Unlocks the lock (NavigationAction kind 26): the same job as the open confirmation. */
    fun unlock() = onOpenConfirm()

    /** The bridge's two-step confirmation (kinds 25 and 26): [onConfirm] runs once it is confirmed. */
    fun confirmTwoStep(onConfirm: () -> Unit) = showOpenConfirmDialog(onConfirm)

    /** Reads the lock's status again (kind 27 and the default): its sync controller refreshes the device state. */
    fun refreshStatus() {
        viewModelScope.launch { getLockController().deviceInfo.refreshDeviceState() }
    }

    /** Pull to refresh (kind 7): the access users are loaded again and the status is read again. */
    fun refresh() {
        viewModelScope.launch(block = InitialRefresh(this))
        refreshStatus()
    }

    fun showConnectionFailedMessage() {
        // The title depends on bridge control. The translated product name is passed as its single
        // format argument.
        val intValue: Int = if (state.value.lock.isControlledByBridge) {
            R.string.bridge_connect_upload_failed_title
        } else {
            R.string.lock_access_failed_title
        }
        val lockType = state.value.lock.xlProduct.productNameRes()
        val textResource = Text.Resources(intValue, arrayOf<Serializable>(translationProvider.getString(lockType)))
        val duration = SnackbarDuration.Long
        val severity = MessageSeverity.Warning
        transientMessageManager.show(transientMessageManager.textResolver.resolve(textResource), duration, severity)
    }
}
