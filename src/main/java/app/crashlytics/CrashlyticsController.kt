/*
 * Builds a lock connection manager as a Dagger factory, and runs the steps of sharing lock access:
 * creating the share flow's placeholder user, inviting by email, sharing a bridge and creating a
 * manual invitation. The same seven untyped fields serve both jobs. get() expects them to hold
 * providers and fetches its collaborators from the first five, while the share methods cast them
 * straight to the session, backend, lock registry, local repositories, settings and accessory
 * controllers. An instance therefore works in only one of the two roles, decided by what was
 * stored. inviteUserByEmail and createManualInvitation call createAccessUser first when the
 * session has a placeholder user, then register the share on the backend.
 */
package app.crashlytics

import android.bluetooth.BluetoothManager
import java.time.Instant
import java.time.LocalDateTime
import java.time.ZoneOffset
import java.util.concurrent.CancellationException
import com.bravenex.ralsarix.core.database.AccessUserId
import com.bravenex.ralsarix.core.database.BridgeId
import com.bravenex.ralsarix.core.database.entity.AccessUserEntity
import com.bravenex.ralsarix.core.database.entity.LockAccessUserCrossRef
import com.bravenex.ralsarix.core.database.entity.OnlineSharingEntity
import com.bravenex.ralsarix.core.dto.ManualInvitation
import com.bravenex.ralsarix.core.dto.ShareState
import app.accessory.sync2.LockPinMappingManager
import app.accessory.sync2.SmartXDeviceComponents
import com.bravenex.ralsarix.screen.access.share.ShareAccessSessionStore as ShareAccessFlow
import com.bravenex.xlockprotocol.dto.UserPinMappingEntry
import com.bravenex.xlockprotocol.dto.XLScheduleZoned
import com.bravenex.xlockprotocol.dto.XLUserFlags
import com.bravenex.xlockprotocol.dto.XLUserLevel
import app.events.EventHistory
import app.accessory2.AccessoryControllerProvider
import app.accessory2.LockControllerRegistry
import app.backend.BackendRepository
import app.lock.mapping.DeviceLockRepository
import app.ble.BleScanner
import app.di.AppLifecycle
import app.sync2.LockConnectionManager
import app.accessory.ui.addSchedule
import app.database.dao.AccessRepository
import app.database.dao.LockAccessUserRepository
import dagger.internal.Factory
import dagger.internal.InstanceFactory
import dagger.internal.Provider
import timber.log.Timber
import app.di2.Provider as ModuleProvider
import app.di2.Provider as SystemServiceProvider
import app.accessory.sync2.AccessorySynchronizer
import app.settings.SettingsRepository
import app.text.LockTextUtils
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.NonCancellable
import kotlinx.coroutines.TimeoutCancellationException
import kotlinx.coroutines.withContext

/**
 * Implements Dagger's Factory with Any? as the type parameter, so both the result of get() and
 * every field stay untyped and each use casts.
 */
class CrashlyticsController : Factory<Any?> {

    /**
     * Each field is read under two meanings: as a provider in get(), and as a direct collaborator
     * in the share methods through the renamed properties below. Storing the wrong kind fails only
     * at the cast, with a ClassCastException.
     */
    @JvmField
    var appIdentifier: Any? = null

    @JvmField
    var filesRoot: Any? = null

    @JvmField
    var crashDir: Any? = null

    @JvmField
    var openSessionsDir: Any? = null

    @JvmField
    var reportsDir: Any? = null

    @JvmField
    var priorityReportsDir: Any? = null

    @JvmField
    var nativeReportsDir: Any? = null

    /**
     * Stores the seven objects in order; get() needs the first five to be providers and never
     * reads the last two.
     */
    constructor(appIdentifier: Any?, filesRoot: Any?, crashDir: Any?, openSessionsDir: Any?, reportsDir: Any?, priorityReportsDir: Any?, nativeReportsDir: Any?) {
        this.appIdentifier = appIdentifier
        this.filesRoot = filesRoot
        this.crashDir = crashDir
        this.openSessionsDir = openSessionsDir
        this.reportsDir = reportsDir
        this.priorityReportsDir = priorityReportsDir
        this.nativeReportsDir = nativeReportsDir
    }

