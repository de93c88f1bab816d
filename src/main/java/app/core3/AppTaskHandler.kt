package app.core3

import app.database.dao.LockDeviceRepository
import app.database.dao.RalnoRixUserDao
import app.database.dao.AccessUserDao
import app.accessory2.LockControllerRegistry
import com.bravenex.ralsarix.core.database.AccessUserId
import com.bravenex.ralsarix.core.database.BridgeId
import com.bravenex.ralsarix.core.database.LockId
import app.backend.DeviceDao as BackendDeviceApi
import app.graphql.UpdateKeylessSettingsMutation
import app.input.KeylessSettingsInput
import com.apollographql.apollo.api.Optional
import com.bravenex.ralsarix.network.exception.BackendApiException
import app.ui3.runSuspendCatching

/**
 * The app's use-case class that the dependency component builds in several forms (one constructor
 * a role, ActivityRetainedCImpl's factories). Each role keeps its own constructor arguments and
 * answers the calls its callers make; the continuation frames in app/sync2 name the suspend calls.
 *
 * Roles written:
 *  - account info (BaseActivity's start): updateMinorAccountInfo;
 *  - device access (createAccessController: lock rows, backend, lock controllers): updateDeviceName,
 *    called by the lock wizard after a lock is set up (LockNavigationCoroutine);
 *  - bridge access (createRalnoRixUseCase: backend, bridge-user cross references, access users):
 *    removeAccessUser, the bridge admins screen's removal (RalnoRixUserState is its frame).
 */
