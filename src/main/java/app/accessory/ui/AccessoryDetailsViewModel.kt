package app.accessory.ui

import app.accessory.ui.AccessoryState as AccessoryUiState
import accessory.ui.AccessoryActionLambda
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.getValue
import androidx.compose.runtime.setValue
import com.bravenex.ralsarix.screen.access.user.schedule.ScheduleUIConfiguration
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.viewModelScope
import app.accessory.AccessoryRepository
import com.bravenex.xlock.LockCommandService
import app.accessory2.AccessoryControllerProvider
import app.accessory2.LockControllerRegistry
import app.connection2.ConnectionRegistry
import app.database.dao.AccessoryScheduleDao
import app.database.dao.ButtonConfigDao
import app.lanlavel.state.LanlaVelSetupState
import app.lock.mapping.DeviceLockRepository
import app.navigation.ScreenNavigator
import schedule.ScheduleContract
import schedule.ScheduleContractHolder
import app.sync2.AccessoryActivator
import app.sync2.AccessoryConnector
import app.sync2.AccessoryRenamer
import app.sync2.HandTransmitterScheduleLoader
import app.viewmodel.StateViewModel
import com.bravenex.ralsarix.R
import com.bravenex.ralsarix.core.database.entity.AccessoryScheduleEntity
import com.bravenex.ralsarix.core.dto.ScheduleDto
import com.bravenex.ralsarix.core.dto.accessory.HandTransmitter
import com.bravenex.ralsarix.core.dto.accessory.Keypad
import com.bravenex.ralsarix.manager.StringResolver
import com.bravenex.ralsarix.manager.UiStateHolder
import com.bravenex.ralsarix.navigation.Screen
import scopes.AppScope
import app.ui3.runSuspendCatching
import kotlinx.coroutines.TimeoutCancellationException
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.launch
import kotlin.coroutines.cancellation.CancellationException