    /**
     * The share-access use case as ActivityRetainedCImpl.createShareAccessRepository builds it: an
     * empty instance (its argument is always 0) whose roles are then set by name, below.
     */
    constructor(@Suppress("UNUSED_PARAMETER") kind: Int) : this(null, null, null, null, null, null, null)

    // The share-access use case's roles under the names createShareAccessRepository sets them by,
    // in the seven-argument constructor's order.
    var shareAccessSession: Any?
        get() = appIdentifier
        set(value) { appIdentifier = value }
    var apiClient: Any?
        get() = filesRoot
        set(value) { filesRoot = value }
    var lockControllerFactory: Any?
        get() = crashDir
        set(value) { crashDir = value }
    var accessUserDao: Any?
        get() = openSessionsDir
        set(value) { openSessionsDir = value }
    var lockAccessUserCrossRefDao: Any?
        get() = reportsDir
        set(value) { reportsDir = value }
    var appSettingsStore: Any?
        get() = priorityReportsDir
        set(value) { priorityReportsDir = value }
    var accessoryControllerFactory: Any?
        get() = nativeReportsDir
        set(value) { nativeReportsDir = value }

    /**
     * Each call fetches values from the providers and builds a new manager; whether those values
     * are shared instances is up to the providers.
     */
    override fun get(): Any? {
        // The connection manager of the build takes the lock controllers, the lock repository,
        // the event history, the scanner and the app's lifecycle, in the first five providers.
        val registry = (appIdentifier as Provider<*>).get() as LockControllerRegistry
        val lockRepository = (filesRoot as Provider<*>).get() as DeviceLockRepository
        val eventLogger = (crashDir as Provider<*>).get() as EventHistory
        // The fourth field is cast to the app's own provider type rather than Dagger's, so the
        // graph must pass that kind in this position.
        val deviceScanner = (openSessionsDir as SystemServiceProvider).get() as BleScanner
        val runtime = (reportsDir as Provider<*>).get() as AppLifecycle
        return LockConnectionManager(registry, lockRepository, eventLogger, deviceScanner, runtime)
    }

    /**
     * NonCancellable keeps the multi-step creation on the lock, backend and database running to
     * its end even if the caller's coroutine is cancelled, and the IO dispatcher moves that work
     * off the caller's dispatcher.
     */
    suspend fun createAccessUserInBackground(): Result<AccessUserId> =
        withContext(Dispatchers.IO + NonCancellable) {
            createAccessUser()
        }

