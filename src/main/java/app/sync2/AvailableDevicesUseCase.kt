package app.sync2

import app.database.dao.AccessoryDao
import app.database.dao.BridgeDao
import app.navigation.ScreenNavigator
import app.onboarding.DatabaseQueryDispatcher
import androidx.room.util.performSuspending
import com.bravenex.ralsarix.core.database.BridgeId
import com.bravenex.ralsarix.core.database.LockId
import com.bravenex.ralsarix.core.database.entity.AccessoryEntity
import com.bravenex.ralsarix.core.database.entity.DeviceEntity
import com.bravenex.ralsarix.core.database.entity.LockBridgeCrossRef
import com.bravenex.ralsarix.core.database.entity.ObteLioEntity
import com.bravenex.ralsarix.manager.UiStateHolder
import kotlinx.coroutines.CoroutineScope
import kotlin.coroutines.Continuation
import com.bravenex.ralsarix.core.dto.lock.LockDto

/**
 * The credentials use case with the members that loadAvailableDevices reads (the first commit's
 * merged app.messaging.AppStateStore as ActivityRetainedCImpl.createCredentialsUseCase builds it from
 * the accessory and bridge DAOs, the UI state holder and the navigator). The DAOs stand beside the
 * screen cycle, so they come here rather than into [CredentialsUseCase], whose alerts it keeps.
 */
class AvailableDevicesUseCase(
    val accessoryDao: AccessoryDao,
    val bridgeDao: BridgeDao,
    uiState: UiStateHolder,
    val navigator: ScreenNavigator,
    /** The backend, which keeps the keycard backups ([saveKeycard]); null where the component gives none. */
    val apiClient: app.backend.BackendRepository? = null,
) : CredentialsUseCase(uiState) {

    /**
     * Backs up the keycard of the device [deviceId]: the code read from its keycard is stored with
     * the device at the backend (the addQrCode mutation, BackendRepository.setDeviceTitle), which then
     * reports the device as having a QR code. Failures, cancellation aside, come back in the result.
     */
    suspend fun saveKeycard(deviceId: com.bravenex.ralsarix.core.database.DeviceId, keycardCode: String): Result<Unit> = try {
        val backend = apiClient ?: throw IllegalStateException("No backend to store the keycard backup")
        Result.success(backend.setDeviceTitle(deviceId, keycardCode))
    } catch (e: kotlinx.coroutines.TimeoutCancellationException) {
        Result.failure(e)
    } catch (e: kotlin.coroutines.cancellation.CancellationException) {
        throw e
    } catch (e: Throwable) {
        Result.failure(e)
    }
}

/**
 * The job as LockFetchCoroutine starts it (lock, use case, no continuation): runs
 * [loadAvailableDevices] in the caller's scope.
 */
class LoadAvailableDevicesJob(
    private val dto: LockDto,
    private val appState: AvailableDevicesUseCase,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) = loadAvailableDevices(dto, appState)
}

/** Every accessory with the locks it is linked to (none for an unlinked one). */
suspend fun AccessoryDao.fetchAccessoriesWithMatchingUserId(): Map<AccessoryEntity, List<DeviceEntity>> =
    observeAccessories()

/**
 * Every bridge with its lock links (an empty list for a bridge with none): the bridges of
 * getAllBridges (DatabaseQueryDispatcher 23), the links read from LockBridgeCrossRef.
 */
@Suppress("UNCHECKED_CAST")
suspend fun BridgeDao.fetchBridgesWithLocks(): Map<ObteLioEntity, List<LockBridgeCrossRef>> {
    val bridges = performSuspending(database, true, false, DatabaseQueryDispatcher(23)) as List<ObteLioEntity>
    val links = performSuspending(database, true, false) { connection ->
        val statement = connection.prepare("SELECT `lockId`,`bridgeId`,`bridgeUserOnLockId` FROM `LockBridgeCrossRef`")
        try {
            val rows = ArrayList<LockBridgeCrossRef>()
            while (statement.step()) {
                rows.add(LockBridgeCrossRef(LockId(statement.getText(0)), BridgeId(statement.getText(1)), statement.getLong(2).toByte()))
            }
            rows
        } finally {
            statement.close()
        }
    }
    return bridges.associateWith { bridge -> links.filter { it.bridgeId == bridge.id } }
}
