package app.sync2

import app.camera.session.CameraControllerRegistry
import app.ui3.CustomTabsHelper
import app.database.dao.AccessoryRemoteRepository
import app.device.DeviceBackend
import androidx.room.util.performSuspending
import com.bravenex.ralsarix.core.database.entity.CameraEntity
import com.bravenex.ralsarix.core.database.entity.fromBackend
import com.bravenex.ralsarix.core.database.partial.CameraPartialBackendUpdate
import com.bravenex.ralsarix.core.database.partial.fromBackend

class CameraSyncer(
    private val cameraDao: AccessoryRemoteRepository,
    private val cameraControllerCache: CameraControllerRegistry
) {
    /**
     * Synchronizes the local data with the data received from the server.
     *
     * @param list The list of cameras to synchronize.
     */
    suspend fun syncCameras(list: ArrayList<DeviceBackend>) {
        // Delete cameras that are not in the list anymore
        val cameraEntities = cameraDao.runTransaction()
        val removedCameras = ArrayList<CameraEntity>()
        for(cameraEntity in cameraEntities) {
            // A stored camera whose id is absent from the server list is scheduled for deletion.
            if(list.none { it.deviceId == cameraEntity.id.value }) {
                removedCameras.add(cameraEntity)
            }
        }
        /*  Update properties of cameras that are in the list and maybe unknown cameras
            * Note, that all cameras from the server that are unknown will be set to the name of the detected product.
         */
        val cameraUpdateEntities = ArrayList<CameraPartialBackendUpdate>()
        val cameraInsertEntities = ArrayList<CameraEntity>()
        for(dto in list) {
            val entity = cameraEntities.firstOrNull { dto.deviceId == it.id.value }
            // Name fallback: matched model name, then raw model string, then "Camera"; for
            // example, an unmatched model "X1" is named "X1".
            val productName = CustomTabsHelper.matchModel(dto.deviceType.model?: "")?.name ?: dto.deviceType.model ?: "Camera"
            // Matching is by device id: unknown ids are inserted, known ones only get a partial
            // update.
            if (entity == null) {
                cameraInsertEntities.add(CameraEntity.fromBackend(dto,productName))
            } else {
                cameraUpdateEntities.add(CameraPartialBackendUpdate.fromBackend(dto,productName))
            }
        }

        // Bulk Update
        performSuspending(cameraDao.database, false, true, { cameraDao.updateCameras(it, cameraUpdateEntities) })
        performSuspending(cameraDao.database, false, true, { cameraDao.insertCameras(it, cameraInsertEntities) })

        // Delete
        performSuspending(cameraDao.database, false, true, { cameraDao.deleteCameras(it, removedCameras) })
        // Controllers are unregistered only after the delete step, keyed by did rather than id.
        removedCameras.onEach { cameraControllerCache.unregister(it.did) }

    }
}
