/*
 * Backs the screen for one lock user. It keeps the user's schedules, level, remote access flag,
 * LanlaVel code, fingerprints and accessory credentials in AccessUserState, and the flows started
 * in init keep those values current from the database, the lock and the backend. The state is
 * built from the Screen.AccessUser arguments, and the user is copied into both
 * originalLockAccessUserDto and lockAccessUserDto, so comparing the two shows unsaved edits. The
 * view model registers itself as the schedule contract, so the editor opened by openScheduleScreen
 * calls back into saveSchedule and deleteSchedule. Those methods write through the lock's
 * LockSession and then patch the local schedule list, and syncAccessUserLevels pushes level and
 * remote-access edits before resetting the baseline.
 */
package lockaccess

import accessory.AccessoryRepository
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.viewModelScope
import app.backend.BackendRepository as ApiClient
import app.navigation.ScreenNavigator as AppNavigator
import app.sync2.AvailableDevicesUseCase
import app.viewmodel.StateViewModel as BaseViewModel
import app.bridge3.ObteLioRepository as BridgeRepository
import com.bravenex.ralsarix.R
import com.bravenex.ralsarix.core.database.entity.ScheduleEntity
import com.bravenex.ralsarix.core.database.entity.ScheduleId
import com.bravenex.ralsarix.core.dto.ScheduleDto
import com.bravenex.ralsarix.core.dto.lock.LanlaVelDto
import com.bravenex.ralsarix.manager.UiStateHolder as DialogManager
import com.bravenex.ralsarix.manager.StringResolver as TranslationProvider
import com.bravenex.ralsarix.navigation.Screen
import com.bravenex.ralsarix.screen.settings.device.configuration.lanlavel.LanlaVelSetupCodeViewModel
import com.bravenex.ralsarix.screen.access.user.schedule.ScheduleUIConfiguration
import com.bravenex.xlockprotocol.dto.XLProduct
import app.database.dao.AccessoryDao
import app.database.dao.FingerprintActionRepository as FingerprintActionListDao
import app.database.dao.FingerprintRepository as FingerprintDao
import app.database.dao.LanlaVelPinMappingDao
import app.database.dao.LockAccessQueries
import androidx.room.coroutines.createFlow
import dao.LockAccessoryUserCrossRefDao
import dao.PinMappingDao
import dao.ScheduleDao
import dispatch.DispatcherProvider
import java.time.Instant
import java.time.ZoneId
import java.util.UUID
import java.util.concurrent.CancellationException
import kotlinx.coroutines.TimeoutCancellationException
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.distinctUntilChangedBy
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.launch
import app.addaccessory.AccessoryWithFingerprints
import app.addaccessory.AccessoryWithPin
import kotlinx.coroutines.withContext
import app.accessory2.AccessoryControllerProvider as AccessoryControllerFactory
import app.accessory2.LockControllerRegistry as LockControllerFactory
import app.lock.mapping.DeviceLockRepository as LockRepository
import schedule.ScheduleContract as ScheduleFragmentContract
import schedule.ScheduleContractHolder as ScheduleFragmentContractHolder
import app.accessory.sync2.LockSession
import storage.LocalStorage
import timber.log.Timber
import app.sync2.AccessoryConnector as ConnectToAccessoryUseCase

/**
 * Building the initial state needs the screen arguments under the default fragment key. If they
 * are missing, construction fails with a NullPointerException instead of starting with an empty
 * user.
 */