class AccessoryDetailsViewModel(
    private val deviceControllerCache: ConnectionRegistry,
    private val lockControllerFactory: LockControllerRegistry,
    internal val accessoryControllerFactory: AccessoryControllerProvider,
    @JvmField internal val navigator: ScreenNavigator,
    @JvmField internal val dialogManager: UiStateHolder,
    accessoryRepository: AccessoryRepository,
    lockRepository: DeviceLockRepository,
    private val accessoryActivator: AccessoryActivator,
    private val translationProvider: StringResolver,
    private val accessoryScheduleDao: AccessoryScheduleDao,
    buttonConfigDao: ButtonConfigDao,
    internal val handTransmitterScheduleLoader: HandTransmitterScheduleLoader,
    private val accessoryRenamer: AccessoryRenamer,
    private val lockCommandService: LockCommandService?,
    private val scheduleFragmentContractHolder: ScheduleContractHolder,
    connectToAccessoryUseCase: AccessoryConnector,
    @JvmField internal val appResultHolder: LanlaVelSetupState,
    savedStateHandle: SavedStateHandle,
) : StateViewModel<AccessoryUiState>(run {
    /**
     * Screen arguments come from a fixed saved-state key; if they are missing, construction fails
     * before any state exists.
     */
    val args = savedStateHandle.get<Screen.AccessoryDetails>("__DEFAULT_FRAGMENT_SCREEN_ARGUMENTS_KEY__")
        ?: throw NullPointerException(
            "savedStateHandle " +
                    savedStateHandle +
                    " does not have screen arguments " +
                    Screen.AccessoryDetails::class.simpleName
        )
    /**
     * The editable name starts out as the accessory's current name.
     */
    AccessoryUiState(
        accessory = args.accessory, lockDto = args.lockDto, newName = args.accessory.name
    )
}),
    ScheduleContract {

    @JvmField internal val showConfirmDialog = mutableStateOf(false)

    /** The state under the name the accessory jobs read it by. */
    internal val stateHolder: MutableStateFlow<AccessoryUiState> get() = stateFlow

    /** Applies a state update function to the current state (the Java collectors' form). */
    fun dispatch(update: (Any?) -> Any?) = setState(update(getState()) as AccessoryUiState)

    init {
        // Null emissions are dropped, so if the accessory row disappears, the state keeps the last
        // known accessory.
        accessoryRepository.observeAccessoryForLock(stateFlow.value.accessory.id, stateFlow.value.accessory.lockId)
            .filterNotNull()
            .onEach { accessory -> setState(stateFlow.value.copy(accessory = accessory)) }
            .launchIn(viewModelScope)
        lockRepository.observeLock(stateFlow.value.accessory.lockId)
            .filterNotNull()
            .onEach { lock -> setState(stateFlow.value.copy(lockDto = lock)) }
            .launchIn(viewModelScope)
        // Schedules, button config and the connect-triggered sync only apply to a hand
        // transmitter, judged by the accessory passed in the arguments.
        if (stateFlow.value.accessory is HandTransmitter) {
            accessoryScheduleDao.observeSchedules(
                accessoryId = stateFlow.value.accessory.id,
                scheduleIdOnLock = stateFlow.value.accessory.deviceUserIdOnLock,
                lockId = stateFlow.value.accessory.lockId
            ).onEach { schedules ->
                setState(stateFlow.value.copy(htSchedules = schedules))
            }.launchIn(viewModelScope)
            // Keyed by the lock id from the initial state; later lock updates do not re-key this
            // query.
            buttonConfigDao.observeButtonConfig(
                stateFlow.value.lockDto.id,
                stateFlow.value.accessory.id,
                stateFlow.value.accessory.deviceUserIdOnAccessory
            ).onEach { buttonConfig ->
                setState(stateFlow.value.copy(buttonConfigEntry = buttonConfig?.toButtonConfigEntry()))
            }.launchIn(viewModelScope)
            // distinctUntilChanged makes the sync run once per change to connected, not on every
            // unrelated state emission.
            stateFlow.map { it.accessory.isConnected }
                .distinctUntilChanged()
                .onEach { connected -> if (connected) syncAccessoryState() }
                .launchIn(viewModelScope)
        }
        // A pending confirm dialog is closed as soon as the lock drops, since confirming needs a
        // connected lock.
        stateFlow.map { it.lockDto.isConnected }
            .distinctUntilChanged()
            .onEach { connected -> if (!connected) showConfirmDialog.value = false }
            .launchIn(viewModelScope)
        // One sync is attempted at start, whatever the connection state.
        viewModelScope.launch {
            syncAccessoryState()
        }
        // Registered so the schedule screen calls back into this model; releaseAccessory clears it
        // again.
        scheduleFragmentContractHolder.contract = this
        val accessoryId = stateFlow.value.accessory.id
        val lockId = stateFlow.value.accessory.lockId
        connectToAccessoryUseCase.connectAccessory(accessoryId, lockId, viewModelScope)
    }

    // permanentAccess = true updates a known schedule on the lock, false adds a new one.
    // Failures are returned as Result; plain cancellation is rethrown.
    override suspend fun saveSchedule(dto: ScheduleDto, permanentAccess: Boolean): Result<Unit> = try {
        val controller = lockControllerFactory.getController(stateFlow.value.lockDto.id)
        if (permanentAccess) {
            // If no stored schedule has this id, nothing is written and success is still returned.
            val schedule = stateFlow.value.htSchedules.find { it.id == dto.id }
            if (schedule != null) {
                val tmpNewXlSchedule = dto.toXLScheduleZoned()
                val session = controller.session()
                // The lock is written before the database, so a failing lock call leaves the
                // stored schedule unchanged.
                session.setSchedule(tmpNewXlSchedule)
                val newSchedule = schedule.copy(
                    weekDays = dto.weekDays,
                    dateFrom = dto.dateFrom,
                    dateTo = dto.dateTo,
                    timeFrom = dto.timeFrom,
                    timeTo = dto.timeTo,
                    zoneOffset = dto.zoneOffset
                )
                accessoryScheduleDao.updateSchedule(newSchedule)
            }
        } else {
            val tmpNewXlSchedule = dto.toXLScheduleZoned()
            val session = controller.session()
            // The slot id assigned by the lock is kept in the entity so the schedule can later be
            // deleted on the lock.
            val scheduleIdOnLock = session.addSchedule(tmpNewXlSchedule)
            val newSchedule = AccessoryScheduleEntity.fromScheduleDto(
                scheduleDto = dto,
                scheduleIdOnLock = scheduleIdOnLock,
                deviceUserIdOnLock = stateFlow.value.accessory.deviceUserIdOnLock,
                accessoryId = stateFlow.value.accessory.id,
                lockId = stateFlow.value.lockDto.id
            )
            accessoryScheduleDao.insertSchedule(newSchedule)
        }
        Result.success(Unit)
    } catch (e: TimeoutCancellationException) {
        // Caught before CancellationException, its supertype, so a timeout becomes a failure
        // result instead of cancelling the caller.
        Result.failure(e)
    } catch (e: CancellationException) {
        throw e
    } catch (e: Throwable) {
        Result.failure(e)
    }

    override suspend fun deleteSchedule(dto: ScheduleDto, permanentAccess: Boolean): Result<Unit> = try {
        val scheduleEntity = stateFlow.value.htSchedules.find { it.id == dto.id }
        // An unknown schedule id is treated as already deleted.
        if (scheduleEntity != null) {
            deleteScheduleOnLock(scheduleEntity.scheduleIdOnLock, scheduleEntity.id)
        }
        Result.success(Unit)
    } catch (e: TimeoutCancellationException) {
        Result.failure(e)
    } catch (e: CancellationException) {
        throw e
    } catch (e: Throwable) {
        Result.failure(e)
    }

    override fun onCleared() {
        when {
            // For a connected hand transmitter or keypad, a message dialog is shown whose action
            // runs one more sync; the accessory is removed below in every case.
            stateFlow.value.accessory is HandTransmitter && stateFlow.value.accessory.isConnected -> {
                dialogManager.setMessageState(true) {
                    AppScope.scope.launch {
                        syncAccessoryState()
                    }
                }
            }

            stateFlow.value.accessory is Keypad && stateFlow.value.accessory.isConnected -> {
                dialogManager.setMessageState(true) {
                    AppScope.scope.launch {
                        syncAccessoryState()
                    }
                }
            }
        }
        deviceControllerCache.removeAccessory(stateFlow.value.accessory.id)
        scheduleFragmentContractHolder.contract = null
    }

    // The lock entry is removed first; if that throws, the database row stays.
    suspend fun deleteScheduleOnLock(scheduleId: Byte, accessoryScheduleEntityId: String) {
        val session = lockControllerFactory.getController(stateFlow.value.lockDto.id).session()
        session.deleteSchedule(scheduleId)
        accessoryScheduleDao.deleteSchedule(accessoryScheduleEntityId)
    }

    fun showDeleteConfirmation(isSaving: Boolean) {
        if (stateFlow.value.lockDto.isConnected.not()) {
            dialogManager.showErrorDialog(
                title = R.string.ht_settings,
                message = R.string.ht_lock_not_connected,
            )
            return
        }

        if (isSaving) {
            showConfirmDialog.value = true
        } else {
            viewModelScope.launch {
                // Only the first stored schedule is removed; with no schedules nothing happens.
                runSuspendCatching {
                    stateFlow.value.htSchedules.firstOrNull()?.let { schedule ->
                        deleteScheduleOnLock(schedule.scheduleIdOnLock, schedule.id)
                    }
                }
            }
        }
    }

    fun setEnabledState(isSaving: Boolean) {
        setState(stateFlow.value.copy(isSaving = true))
        viewModelScope.launch {
            try {
                if (isSaving) {
                    syncAccessoryState()
                }
            } finally {
                setState(stateFlow.value.copy(isSaving = false))
            }
        }
    }

    internal suspend fun syncAccessoryState() {
        // Syncing means asking the accessory's controller to lock.
        val controller = accessoryControllerFactory.getController(stateFlow.value.accessory.id)
        controller.lockAsync()
    }

    // The screen's click handlers (AccessoryDetailsScreen). Their bodies are the cases of the
    // merged accessory.ui.AccessoryActionLambda that the minifier built from these references.

    /** Opens the hand transmitter's button assignment; other accessory types do nothing. */
    fun onButtonAssignmentClicked() = AccessoryActionLambda(2, this).invoke()

    /** Opens the finger scanner's security level; other accessory types do nothing. */
    fun onSecurityLevelClicked() = AccessoryActionLambda(3, this).invoke()

    /** Opens the keypad's configuration; other accessory types do nothing. */
    fun onConfigurationClicked() = AccessoryActionLambda(4, this).invoke()

    /** Opens the users of a finger scanner or keypad. */
    fun onUserButtonClicked() = AccessoryActionLambda(5, this).invoke()

    /** Opens the finger scanner's LED colour selection. */
    fun onIdentifyLedSignalsClicked() = AccessoryActionLambda(7, this).invoke()

    /** Checks the accessory for a firmware update in viewModelScope (FirmwareCheckJob). */
    fun onCheckFirmwareClicked() = AccessoryActionLambda(8, this).invoke()

    /** Opens the keycard backup for this accessory, named with the edited name. */
    fun onCreateKeycardBackupClicked() = AccessoryActionLambda(10, this).invoke()

    /** Opens the unlock-and-open tutorial of the lock's product. */
    fun onUnlockAndOpenTutorialClicked() = AccessoryActionLambda(12, this).invoke()

    /** Opens the screen that makes sure the accessory is connected. */
    fun onReconnectClicked() = AccessoryActionLambda(13, this).invoke()

    /** The navigator and the renamer under the names the rename job (AccessoryNameUpdater) uses. */
    internal val appNavigator: ScreenNavigator get() = navigator
    internal val deviceUserRepository: AccessoryRenamer get() = accessoryRenamer

    /** Whether the reset confirmation is shown; the screen reads it, the reset handlers set it. */
    var showResetDialog by mutableStateOf(false)
        private set

    /** The toolbar's reset button: asks for confirmation first. */
    fun onResetAccessoryClicked() {
        showResetDialog = true
    }

    /** The reset confirmation was dismissed. */
    fun onResetDismissed() {
        showResetDialog = false
    }

    /** The reset was confirmed: the dialog closes and the product reset screen opens for this accessory. */
    fun onResetConfirmed() {
        showResetDialog = false
        AccessoryActionLambda(1, this).invoke()
    }

    /** The toolbar's back button. */
    fun onBackClicked() = navigator.navigateBack(null)

    /** The disconnect was confirmed on leaving: the accessory's connection is released and the screen closes. */
    fun onDisconnect() {
        deviceControllerCache.removeAccessory(stateFlow.value.accessory.id)
        navigator.navigateBack(null)
    }

    /** The name typed into the name field (kept apart from the stored name until it is saved). */
    fun accessoryNameEntered(name: String) = setState(stateFlow.value.copy(newName = name))

    /** Saves the typed name (AccessoryNameUpdater); [closeAfterSave] closes the screen after it. */
    fun updateAccessoryName(closeAfterSave: Boolean) {
        setState(stateFlow.value.copy(isSaving = true))
        viewModelScope.launch { AccessoryNameUpdater(this@AccessoryDetailsViewModel, closeAfterSave).run() }
    }

    /** The permanent access switch: with it off, the hand transmitter's schedules apply. */
    fun onPermanentAccessChanged(permanent: Boolean) =
        setState(stateFlow.value.copy(htGrantPermanentAccess = permanent))

    /** Opens one of the accessory's schedules for editing. */
    fun navigateToScheduleView(schedule: AccessoryScheduleEntity) {
        val state = stateFlow.value
        navigator.navigateTo(
            Screen.Schedule(
                ScheduleDto(
                    schedule.id, schedule.name, schedule.weekDays, schedule.dateFrom, schedule.dateTo,
                    schedule.timeFrom, schedule.timeTo, schedule.zoneOffset, schedule.scheduleIdOnLock,
                    schedule.deviceUserIdOnLock,
                ),
                ScheduleUIConfiguration.EditSchedule,
                state.accessory.name,
                state.lockDto.id,
                null,
                state.lockDto.xlProduct,
            )
        )
    }

    /** Pull to refresh: syncs the accessory's state once; the indicator shows until it is done. */
    fun onPullToRefresh() {
        setState(stateFlow.value.copy(isRefreshing = true))
        viewModelScope.launch {
            try {
                syncAccessoryState()
            } finally {
                setState(stateFlow.value.copy(isRefreshing = false))
            }
        }
    }

    /** Opens the finger scanner's or keypad's tutorial. */
    fun onKeycardBackupTutorialClicked() = AccessoryActionLambda(6, this).invoke()

    /** Opens the accessory tutorial. */
    fun onSmartXRemoteTutorialClicked() = AccessoryActionLambda(11, this).invoke()
}