class AppTaskHandler private constructor(
    private val deviceDao: LockDeviceRepository?,
    private val apiClient: BackendDeviceApi?,
    private val lockControllerFactory: LockControllerRegistry?,
    private val ralnoRixUserDao: RalnoRixUserDao?,
    private val accessUserDao: AccessUserDao?,
) {

    /** Device access: the lock rows, the backend and the lock controllers. */
    constructor(
        deviceDao: LockDeviceRepository,
        apiClient: BackendDeviceApi,
        lockControllerFactory: LockControllerRegistry,
    ) : this(deviceDao, apiClient, lockControllerFactory, null, null)

    /** Bridge access: the backend, the bridge's user cross references and the access users. */
    constructor(
        apiClient: BackendDeviceApi,
        ralnoRixUserDao: RalnoRixUserDao,
        accessUserDao: AccessUserDao,
    ) : this(null, apiClient, null, ralnoRixUserDao, accessUserDao)

    private var accountApi: app.backend.BackendRepository? = null
    private var settingsRepository: app.settings.SettingsRepository? = null

    /**
     * Account info (the activity's start, MainActivityInjector): the backend, the FCM token use case
     * and the settings the signed-in account is kept in.
     */
    constructor(
        apiClient: app.backend.BackendRepository,
        fcmTokenUseCase: app.ralsarix.sync.SyncWorker,
        settingsRepository: app.settings.SettingsRepository,
    ) : this(null, null, null, null, null) {
        this.accountApi = apiClient
        this.settingsRepository = settingsRepository
    }

    /**
     * The other roles the view-model component builds (ActivityRetainedCImpl's factories), each with
     * the component's backend client (BackendRepository, kept as the account API): the lock's
     * device-access controller, the camera pairing controller, the alarm controller, the sync use
     * case and the secure storage: the account API alone, no device API.
     */
    constructor(
        lockRelatedDao: app.database.dao.LockRelatedDao,
        deviceDao: LockDeviceRepository,
        apiClient: app.backend.BackendRepository,
    ) : this(deviceDao, null, null, null, null) {
        this.accountApi = apiClient
        this.lockRelatedDao = lockRelatedDao
    }

    internal constructor(
        cameraHub: app.camera.session.CameraHub,
        cameraDao: app.database.dao.AccessoryRemoteRepository,
        apiClient: app.backend.BackendRepository,
    ) : this(null, null, null, null, null) {
        this.accountApi = apiClient
        this.cameraHub = cameraHub
        this.cameraDao = cameraDao
    }

    constructor(
        deviceDao: LockDeviceRepository,
        bridgeDao: app.database.dao.BridgeDao,
        translations: com.bravenex.ralsarix.manager.StringResolver,
    ) : this(deviceDao, null, null, null, null) {
        this.bridgeDao = bridgeDao
        this.translations = translations
    }

    constructor(
        deviceDao: LockDeviceRepository,
        settingsRepository: app.settings.SettingsRepository,
        apiClient: app.backend.BackendRepository,
    ) : this(deviceDao, null, null, null, null) {
        this.accountApi = apiClient
        this.settingsRepository = settingsRepository
    }

    constructor(
        application: android.app.Application,
        apiClient: app.backend.BackendRepository,
        settingsRepository: app.settings.SettingsRepository,
    ) : this(null, null, null, null, null) {
        this.accountApi = apiClient
        this.settingsRepository = settingsRepository
        this.application = application
    }

    private var lockRelatedDao: app.database.dao.LockRelatedDao? = null
    private var cameraHub: app.camera.session.CameraHub? = null
    private var cameraDao: app.database.dao.AccessoryRemoteRepository? = null
    private var bridgeDao: app.database.dao.BridgeDao? = null
    private var translations: com.bravenex.ralsarix.manager.StringResolver? = null
    private var application: android.app.Application? = null

    /**
     * Refreshes the signed-in (minor) account stored on this phone from the backend; nothing is
     * stored while no one is signed in. A failure comes back as the Result.
     */
    @JvmName("updateMinorAccountInfo")
    suspend fun updateMinorAccountInfo(): Result<Unit> = runSuspendCatching {
        val settings = requireNotNull(settingsRepository)
        if (settings.isLoggedIn()) settings.updateAccount(requireNotNull(accountApi).fetchOnlineAccount())
    }

    /**
     * The same refresh after a push message named the minor account's [email] (the push service
     * stores the address before it calls this; null when the message gave none).
     */
    @JvmName("updateAccountInfo")
    suspend fun updateAccountInfo(email: String?): Result<Unit> = updateMinorAccountInfo()

    /**
     * Device access: asks the lock [lockId] for its current status through its controller (the
     * device details screen's start). A failure comes back as the Result.
     */
    suspend fun refreshLock(lockId: LockId): Result<Unit> = runCatching {
        requireNotNull(requireNotNull(lockControllerFactory).getController(lockId).calibration).refreshLock().getOrThrow()
    }

    /**
     * Saves a lock's name: the backend first (its device name), then the local lock row, so the
     * row keeps the old name when the backend refuses it. A failure comes back as the Result.
     */
    @JvmName("updateDeviceName")
    suspend fun updateDeviceName(lockId: LockId, name: String): Result<Unit> = runSuspendCatching {
        requireNotNull(apiClient).updateDeviceName(lockId, name, null)
        requireNotNull(deviceDao).updateName(lockId, name)
    }

    /**
     * Removes an access user from a bridge: on the backend (the user's access to the bridge
     * device), then the local bridge-user cross reference. A failure comes back as the Result.
     */
    @JvmName("removeAccessUser")
    suspend fun removeAccessUser(bridgeId: BridgeId, accessUserId: AccessUserId): Result<Unit> = runSuspendCatching {
        requireNotNull(apiClient).removeAccessUser(bridgeId, accessUserId)
        requireNotNull(ralnoRixUserDao).updateBridgeUserAccess(bridgeId, accessUserId)
        Unit
    }

    /**
     * Saves a lock's keyless (handsfree) opening threshold, as the keyless screen's save runs it: the
     * backend's keyless settings first (the enabled flag left as it is), then the lock row's
     * keylessThreshold (LockDeviceRepository.updateBatteryLevel runs that UPDATE). A failure comes
     * back as the Result.
     */
    @JvmName("updateKeylessThreshold")
    suspend fun updateKeylessThreshold(lockId: LockId, threshold: Float): Result<Unit> = runSuspendCatching {
        updateKeylessSettings(lockId, null, threshold)
        requireNotNull(deviceDao).updateBatteryLevel(lockId, threshold)
    }

    /**
     * Switches a lock's keyless (handsfree) opening on or off, as the cylinder settings' switch runs
     * it: the backend's keyless settings first, then the lock row's keyless flag. A failure comes
     * back as the Result.
     */
    @JvmName("setHandsfree")
    suspend fun setHandsfree(lockId: LockId, enabled: Boolean): Result<Unit> = runSuspendCatching {
        updateKeylessSettings(lockId, enabled, null)
        requireNotNull(deviceDao).updateFlag(lockId, enabled)
    }

    /**
     * Saves the handsfree calibration (HandsfreeCalibrationViewModel's sampling): the threshold and,
     * as the keyless enabled flag, whether the phone has a linear acceleration sensor (GUESS: the
     * call carries exactly the keyless settings' three values, the lock, the flag and the threshold).
     * Backend first, then the lock row's threshold and keyless flag; the Result holds the backend's
     * answer (false when it gives none).
     */
    @JvmName("updateHandsfreeCalibration")
    suspend fun updateHandsfreeCalibration(lockId: LockId, threshold: Float, hasLinearAccelerationSensor: Boolean): Result<Boolean> = runSuspendCatching {
        val updated = updateKeylessSettings(lockId, hasLinearAccelerationSensor, threshold)
        requireNotNull(deviceDao).updateBatteryLevel(lockId, threshold)
        requireNotNull(deviceDao).updateFlag(lockId, hasLinearAccelerationSensor)
        // A cylinder's handsfree window (CylinderEntity.movementDetection, securityTimeoutMs): the lock's device-access role.
        lockRelatedDao?.updateMovementDetection(lockId, hasLinearAccelerationSensor)
        lockRelatedDao?.updateCoupledDuration(lockId, HANDSFREE_SECURITY_TIMEOUT_MS)
        updated
    }

    /** The backend's keyless settings of a lock (BackendRepository.updateLockThresholds' mutation); null leaves a value as it is. */
    private suspend fun updateKeylessSettings(lockId: LockId, enabled: Boolean?, threshold: Float?): Boolean {
        accountApi?.let { return it.updateLockThresholds(lockId, enabled, threshold) ?: false }
        val response = requireNotNull(apiClient).apolloClient.mutation(
            UpdateKeylessSettingsMutation(
                deviceId = lockId.value,
                payload = KeylessSettingsInput(
                    enabled = Optional.presentIfNotNull(enabled),
                    threshold = Optional.presentIfNotNull(threshold?.toDouble()),
                    thresholdLimit = Optional.Absent,
                ),
            )
        ).execute()
        val data = response.data
        if (data != null) return data.updateKeylessSettings ?: false
        throw response.exception ?: BackendApiException(response.errors ?: emptyList())
    }

    private companion object {
        /** The handsfree window a cylinder's calibration stores (chosen: the first commit holds no value). */
        const val HANDSFREE_SECURITY_TIMEOUT_MS = 60_000
    }
}