    /** Creates the placeholder user of the share flow on the lock, its accessories and the backend. */
    suspend fun createAccessUser(): Result<AccessUserId> {
        val accessoryControllers = nativeReportsDir as AccessoryControllerProvider
        val session = appIdentifier as ShareAccessFlow
        val lockId = session.lockId
        val accountName = session.dummyAccountName
        // This check sits outside the try, so a missing placeholder user reaches the caller as a
        // thrown IllegalArgumentException, not a failed Result; the other share methods check
        // dummyUser for null before calling here.
        val dummyUser = session.sessionData.dummyUser
            ?: throw IllegalArgumentException("User id is not yet filled in share flow session data")
        val userName = session.sessionData.getUsername()
        // Admin rights or permanent access make the user unrestricted, which empties the schedule
        // list; a non-admin with temporary access keeps its accessTimeBlocks.
        val unrestricted = session.sessionData.isAdminRightsGranted() || session.sessionData.isPermanentAccess()
        val level = if (session.sessionData.isAdminRightsGranted()) XLUserLevel.Admin else XLUserLevel.User
        val schedules = if (unrestricted) emptyList() else session.sessionData.accessTimeBlocks
        val fingerScanner = session.sessionData.fingerScanner
        val keypad = session.sessionData.keypad
        val lanlaVelCode = session.sessionData.lanlaVelCode
        val smartXFingerprints = session.sessionData.bordoFingerprints
        val remoteAccess = session.sessionData.allowRemoteAccess == true
        return try {
            // Getting the controller and every later step run inside the try, so their exceptions
            // come back as a failed Result.
            val lockController = (crashDir as LockControllerRegistry).getController(lockId)
            val lockUserName = LockTextUtils.toLockName(userName)
            // The lock user is written first with no flags set, under the lock-safe form of the
            // name, which is also the name sent to the backend.
            lockController.commands().updateUser(dummyUser.idOnLock, XLUserFlags(0.toShort()), level, lockUserName)
            // For unrestricted users the empty list passes through, and any schedules the lock
            // already holds for the slot are left in place.
            val lockSchedules = if (unrestricted) {
                schedules
            } else {
                // Replace whatever schedules the lock still holds for this user slot.
                for (zoned in lockController.scheduleRepository().schedulesForUser(dummyUser.idOnLock)) {
                    lockController.commands().deleteSchedule(zoned.id)
                }
                // Each schedule is added to the lock bound to the placeholder slot, then copied
                // with the id the lock returned, so the backend receives lock-side ids; with two
                // schedules, two adds run and the list keeps its order.
                schedules.map { schedule ->
                    schedule.copy(
                        idOnLock = lockController.session().addSchedule(
                            XLScheduleZoned.withUserId(schedule.toXLScheduleZoned(), dummyUser.idOnLock)
                        ),
                        userIdOnLock = dummyUser.idOnLock
                    )
                }
            }
            val accessFlag = session.data.accessOption.isFlagSet()
            // The backend returns the access user id that keys the local user row, the cross
            // reference, the remote access call and the returned Result.
            val accessUserId = (filesRoot as BackendRepository).registerAccessUser(
                lockId,
                dummyUser.idOnLock,
                lockUserName,
                level,
                lockSchedules,
                accessFlag,
                dummyUser.aes,
                dummyUser.secretHash
            )
            (openSessionsDir as AccessRepository).insertAccessUser(
                AccessUserEntity(accessUserId, userName, null, accountName + "@example.com")
            )
            (reportsDir as LockAccessUserRepository).insert(
                LockAccessUserCrossRef(accessUserId, lockId, false, dummyUser.idOnLock, level)
            )
            // allowRemoteAccess is nullable, and null counts as not granted.
            if (remoteAccess) {
                (filesRoot as BackendRepository).setRemoteAccess(accessUserId, lockId, true)
            }
            // Each finger scanner fingerprint is tied to the scanner's own user id and to the lock
            // slot; when the scanner has no fingerprints, its controller is never fetched.
            if (fingerScanner != null && fingerScanner.fingerprints.isNotEmpty()) {
                val scannerController = accessoryControllers.getFingerScannerController(fingerScanner.accessoryId)
                for (fingerprint in fingerScanner.fingerprints) {
                    scannerController.fingerprintService().addFingerprint(
                        fingerprint.fingerprintId,
                        fingerprint.name,
                        fingerScanner.deviceUserIdOnAccessory,
                        dummyUser.idOnLock
                    )
                }
            }
            // getOrThrow turns a failed keypad mapping into an exception, which the catch returns
            // as a failed Result, so the remaining steps are skipped.
            if (keypad != null) {
                accessoryControllers.getKeypadController(keypad.accessoryId).addUserPinMapping(
                    keypad.code, keypad.deviceUserIdOnAccessory, dummyUser.idOnLock, lockId
                ).getOrThrow()
            }
            // The lock controller itself is cast to the pin mapping interface, so this branch
            // needs a controller that implements it.
            if (lanlaVelCode != null) {
                (lockController as LockPinMappingManager).createOrUpdatePinMapping(dummyUser.idOnLock, lanlaVelCode).getOrThrow()
            }
            if (smartXFingerprints.isNotEmpty()) {
                val smartX = lockController as SmartXDeviceComponents
                for (fingerprint in smartXFingerprints) {
                    // Here the accessory-side user id is passed as 0, unlike the finger scanner
                    // path, which passes the scanner's own user id.
                    smartX.fingerprintService().addFingerprint(fingerprint.fingerprintId, fingerprint.name, 0, dummyUser.idOnLock)
                }
            }
            Result.success(accessUserId)
        } catch (e: TimeoutCancellationException) {
            Result.failure(e)
        } catch (e: CancellationException) {
            throw e
        } catch (e: Throwable) {
            Result.failure(e)
        }
    }

    /**
     * Shares the bridge with admin level, no schedules, the access flag set and no access user id,
     * and logs any failure before returning it.
     */
    suspend fun shareRalnoRix(bridgeId: BridgeId, email: String): Result<Any> {
        val result: Result<Any> = try {
            Result.success(
                (filesRoot as BackendRepository).shareAccess(bridgeId, XLUserLevel.Admin, emptyList(), true, email, null)
            )
        } catch (e: TimeoutCancellationException) {
            Result.failure(e)
        } catch (e: CancellationException) {
            throw e
        } catch (e: Throwable) {
            Result.failure(e)
        }
        result.exceptionOrNull()?.let { Timber.e(it, "Failed to share bridge access") }
        return result
    }

