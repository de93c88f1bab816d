/*
 * Brings one lock's users and schedules in line with the backend's sharing data. runSync fetches
 * that data, writes it into the local database through syncLockCrossRefs, and then calls
 * syncUsersAndSchedules. That step reads the users and schedules from the lock, computes the
 * differences and sends each change to the lock. The lock session's Bluetooth flag is turned on
 * for the lock-side work and always turned off again afterwards. Failures of single changes are
 * collected and logged rather than stopping the rest, while coroutine cancellation still
 * propagates through runCatchingNonCancellation.
 */
package app.sync

import app.backend.BackendRepository as ApiClient
import app.database.dao.AccessRepository as AccessUserDao
import app.database.dao.LockDeviceRepository as DeviceDao
import app.database.dao.BridgeDao2 as GeofenceDao
import app.database.dao.LockAccessUserRepository as LockAccessUserCrossRefDao
import app.database.dao.AccessoryRepository as LockAccessoryCrossRefDao
import app.database.dao.BridgeRepository as LockBridgeCrossRefDao
import app.database.dao.AccessUserDao as ScheduleDao
import app.database.dao.SpliceDeviceDao
import app.device2.LockComponentBase
import app.di.ToggleState as AppLifecycle
import app.lock.mapping.LockSessionRepository
import app.lock.status.parseLockStatus
import app.database.dao.AccessUserSync.syncAccessUsersForLock
import timber.log.Timber
import app.navigation.ScreenNavigator as AppNavigator
import app.lanlavel.state.LanlaVelSetupState as AppResultHolder
import app.settings.SettingsRepository as AppSettingsStore
import app.sync.model.SynchronizationDataResponse
import app.sync2.BackendLockStateUpdater as UpdateLockStatusRawBackendUseCase
import com.bravenex.ralsarix.core.database.AccessUserId
import com.bravenex.ralsarix.core.database.AccessoryId
import com.bravenex.ralsarix.core.database.BridgeId
import com.bravenex.ralsarix.core.database.LockId
import com.bravenex.ralsarix.core.database.entity.LockAccessUserCrossRef
import com.bravenex.ralsarix.core.database.entity.LockAccessoryCrossRef
import com.bravenex.ralsarix.core.database.entity.LockBridgeCrossRef
import com.bravenex.ralsarix.core.database.entity.SpliceDeviceEntity
import com.bravenex.ralsarix.core.database.entity.fromBackend
import com.bravenex.ralsarix.core.database.partial.DeviceBackendPartialUpdate
import com.bravenex.ralsarix.core.database.partial.fromLockStatusFields
import com.bravenex.ralsarix.core.dto.LockUserWithSchedules
import com.bravenex.ralsarix.device.lock.components.sync.SynchronizationDifferences
import com.bravenex.ralsarix.navigation.Screen
import com.bravenex.xlockprotocol.dto.XLProduct
import com.bravenex.xlockprotocol.dto.XLSelectionFlag
import app.ui.base.productForSerial
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.NonCancellable
import kotlinx.coroutines.withContext

/**
 * A lock component whose lock commands go through the lockController session that
 * LockComponentBase provides, and whose database writes go through the injected DAOs.
 */