class AccessUserScheduleViewModel(
    private val appNavigator: AppNavigator,
    val dialogManager: DialogManager,
    private val lockControllerFactory: LockControllerFactory,
    savedStateHandle: SavedStateHandle,
    private val translationProvider: TranslationProvider,
    lanlaVelPinMappingDao: LanlaVelPinMappingDao,
    val bridgeRepository: BridgeRepository,
    lockRepository: LockRepository,
    private val localStorage: LocalStorage,
    private val scheduleFragmentContractHolder: ScheduleFragmentContractHolder,
    val accessoryControllerFactory: AccessoryControllerFactory,
    pinMappingDao: PinMappingDao,
    fingerprintActionListDao: FingerprintActionListDao,
    fingerprintDao: FingerprintDao,
    val dispatcherProvider: DispatcherProvider,
    val lockAccessoryUserCrossRefDao: LockAccessoryUserCrossRefDao,
    val connectToAccessoryUseCase: ConnectToAccessoryUseCase,
    accessoryDao: AccessoryDao,
    accessoryRepository: AccessoryRepository,
    appStateStore: AvailableDevicesUseCase,
    private val scheduleDao: ScheduleDao,
    private val apiClient: ApiClient,
): BaseViewModel<AccessUserState>(
    (savedStateHandle.get<Screen.AccessUser>("__DEFAULT_FRAGMENT_SCREEN_ARGUMENTS_KEY__")
        ?: throw NullPointerException(
            "savedStateHandle $savedStateHandle does not have screen arguments ${Screen.AccessUser::class.simpleName}"
        )).let {
        /**
         * The same user dto fills both the original and the editable slot, so the two compare
         * equal until a switch changes lockAccessUserDto.
         */
        AccessUserState(
            lockDto = it.lockDto,
            originalLockAccessUserDto = it.lockAccessUserDto,
            lockAccessUserDto = it.lockAccessUserDto,
        )
    }
), ScheduleFragmentContract {

    /** The screen state and the navigator as UserRefreshCoroutine reads them. */
    internal val stateFlowHolder get() = liveState
    val navigator: AppNavigator get() = appNavigator

    /** The navigator under the name the delete and refresh steps use. */
    internal val navigationManager: AppNavigator get() = appNavigator

    // observeSchedules collects for as long as the scope lives and never returns, so it needs a
    // coroutine of its own. Sharing one with the later steps would stop them from ever running.
    init {
        viewModelScope.launch {
            observeSchedules()
        }
        viewModelScope.launch {
            fetchAccessLevels()
        }
        // The user's schedules as the backend holds them, then their ids on the lock once it is connected.
        viewModelScope.launch { accessStateRefresh() }
        // filterNotNull means a missing mapping never clears lanlavelCode; only a present mapping
        // overwrites it.
        pinMappingDao.findMappings(liveState.value.lockDto.id, liveState.value.lockAccessUserDto.idOnDevice)
            .filterNotNull()
            .onEach { updateState { copy(lanlavelCode = it.pin) } }
            .launchIn(viewModelScope)
        fingerprintActionListDao.findKeypadFingerprintActions(liveState.value.lockDto.id, liveState.value.lockAccessUserDto.idOnDevice)
            .onEach { updateState { copy(fingerprintActions = it) } }
            .launchIn(viewModelScope)
        // Fingerprints are observed only for this one XLProduct variant, so for other products the
        // fingerprints field keeps its initial value.
        if (liveState.value.lockDto.xlProduct is XLProduct.SmartX6000AFP) {
            fingerprintDao.findFingerprints(liveState.value.lockDto.id, lockId = liveState.value.lockDto.id, liveState.value.lockAccessUserDto.idOnDevice)
                .onEach { updateState { copy(fingerprints = it) } }
                .launchIn(viewModelScope)
        }
        // The lock is replaced in the state only when its level or lockStatus differs from the
        // current one. Changes to other fields of an emitted lock leave lockDto as it is.
        lockRepository.observeLock(liveState.value.lockDto.id)
            .filterNotNull()
            .onEach {
                if (it.level != liveState.value.lockDto.level
                    || it.lockStatus != liveState.value.lockDto.lockStatus) updateState { copy(lockDto = it) }
            }
            .launchIn(viewModelScope)
        val accessUser = liveState.value.lockAccessUserDto
        if (liveState.value.lockDto is LanlaVelDto) {
            lanlaVelPinMappingDao.findMapping(liveState.value.lockDto.id, accessUser.idOnDevice)
                .filterNotNull()
                .onEach { updateState { copy(lanlavelCode = it.pin) } }
                .launchIn(viewModelScope)
        }
        // A connection to the lock is started in the background, and its result is not read here.
        viewModelScope.launch {
            connectToAccessoryUseCase(liveState.value.lockDto)
        }
        // Registering here lets the schedule editor reach saveSchedule and deleteSchedule on this
        // instance. onCleared clears the registration.
        scheduleFragmentContractHolder.contract = this
        accessoryRepository.observeAccessories(liveState.value.lockDto.id)
            .distinctUntilChangedBy { it }
            .onEach { updateState { copy(accessories = it) } }
            .launchIn(viewModelScope)
        // combine emits only after all three flows have emitted once. For example, one lock
        // accessory plus a PIN mapping gives true, while no accessories gives false even with
        // fingerprint actions.
        combine(
            pinMappingDao.findUserMappings(liveState.value.lockDto.id, liveState.value.lockAccessUserDto.idOnDevice),
            fingerprintActionListDao.findUserFingerprintActions(liveState.value.lockDto.id, liveState.value.lockAccessUserDto.idOnDevice),
            accessoryRepository.observeLockAccessories(liveState.value.lockDto.id).distinctUntilChanged(),
        ) { pinMapping, fingerprintActions, accessories ->
            accessories.isNotEmpty() && (pinMapping != null || fingerprintActions.isNotEmpty())
        }.onEach { updateState { copy(hasAccessoryCredentials = it) } }
            .launchIn(viewModelScope)
        // The user's finger scanners and keypads for the editor's accessory list: the database's
        // maps (LockAccessQueries 1 and 8) go into fingerprintMappings and pinMappings.
        createFlow(
            fingerprintActionListDao.database, false,
            arrayOf("FingerprintActionEntity", "FingerprintEntity", "LockAccessUserCrossRef", "AccessoryEntity"),
            LockAccessQueries(liveState.value.lockDto.id, liveState.value.lockAccessUserDto.idOnDevice, 1),
        ).onEach(AccessoryPinMappingSync(this, null) as suspend (Any?) -> Unit).launchIn(viewModelScope)
        // Each createFlow query reruns whenever any of the listed tables changes, so edits to
        // keypad mappings, user cross-references or accessories refresh the mapping.
        createFlow(
            pinMappingDao.database, false,
            arrayOf("KeypadPinMappingEntity", "LockAccessUserCrossRef", "AccessoryEntity"),
            LockAccessQueries(liveState.value.lockDto.id, liveState.value.lockAccessUserDto.idOnDevice, 8),
        ).onEach(KeypadPinMappingSync(this, null) as suspend (Any?) -> Unit).launchIn(viewModelScope)
    }

    // This drops the contract reference so the holder no longer points at a cleared view model.
    override fun onCleared() {
        scheduleFragmentContractHolder.contract = null
    }

    // The schedules come from the lock's controller, and each emission replaces scheduleEntities
    // as a whole.
    private suspend fun observeSchedules() {
        loadLockSchedules().scheduleManager
            .observeUserSchedules(liveState.value.lockAccessUserDto.id)
            .collect { updateState { copy(scheduleEntities = it) } }
    }

    // The result is the lock's session for this lock id. It is fetched again on every call.
    suspend fun loadLockSchedules(): LockSession {
        return lockControllerFactory.getController(liveState.value.lockDto.id)
    }

    // This runs on the IO dispatcher and only when the state says a bridge is present when it
    // runs. A failed lookup is ignored and leaves appAccessLevels unchanged.
    private suspend fun fetchAccessLevels() {
        withContext(dispatcherProvider.io()) {
            if (liveState.value.hasBridge) {
                bridgeRepository.findAppAccessLevels()
                    .onSuccess {
                        updateState { copy(appAccessLevels = it.toList()) }
                    }
            }
        }
    }

    // Removes the user's schedules from the lock, the server and the local database.
    suspend fun deleteSchedules() {
        // Steps run in this order: take a snapshot of the stored schedules, delete every schedule
        // the lock holds for the user's on-device id, then delete each stored schedule from the
        // backend and the DAO. The first failure stops the remaining steps.
        val result = try {
            val scheduleManager = loadLockSchedules().scheduleManager
            val schedules = scheduleManager.observeUserSchedules(liveState.value.lockAccessUserDto.id).first()
            scheduleManager.fetchLockSchedules(liveState.value.lockAccessUserDto.idOnDevice)
                .forEach { scheduleManager.deleteLockSchedule(it.id) }
            schedules.forEach {
                apiClient.deleteSchedule(it.id)
                scheduleDao.delete(it)
            }
            Result.success(Unit)
        } catch (e: TimeoutCancellationException) {
            Result.failure(e)
        } catch (e: CancellationException) {
            throw e
        } catch (e: Throwable) {
            Result.failure(e)
        }
        // Failures are only logged, and the caller gets no result.
        result.onFailure { Timber.e(it, "Failed to delete schedules") }
    }

    // This matches by schedule id. For example, with [A, B], saving B' gives [A, B'] and saving a
    // new C gives [A, B, C]. The return exits the function, so a replaced schedule is not appended
    // as well.
    private fun upsertSchedule(schedule: ScheduleEntity) {
        val schedules = liveState.value.scheduleEntities.toMutableList()
        schedules.indexOfFirst { it.id == schedule.id }
            .takeIf { it > -1 }
            ?.let {
                schedules[it] = schedule
                updateState { copy(scheduleEntities = schedules) }
                return
            }
        updateState { copy(scheduleEntities = scheduleEntities + schedule) }
    }

    // The stored ScheduleId wraps the dto's string id, hence it.id.id. When no schedule matches,
    // the state is left unchanged.
    private fun removeSchedule(schedule: ScheduleDto) {
        val schedules = liveState.value.scheduleEntities.toMutableList()
        schedules.indexOfFirst { it.id.id == schedule.id }.takeIf { it > -1 }
            ?.let {
                schedules.removeAt(it)
                updateState { copy(scheduleEntities = schedules) }
            }
    }

    fun openScheduleScreen(entity: ScheduleEntity?) {
        // A new schedule gets a random id and a numbered name. For example, with two existing
        // schedules it is named the translated "schedule" string plus " 3". It also uses the
        // device's current UTC offset and the lock's xlUser id as userId.
        val schedule = entity?.let { ScheduleDto.Mapper.fromSchedule(it) } ?: ScheduleDto(
            id = UUID.randomUUID().toString(),
            name = translationProvider.getString(R.string.schedule) + " " + (1 + liveState.value.scheduleEntities.size),
            weekDays = emptySet(),
            dateFrom = ScheduleDto.defaultDateFrom,
            dateTo = ScheduleDto.defaultDateTo,
            timeFrom = ScheduleDto.defaultTimeFrom,
            timeTo = ScheduleDto.defaultTimeTo,
            zoneOffset = ZoneId.systemDefault().rules.getOffset(Instant.now()),
            null,
            userId = liveState.value.lockDto.xlUser.id
        )
        // An entity opens the editor in edit mode and null opens it in new mode. The user name
        // falls back to the lock name when the display name is empty.
        appNavigator.navigateTo(Screen.Schedule(
            schedule = schedule,
            scheduleConfiguration = entity?.let { ScheduleUIConfiguration.EditSchedule } ?: ScheduleUIConfiguration.NewSchedule,
            userName = liveState.value.lockAccessUserDto.displayName.takeIf { it.isNotEmpty() } ?: liveState.value.lockDto.name,
            lockId = liveState.value.lockDto.id,
            lockedUserLevelOnly = null,
            product = liveState.value.lockDto.xlProduct
        ))
    }

    override suspend fun saveSchedule(dto: ScheduleDto, isEdit: Boolean): Result<Unit> {
        return try {
            // An existing schedule keeps its id and other fields and takes only the edited ones.
            // Otherwise a new entity is built for this user's id and on-device id.
            val schedule = liveState.value.scheduleEntities.firstOrNull { it.id.id == dto.id }
                ?.let { it.copy(
                        name = dto.name,
                        weekDays = dto.weekDays,
                        timeFrom = dto.timeFrom,
                        timeTo = dto.timeTo,
                        dateFrom = dto.dateFrom,
                        dateTo = dto.dateTo,
                        zoneOffset = dto.zoneOffset
                )
                } ?: ScheduleEntity(
                ScheduleId(dto.id),
                liveState.value.lockAccessUserDto.id,
                null,
                null,
                liveState.value.lockAccessUserDto.idOnDevice,
                dto.name,
                dto.weekDays,
                dto.dateFrom,
                dto.dateTo,
                dto.timeFrom,
                dto.timeTo,
                dto.zoneOffset
            )
            // Unsaved level or remote-access edits are pushed before the schedule. If that step
            // throws, the schedule is not written and a failure is returned.
            if (liveState.value.lockAccessUserDto != liveState.value.originalLockAccessUserDto) {
                syncAccessUserLevels()
            }
            // After a create, the locally built entity goes into the list. After an edit, the
            // entity returned by updateSchedule goes in instead.
            val savedSchedule = if (!isEdit) {
                loadLockSchedules().scheduleManager.createSchedule(schedule)
                schedule
            } else {
                loadLockSchedules().scheduleManager.updateSchedule(schedule)
            }
            upsertSchedule(savedSchedule)
            Result.success(Unit)
        } catch (e: TimeoutCancellationException) {
            Result.failure(e)
        } catch (e: CancellationException) {
            throw e
        } catch (e: Throwable) {
            Result.failure(e)
        }
    }

    override suspend fun deleteSchedule(schedule: ScheduleDto, deleteOnLock: Boolean): Result<Unit> {
        return try {
            // With deleteOnLock set and no matching stored schedule, the method returns success
            // without touching the state. Without deleteOnLock, the schedule is only removed from
            // the local list.
            if (deleteOnLock) {
                val scheduleEntity = liveState.value.scheduleEntities.firstOrNull { it.id.id == schedule.id }
                    ?: return Result.success(Unit)
                loadLockSchedules().scheduleManager.deleteSchedule(scheduleEntity)
            }
            removeSchedule(schedule)
            Result.success(Unit)
        } catch (e: TimeoutCancellationException) {
            Result.failure(e)
        } catch (e: CancellationException) {
            throw e
        } catch (e: Throwable) {
            Result.failure(e)
        }
    }

    // getOrThrow makes a failed level update abort the method, so remote access and the baseline
    // stay unchanged and the next save retries both.
    suspend fun syncAccessUserLevels() {
        val lockController: LockSession = loadLockSchedules()
        // The user is updated on the lock only when the level changed. A remote-access-only edit
        // causes no lock write.
        if (liveState.value.originalLockAccessUserDto.level != liveState.value.lockAccessUserDto.level) {
            lockController.userManager
                .updateUser(liveState.value.lockAccessUserDto)
                .getOrThrow()
        }
        val originalRemoteAccess = liveState.value.originalLockAccessUserDto.hasRemoteAccess
        val hasRemoteAccess = liveState.value.lockAccessUserDto.hasRemoteAccess
        // Remote access is stored locally only when a bridge is present and the flag actually
        // changed.
        if (liveState.value.hasBridge && originalRemoteAccess != hasRemoteAccess) {
            localStorage.changeRemoteAccess(liveState.value.lockAccessUserDto.id, liveState.value.lockDto.id, hasRemoteAccess)
        }
        // Moving the baseline to the current user means the check in saveSchedule skips this sync
        // until the user is edited again.
        setState(liveState.value.copy(originalLockAccessUserDto = liveState.value.lockAccessUserDto))
    }

    /** The admin switch: Admin or User; an admin always has permanent access (UserLevelStateUpdate 1). */
    fun adminChecked(isAdmin: Boolean) = updateState(UserLevelStateUpdate(this, isAdmin, 1))

    /** The permanent access switch: access stays permanent only for an admin (UserLevelStateUpdate 0). */
    fun permanentAccessChecked(checked: Boolean) = updateState(UserLevelStateUpdate(this, checked, 0))

    /** The remote access switch: kept in the state until the save sends it (syncAccessUserLevels). */
    fun onRalnoRixChanged(enabled: Boolean) = updateState { copy(lockAccessUserDto = lockAccessUserDto.copy(hasRemoteAccess = enabled)) }

    /** The save button: schedules and levels go to the lock and the backend, then the screen closes (UserRefreshCoroutine). */
    fun onSaveClicked() {
        viewModelScope.launch(block = UserRefreshCoroutine(this, null))
    }

    /** A keypad of the lock: its PIN for this user is set up (KeypadSetupCodeSync). */
    fun onKeypadClicked(accessory: AccessoryWithPin) {
        viewModelScope.launch { KeypadSetupCodeSync(this@AccessUserScheduleViewModel, accessory) }
    }

    /** A finger scanner of the lock: the user's fingerprints on it are listed (openFingerprintList). */
    fun onFingerScannerClicked(accessory: AccessoryWithFingerprints) {
        viewModelScope.launch { openFingerprintList(accessory) }
    }

    /** Removes the user's PIN from the keypad (deleteKeypad). */
    fun onDeleteKeypadClicked(accessory: AccessoryWithPin) {
        viewModelScope.launch { deleteKeypad(accessory) }
    }

    /** Removes the user's fingerprints from the finger scanner (deleteScanner). */
    fun onDeleteFingerScannerClicked(accessory: AccessoryWithFingerprints) {
        viewModelScope.launch { deleteScanner(accessory) }
    }

    /** The LanlaVel code row (LanlaVelSection, shown only while a code is set): the code is shown (LanlaVelViewCode). */
    fun onLanlaVelPinClicked() {
        // Without a code, nothing happens.
        val code = liveState.value.lanlavelCode ?: return
        appNavigator.navigateTo(Screen.LanlaVelViewCode(code, liveState.value.lockDto.name))
    }

    /** Adds a LanlaVel code for this user: the set-up code screen for the user's slot on the lock, as LanlaVelCodesViewModel opens it for a listed user. */
    fun onAddLanlaVelCodeClicked() {
        val state = liveState.value
        val user = state.lockAccessUserDto
        appNavigator.navigateTo(
            Screen.LanlaVelSetupCode(
                state.lockDto.id,
                state.lockDto.name,
                LanlaVelSetupCodeViewModel.Scenario.ExistingUser(user.idOnDevice, user.idOnDevice == state.lockDto.xlUser.id, user.displayName)
            )
        )
    }

    /** The user's Bordo fingerprints row: the fingerprint screen for this user's slot on the lock (BordoUseFingerprint). */
    fun onBordoFingerprintsClicked() {
        val state = liveState.value
        appNavigator.navigateTo(Screen.BordoUseFingerprint(state.lockDto.name, state.lockAccessUserDto.idOnDevice, state.lockDto.id))
    }

    /** The add-accessories button: the keypads and finger scanners of the lock that this user (by the user's id on the lock) has no access on yet (AddAccessory). */
    fun onAddAccessoriesClicked() {
        val state = liveState.value
        appNavigator.navigateTo(Screen.AddAccessory(state.lockDto, state.lockAccessUserDto.idOnDevice, state.lockAccessUserDto.displayName))
    }
}