    suspend fun inviteUserByEmail(email: String): Result<Unit> {
        val session = appIdentifier as ShareAccessFlow
        val lockId = session.lockId
        val level = if (session.sessionData.isAdminRightsGranted()) XLUserLevel.Admin else XLUserLevel.User
        // Schedules are shared only for users who are neither admin nor permanent; every other
        // user gets an empty list.
        val schedules = if (level != XLUserLevel.Admin && !session.sessionData.isPermanentAccess()) session.sessionData.accessTimeBlocks else emptyList()
        val result: Result<Unit> = try {
            // Without a placeholder user, no access user is created and the share carries a null
            // id.
            val accessUserId = if (session.sessionData.dummyUser == null) {
                null
            } else {
                // The email is stored in the session before the user is created, and getOrThrow
                // rethrows a failed creation, so no share is sent.
                session.updateEmail(email)
                createAccessUser().getOrThrow()
            }
            val accessFlag = session.data.accessOption.isFlagSet()
            (filesRoot as BackendRepository).shareAccess(lockId, level, schedules, accessFlag, email, accessUserId)
            Result.success(Unit)
        } catch (e: TimeoutCancellationException) {
            Result.failure(e)
        } catch (e: CancellationException) {
            throw e
        } catch (e: Throwable) {
            Result.failure(e)
        }
        result.exceptionOrNull()?.let { Timber.e(it, "Failed to invite user via email") }
        return result
    }

    /**
     * context is sent to the backend with the share and is also stored on the local sharing row.
     */
    suspend fun createManualInvitation(context: String): Result<ManualInvitation> {
        val session = appIdentifier as ShareAccessFlow
        val userName = session.sessionData.getUsername()
        val level = if (session.sessionData.isAdminRightsGranted()) XLUserLevel.Admin else XLUserLevel.User
        val schedules = if (!session.sessionData.isAdminRightsGranted() && !session.sessionData.isPermanentAccess()) session.sessionData.accessTimeBlocks else emptyList()
        val lockId = session.lockId
        return try {
            val lockUserName = LockTextUtils.toLockName(userName)
            // validFor is the gap from now to the same moment two days later in UTC, about 172,800
            // seconds; both times are truncated to Int for the backend.
            val validFrom = Instant.now().epochSecond
            // The invitation stays valid for two days.
            val validFor = LocalDateTime.now(ZoneOffset.UTC).plusDays(2L).toInstant(ZoneOffset.UTC).epochSecond - validFrom
            // A failed placeholder creation stops the method before the backend share, as in
            // inviteUserByEmail, but nothing is logged here.
            val accessUserId = if (session.sessionData.dummyUser == null) null else createAccessUser().getOrThrow()
            val accessFlag = session.data.accessOption.isFlagSet()
            val shareId = (filesRoot as BackendRepository).shareLock(
                lockId,
                lockUserName,
                context,
                level,
                validFrom.toInt(),
                validFor.toInt(),
                schedules,
                accessFlag,
                accessUserId
            )
            // 172,800,000 ms is 48 hours, the same two days, but it is taken from a fresh now()
            // and can differ slightly from validFrom plus validFor.
            val expiresAt = Instant.now().plusMillis(172800000L)
            // The local row starts Pending with the backend's share id, and its access user id is
            // null when the session had no placeholder user.
            val entity = OnlineSharingEntity(
                shareId, ShareState.Pending, lockUserName, lockId, level, context, null, expiresAt, null, accessUserId
            )
            (openSessionsDir as AccessRepository).insertOnlineSharings(listOf(entity))
            // The returned invitation pairs the full name from the current settings with the new
            // share id.
            val settings = (priorityReportsDir as SettingsRepository).currentSettings()
            Result.success(ManualInvitation(settings.fullName, entity.shareId))
        } catch (e: TimeoutCancellationException) {
            Result.failure(e)
        } catch (e: CancellationException) {
            throw e
        } catch (e: Throwable) {
            Result.failure(e)
        }
    }
}