open class UserAndScheduleSync(
    appLifecycle: AppLifecycle,
    private val updateLockStatusRawBackendUseCase: UpdateLockStatusRawBackendUseCase,
    private val accessUserDao: AccessUserDao,
    private val deviceDao: DeviceDao,
    private val geofenceDao: GeofenceDao,
    private val lockAccessUserCrossRefDao: LockAccessUserCrossRefDao,
    internal val lockAccessoryCrossRefDao: LockAccessoryCrossRefDao,
    internal val lockBridgeCrossRefDao: LockBridgeCrossRefDao,
    private val scheduleDao: ScheduleDao,
    private val spliceDeviceDao: SpliceDeviceDao,
    private val appNavigator: AppNavigator,
    protected val apiClient: ApiClient,
    private val appSettingsStore: AppSettingsStore,
    appResultHolder: AppResultHolder,
    private val lockSessionRepository: LockSessionRepository,
) : LockComponentBase(1) {

    /**
     * Sends changes to the lock only when no share-access screen is open and the backend reports
     * changed users. The share-access check runs first, so it is logged even when nothing changed.
     */
    open suspend fun syncUsersAndSchedules(
        changed: Boolean,
        ownUserId: Byte,
        data: SynchronizationDataResponse
    ) {
        // While the navigator holds the share access settings route, that screen's session owns
        // the lock's users, so this sync steps aside.
        val inShareAccess: Boolean = appNavigator.hasRoute(Screen.ShareAccessSettingsScreen::class)
        if (inShareAccess) {
            Timber.apply {
                tag(logTag)
                d("Lock in share access session, skipping user synchronization")
            }
            return
        }

        if (!changed) return

        val deviceId = lockId
        // This is paired with the reset in the finally block below, so the flag is cleared on
        // success, on a logged failure and on cancellation.
        lockSessionRepository.setBluetoothEnabled(deviceId, isEnabled = true)

        try {
            // Non-cancellation failures are logged and swallowed here, so runSync still reports
            // success for them. Cancellation is rethrown past onFailure, but the finally block
            // still runs.
            runCatchingNonCancellation {
                performUserScheduleSync(ownUserId, data)
            }.onFailure {
                Timber.e(it)
            }
        } finally {
            // A cancelled coroutine would abort this suspend call at once; NonCancellable lets the
            // flag reset finish anyway.
            withContext(NonCancellable) {
                lockSessionRepository.setBluetoothEnabled(lockId, isEnabled = false)
            }
        }
    }

    private suspend fun performUserScheduleSync(
        ownUserId: Byte,
        data: SynchronizationDataResponse
    ) {
        Timber.apply {
            tag(logTag)
            d("Synchronizing backend users and schedules to lock")
        }

        // The lock is read first, without the app's own user or protected users, so the
        // calculation never proposes changes to them.
        val currentLockUserData = fetchLockUsers(ownUserId)
        val differences = coroutineScope {
            SynchronizationDifferences.calculate(lockId, currentLockUserData, data)
        }

        // When the lock already matches the backend, nothing is sent to it.
        if (!differences.isEmpty()) {
            // The confirmation setting is read, but its value does not change what is applied
            appSettingsStore.fetchSettings().showBackendSyncConfirmation
            applySyncDifferences(differences)
        }
    }

    /**
     * Applies changes in a fixed order: user deletions, schedule deletions, user updates, schedule
     * updates, then schedule creations. Each item runs in its own runCatchingNonCancellation, so
     * one failed command is recorded and the loop moves on. The result lists every failure in the
     * order it occurred. Cancellation aborts all remaining items.
     */
    suspend fun applySyncDifferences(differences: SynchronizationDifferences): List<Throwable> {
        val errors = mutableListOf<Throwable>()

        for (user in differences.usersToDelete) {
            runCatchingNonCancellation { connection.accessController.deleteUser(user.id) }
                .onFailure {
                    errors.add(it)
                    Timber.apply { tag(logTag); e(it, "Failed to delete user") }
                }
        }
        for (schedule in differences.schedulesToDelete) {
            runCatchingNonCancellation { connection.scheduleController.deleteSchedule(schedule.id) }
                .onFailure {
                    errors.add(it)
                    Timber.apply { tag(logTag); e(it, "Failed to delete scheduling") }
                }
        }
        for (user in differences.usersToUpdate) {
            runCatchingNonCancellation {
                connection.accessController.updateUser(
                    user.id,
                    user.flags,
                    user.level,
                    user.name
                )
            }
                .onFailure {
                    errors.add(it)
                    Timber.apply { tag(logTag); e(it, "Failed to update user") }
                }
        }
        for (schedule in differences.schedulesToUpdate) {
            runCatchingNonCancellation { connection.scheduleController.updateScheduleOnLock(schedule) }
                .onFailure {
                    errors.add(it)
                    Timber.apply { tag(logTag); e(it, "Failed to update schedule") }
                }
        }
        for (schedule in differences.schedulesToCreate) {
            runCatchingNonCancellation {
                Timber.apply {
                    tag(logTag)
                    i("Inserting schedule into lock $schedule")
                }

                // The lock assigns the schedule's id itself, and that id is only known after the
                // insert.
                val lockScheduleId = connection.scheduleController.addScheduleToLock(schedule)
                Timber.apply {
                    tag(logTag)
                    i("Inserted schedule lock id $lockScheduleId")
                    tag(logTag)
                    i("Updating backend schedule with new inserted id $lockScheduleId")
                }
                // The backend copy carries the lock-assigned id as scheduleIdOnLock, for example 7
                // when the lock returns 7.
                val backendSchedule = schedule.copy(lockId = lockScheduleId)
                // If this upload fails, the schedule already exists on the lock, but the failure
                // is still recorded as a failed creation.
                apiClient.uploadSchedule(backendSchedule)
            }.onFailure {
                errors.add(it)
                Timber.apply { tag(logTag); e(it, "Failed to create schedule") }
            }
        }
        return errors
    }

    /**
     * Built on every access, so the tag reflects the lock's current name.
     */
    val logTag: String
        get() = "UserAndScheduleSync:" + getLockName()

    /** [logTag] under the name the difference calculation (LockSyncDifferences) logs with. */
    val tag: String
        get() = logTag

    /**
     * Lists admin, user and device entries, drops unwanted ones, then reads each remaining user's
     * full record and schedules. These reads happen one at a time, so with 5 listed users, one
     * named "Technical Admin" and one being the app's own user, 3 users remain and cost 6 more
     * lock reads.
     */
    suspend fun fetchLockUsers(ownUserId: Byte): List<LockUserWithSchedules> {
        val permissions = arrayOf(
            XLSelectionFlag.Admin,
            XLSelectionFlag.User,
            XLSelectionFlag.Device
        )

        val usersInfo = connection.accessController.readUsers(permissions)

        // The name and id filters run before the per-user reads, so skipped users cost no extra
        // round trips. The protected check needs the full record's flags, so it can only run after
        // readUserInfo.
        return usersInfo.filter { it.name != "Technical Admin" }
            .filter { it.id != ownUserId }
            .map { user ->
                val userInfo = connection.accessController.readUserInfo(user.id)
                val schedules = connection.scheduleController.readSchedulesForUser(user.id)
                LockUserWithSchedules(userInfo, schedules)
            }
            .filter { lockUser ->
                // Users with the protected flag (bit 0x02) are never synchronized
                val isProtected = (lockUser.user.flags.flags.toInt() and 0x02) == 0x02
                if (isProtected) {
                    Timber.apply {
                        tag(logTag)
                        i("[Skipped] User has protected flag " + lockUser.user)
                    }
                }
                // Keeps users without bit 0x02: flags 0x05 give 0x05 and 0x02 = 0, so that user
                // stays, while 0x06 gives 0x02 and is dropped.
                !isProtected
            }
    }

    /**
     * The database is updated from the backend before the lock is touched, and this happens even
     * when usersChanged is false. Errors from fetching, parsing or the database writes end up as a
     * failed Result. Errors from the lock-side sync are already logged inside
     * syncUsersAndSchedules and do not reach it.
     */
    @JvmName("runSync")
    suspend fun runSync(): Result<Unit> =
        runCatchingNonCancellation {
            val data = apiClient.fetchLockSharingDetails(lockId)
            val changed = parseLockStatus(data.deviceBackend.lockStatusRaw).usersChanged
            syncLockCrossRefs(lockId, data)
            // The id of the user the app logs in to the lock as; syncUsersAndSchedules keeps that
            // user out of the comparison.
            val ownUserId = connection.session.currentUser().xlUser.id
            syncUsersAndSchedules(changed, ownUserId, data)
        }

    /**
     * Copies the backend response for this lock into the local tables: device fields, raw lock
     * status, the splice device, schedules, access users, sharing, geofences, and the bridge and
     * accessory links. Each replaceForLock call receives the complete list for this lock, built
     * from the same response.
     */
    suspend fun syncLockCrossRefs(lockId: LockId, data: SynchronizationDataResponse) {
        deviceDao.updateBackendFields(DeviceBackendPartialUpdate.fromLockStatusFields(data.deviceBackend))

        // The raw status is forwarded only when the backend sent one; a null value leaves the
        // stored status as it was.
        data.deviceBackend.lockStatusRaw?.let { lockStatusRaw ->
            updateLockStatusRawBackendUseCase(lockId, lockStatusRaw)
        }

        // A splice device row is written only when the backend product resolves to RalsaRix.
        if (productForSerial(data.deviceBackend.serial) == XLProduct.RalsaRix) {
            spliceDeviceDao.upsert(SpliceDeviceEntity.fromBackend(data.deviceBackend))
        }

        data.accessUserWithSchedules.forEach { item ->
            val id = AccessUserId(item.accessUser.id)
            // Schedules are written per access user before the access users themselves are synced.
            scheduleDao.replaceSchedulesForAccessUser(id, lockId, item.schedules)
        }

        val accessUserList = data.accessUserWithSchedules.map { it.accessUser }
        accessUserDao.syncAccessUsersForLock(lockId, accessUserList)
        accessUserDao.shareAccess(lockId, data.sharingEntities)

        // One cross reference for each access user in the response, built from the same list that
        // syncAccessUsersForLock received.
        val accessUserCrossRefs = data.accessUserWithSchedules.map { it.accessUser }
            .map { LockAccessUserCrossRef.fromBackend(it, lockId) }
        lockAccessUserCrossRefDao.replaceForLock(lockId, accessUserCrossRefs)

        geofenceDao.replaceForLock(lockId, data.geofenceEntities)

        val sharingEntities = data.children
        // Children are split by the product their serial resolves to. Cfw4100 children become
        // bridge links and Accessory children become accessory links; children of any other
        // product are stored in neither.
        val bridgeSharingEntities = sharingEntities.filter { productForSerial(it.serial) is XLProduct.Cfw4100 }

        // toByte keeps only the low 8 bits of the parent user id, so for example 200 is stored as
        // -56.
        val bridgeCrossRefs = bridgeSharingEntities.map { sharing ->
            LockBridgeCrossRef(
                lockId,
                BridgeId(sharing.getId()),
                sharing.communicationDetails.getParentUserId().toByte()
            )
        }

        lockBridgeCrossRefDao.replaceForLock(lockId, bridgeCrossRefs)

        // Unlike a bridge link, an accessory link also stores the child user id, narrowed to a
        // Byte in the same way.
        val accessorySharingEntities = data.children.filter { productForSerial(it.serial) is XLProduct.Accessory }

        val accessoryCrossRefs = accessorySharingEntities.map { sharing ->
            LockAccessoryCrossRef(
                AccessoryId(sharing.getId()),
                lockId,
                sharing.communicationDetails.getParentUserId().toByte(),
                sharing.communicationDetails.childUserId.toByte()
            )
        }

        lockAccessoryCrossRefDao.replaceForLock(lockId, accessoryCrossRefs)
    }

    /** The lock session this component belongs to: its commands go to the lock it runs for. */
    private val connection: app.accessory.sync2.LockSession get() = lockController

    /** The lock's user commands (read, update, delete users), sent over the lock's own protocol session. */
    private val app.accessory.sync2.LockSession.accessController: com.bravenex.xlock.XLockSession get() = session

    /** The lock's schedule component (the session's LockScheduleRepository). */
    private val app.accessory.sync2.LockSession.scheduleController: app.schedule.LockScheduleRepository get() = alarmState

    /** The users of the given kinds that the lock lists (id and name of each). */
    private suspend fun com.bravenex.xlock.XLockSession.readUsers(flags: Array<XLSelectionFlag>) = readSelection(flags)

    /** One lock user's full record (flags, level, name). */
    private suspend fun com.bravenex.xlock.XLockSession.readUserInfo(userId: Byte) = readUser(userId)

    /** Removes a schedule from the lock by its id there. */
    private suspend fun app.schedule.LockScheduleRepository.deleteSchedule(scheduleIdOnLock: Byte) =
        deleteScheduleFromLock(scheduleIdOnLock)

    /** The schedules the lock holds for one of its users. */
    private suspend fun app.schedule.LockScheduleRepository.readSchedulesForUser(userId: Byte) =
        getLockSchedules(userId)

    /**
     * The changes that bring the lock's users and schedules in line with the backend data: the
     * calculation LockSyncDifferences makes for this lock (it takes the lock's id and name from
     * the lock component itself).
     */
    private suspend fun SynchronizationDifferences.CREATOR.calculate(
        lockId: LockId,
        lockUsers: List<LockUserWithSchedules>,
        data: SynchronizationDataResponse,
    ): SynchronizationDifferences = LockSyncDifferences(data, lockUsers)

    /** Whether none of the five change lists holds anything. */
    private fun SynchronizationDifferences.isEmpty(): Boolean = isEmpty

    /**
     * The lock's stored record, whose xlUser is the lock user this app logs in as: the session's
     * own user, which the sync leaves alone.
     */
    private fun com.bravenex.xlock.XLockSession.currentUser() = lockController.motorState.device()

    /** The schedule with the id the lock gave it ([lockId]: its scheduleIdOnLock). */
    private fun com.bravenex.ralsarix.core.database.entity.ScheduleEntity.copy(lockId: Byte) =
        copy(scheduleIdOnLock = lockId)
}

// Like runCatching, but lets cancellation through; a timeout still ends up as a failure.
private inline fun <T> runCatchingNonCancellation(block: () -> T): Result<T> =
    try {
        // The block is inlined, so suspend calls inside it run in the caller's coroutine.
        Result.success(block())
    } catch (e: kotlinx.coroutines.TimeoutCancellationException) {
        // TimeoutCancellationException is a subclass of CancellationException, so it has to be
        // caught before the next clause. Otherwise an expired withTimeout would be rethrown
        // instead of being reported as a failure.
        Result.failure(e)
    } catch (e: kotlin.coroutines.cancellation.CancellationException) {
        // Rethrowing keeps cancellation structured: the caller's coroutine stops, and finally
        // blocks such as the Bluetooth reset still run.
        throw e
    } catch (e: Throwable) {
        // Every other Throwable, Errors included, becomes a failed Result instead of being thrown.
        Result.failure(e)
    }
