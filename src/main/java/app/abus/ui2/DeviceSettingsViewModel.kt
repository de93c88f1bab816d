/*
 * Holds the device settings screen's state for one lock. The first State is built before the view
 * model exists, from settings read blocking and from the DeviceSettings screen arguments in the
 * SavedStateHandle. Init then subscribes to the geofence, lock record and settings flows and
 * starts jobs, all in viewModelScope, so they end when the view model is cleared. Each helper
 * reads the lock id from the current State and asks the lock controller registry for the matching
 * controller.
 */
package app.abus.ui2

import androidx.lifecycle.viewModelScope

import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import app.sync2.LockStateHandler
import app.accessory2.LockControllerRegistry
import app.database.dao.LockDeviceRepository
import android.app.Application
import com.bravenex.ralsarix.core.dto.lock.LanlaVelDto
import com.bravenex.ralsarix.manager.UiStateHolder as DialogManager
import com.bravenex.ralsarix.manager.MotionDetector
import com.bravenex.ralsarix.navigation.Screen
import com.bravenex.xlockprotocol.dto.XLTrackingMode
import app.viewmodel.StateViewModel
import app.abus.ui2.State

class DeviceSettingsViewModel(
    val scope: app.core3.AppTaskHandler,
    appSettingsStore: app.settings.SettingsRepository,
    val deviceDao: LockDeviceRepository,
    val application: Application,
    lockEventSource: app.geofence2.GeofenceStore,
    val monitoringModeUseCase: LockStateHandler,
    @JvmField val dialogManager: DialogManager,
    @JvmField val appNavigator: app.navigation.ScreenNavigator,
    val navigationEvents: app.sync2.FactoryResetUseCase,
    val ioScope: app.core3.AppTaskHandler,
    val lockControllerFactory: app.accessory2.LockControllerRegistry,
    val connectionManager: app.errors.ErrorMessageResolver,
    val accessoryRepository: app.accessory.AccessoryRepository,
    lockRepository: app.lock.mapping.DeviceLockRepository,
    @JvmField val appResultHolder: app.lanlavel.state.LanlaVelSetupState,
    val keyRepository: LockControllerRegistry,
    val sensorManager: MotionDetector,
    savedStateHandle: androidx.lifecycle.SavedStateHandle
) : StateViewModel<State>(run {
    val appSettings = appSettingsStore.getSettingsBlocking()
    /**
     * Missing arguments throw NullPointerException naming the handle. Arguments of another screen
     * type make the cast below throw ClassCastException.
     */
    val screenArgs: Any? = savedStateHandle.get<Any?>("__DEFAULT_FRAGMENT_SCREEN_ARGUMENTS_KEY__")
    if (screenArgs == null) {
        throw NullPointerException(
            "savedStateHandle " + savedStateHandle + " does not have screen arguments " + Screen.DeviceSettings::class.simpleName
        )
    }
    val screen = screenArgs as Screen.DeviceSettings
    val lockDto = screen.lockDto
    /**
     * The pin flag is true only when a pin hash is stored. The lock's name is copied in, and the
     * list starts empty.
     */
    State(
        lockDto,
        appSettings.permanentForegroundService,
        appSettings.pinHash != null,
        emptyList(),
        false,
        lockDto.name,
        null,
        false
    )
}) {
    @JvmField var trackingMode: XLTrackingMode? = null
    @JvmField var job: Job? = null

    init {
        // Every flow below is keyed to the lock id read through a State cast; a state of any
        // other type makes the cast throw.
        val flowEmit = lockEventSource.observeGeofences((state.value as State).lockDto.id)
        flowEmit.onEach(LockEventHandler(this, null)).launchIn(viewModelScope)

        // Launching returns at once, so these jobs and the flows run concurrently with the rest of
        // init.
        viewModelScope.launch(block = InitialLoadJob(this, null))
        viewModelScope.launch(block = StateSyncJob(this, null))
        // Only LanlaVelDto locks start the extra job; other lock types skip it.
        if ((state.value as State).lockDto is LanlaVelDto) {
            viewModelScope.launch(block = LanlaVelJob(this, null))
        }

        // filterNotNull drops null emissions, so LockRecordHandler runs only for a stored lock
        // record.
        val lockFlow = lockRepository.observeLock((state.value as State).lockDto.id).filterNotNull()
        lockFlow.onEach(LockRecordHandler(this, null)).launchIn(viewModelScope)
        val logLevelFlow = appSettingsStore.repository.data
        // distinctUntilChanged passes a settings value on only when it differs from the last one,
        // so equal repeats do not re-run AppSettingsHandler.
        app.compose.FlowEmitAdapter(logLevelFlow, 3).distinctUntilChanged().onEach(AppSettingsHandler(this, null)).launchIn(viewModelScope)
    }

    // Returns whatever the registry yields for the current lock id, typed as Any?.
    suspend fun createController(): Any? {
        val lockId = (state.value as State).lockDto.id
        return lockControllerFactory.getController(lockId)
    }

    suspend fun fetchControllerState(): app.ralsarix.sync2.ToneRepository {
        val lockId = (state.value as State).lockDto.id
        // The firmware object is cast to ToneRepository; any other type throws ClassCastException.
        return lockControllerFactory.getLockControllerEverox(lockId).firmware as app.ralsarix.sync2.ToneRepository
    }

    /** The screen's state, under the name the settings actions and jobs read it by. */
    val lockState: kotlinx.coroutines.flow.MutableStateFlow<State> get() = stateFlow

    /** The shown lock's session (its controller), built or reused by the lock controllers. */
    suspend fun fetchLockStatus(): app.accessory.sync2.LockSession =
        lockControllerFactory.getController((state.value as State).lockDto.id)

    fun hideDialog() {
        // copy changes only showBatteryOptimizationDialog and keeps every other field of the
        // current state.
        setState((state.value as State).copy(showBatteryOptimizationDialog = false))
    }

    /** The battery optimisation question is dismissed (its dismiss button, back, or after its confirm). */
    fun resetState() = hideDialog()
}

/** [DeviceSettingsViewModel.fetchLockStatus] in the call form the firmware check uses. */
suspend fun fetchLockStatus(viewModel: DeviceSettingsViewModel): app.accessory.sync2.LockSession = viewModel.fetchLockStatus()
