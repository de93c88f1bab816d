package app.di

import androidx.room.util.performSuspending
import app.backend.BackendRepository
import app.camera.session.CameraController
import app.camera.session.CameraRepository
import app.camera.session.CameraControllerRegistry
import app.camera.session.CameraSessionStore
import app.database.dao.AccessoryDao
import app.database.dao.AccessoryRemoteRepository
import app.database.dao.BridgeDao
import app.database.dao.LockDeviceRepository
import app.sync2.ActiveState
import app.sync2.CameraListEntry
import app.sync2.CameraListItem
import app.sync2.Failure2
import app.sync2.IdleState
import app.sync2.insertCameras
import app.ui3.CustomTabsHelper
import com.bravenex.ralsarix.core.database.LockId
import com.bravenex.ralsarix.core.database.entity.CameraEntity
import com.bravenex.ralsarix.core.database.entity.fromBackend
import ipcam.device.DeviceInfoResp
import ipcam.device.DeviceInfoResponse
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.withContext
import kotlinx.coroutines.withTimeoutOrNull

/**
 * The use case that ActivityRetainedCImpl.createLockListUseCase builds from the camera store, the
 * camera controllers, the camera sessions and the backend (in the first commit the merged
 * app.messaging.AppStateStore that the manual camera wizard holds as its accountRepository): it
 * looks up and adds the camera that the user enters ([lookupCamera]).
 */
class LockListUseCase(
    @JvmField val cameraDao: AccessoryRemoteRepository,
    @JvmField val cameraControllerRegistry: CameraControllerRegistry,
    @JvmField val cameraSessionStore: CameraSessionStore,
    @JvmField val apiClient: BackendRepository,
) {
    /**
     * The manual camera wizard's lookup (CameraRegistrationCoroutine) of the camera [did] with its
     * security code [password]: the stored camera when there is one; else the camera is reached under
     * its DID, its model, firmware and addresses are read from it, it is added to the account at the
     * backend and stored (CameraListItem). ActiveState when no camera answers under the DID or it
     * refuses the code, Failure2 when reading or adding it fails.
     */
    suspend fun lookupCamera(did: String, password: String): CameraListEntry = withContext(Dispatchers.IO) {
        val stored = CameraRepository(cameraDao, cameraSessionStore).lookupCamera(did, password)
        if (stored !is IdleState) return@withContext stored
        val controller = CameraController(did, password, cameraSessionStore)
        try {
            controller.client.connect()
            // 5009 authorized; 5010 code refused; 5003, 5005 and 5100 no connection.
            val state = withTimeoutOrNull(controller.timeoutMillis) { controller.stateFlow.first { it in CONNECT_RESULTS } }
            if (state != 5009) return@withContext ActiveState()
            val info = controller.fetchDeviceInfo()
            val status = controller.fetchDeviceStatus()?.deviceInfoResp ?: throw IllegalStateException("camera $did sent no status")
            val model = String(status.model).substringBefore('\u0000')
            val deviceId = apiClient.registerCamera(
                did, model, password, DeviceInfoResp.formatVersion(status.fw_version), true,
                info?.let { DeviceInfoResponse.bytesToIp(it.netWanIp) }, info?.let { DeviceInfoResponse.bytesToIp(it.netLanIp) },
            )
            // Stored as the backend lists it (CameraSyncer's entity); getDevice reads any device by its id.
            val camera = CameraEntity.fromBackend(apiClient.getDevice(LockId(deviceId)), CustomTabsHelper.matchModel(model)?.name ?: model)
            performSuspending(cameraDao.database, false, true) { cameraDao.insertCameras(it, listOf(camera)) }
            CameraListItem(camera)
        } catch (e: CancellationException) {
            throw e
        } catch (e: Exception) {
            Failure2(e)
        } finally {
            controller.disconnect()
            controller.client.removeListener(controller.connectionListener)
        }
    }

    private companion object {
        val CONNECT_RESULTS = setOf(5003, 5005, 5009, 5010, 5100)
    }
}

/**
 * The use case that ActivityRetainedCImpl.createDeviceListUseCase builds from the backend and the
 * device, bridge and accessory stores. Nothing in the app asks for it yet: it only holds what it is
 * built from.
 */
class DeviceListUseCase(
    @JvmField val apiClient: BackendRepository,
    @JvmField val deviceDao: LockDeviceRepository,
    @JvmField val bridgeDao: BridgeDao,
    @JvmField val accessoryDao: AccessoryDao,
)
