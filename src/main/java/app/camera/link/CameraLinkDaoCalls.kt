package app.camera.link

import androidx.room.util.performSuspending
import app.database.dao.AccessoryRemoteRepository
import app.database.dao.DatabaseQueryFunction
import app.database.dao.DeviceColumnUpdate
import app.database.dao.DeviceDao
import app.database.dao.LockQueryCallable
import app.database.dao.LockRepository
import com.bravenex.ralsarix.core.database.CameraId
import com.bravenex.ralsarix.core.database.LockId
import com.bravenex.ralsarix.core.database.entity.CameraEntity
import com.bravenex.ralsarix.core.database.entity.DeviceEntity
import com.bravenex.ralsarix.core.database.entity.LockCameraCrossRef

// The DAO calls of the camera-link screen, over the generated DAOs of the tree and their query
// blocks: LinkCameraViewModel's LockCameraCrossRefDao is LockRepository (its adapter inserts
// LockCameraCrossRef rows) and its CameraDao is AccessoryRemoteRepository.

/** Every stored device (SELECT * FROM DeviceEntity). */
@Suppress("UNCHECKED_CAST")
internal suspend fun DeviceDao.getAllDevices(): List<DeviceEntity> =
    performSuspending(database, true, false, DatabaseQueryFunction(3)) as List<DeviceEntity>

/** Every lock/camera link (SELECT * FROM LockCameraCrossRef). */
@Suppress("UNCHECKED_CAST")
internal suspend fun LockRepository.getLockCameraCrossRefs(): List<LockCameraCrossRef> =
    performSuspending(database, true, false, DatabaseQueryFunction(13)) as List<LockCameraCrossRef>

/** Removes the link between [lockId] and [cameraId]. */
internal suspend fun LockRepository.deleteLockCameraLink(lockId: LockId, cameraId: CameraId) {
    performSuspending(database, false, true, DeviceColumnUpdate(lockId, cameraId.value))
}

/**
 * Replaces the camera links of the given locks in one transaction: each lock's old links are
 * deleted, then the new rows are inserted.
 */
internal suspend fun LockRepository.deleteAndInsertLockCameraLink(links: List<LockCameraCrossRef>) {
    performSuspending(database, false, true) { connection ->
        links.forEach { LockQueryCallable(3, it.lockId).invoke(connection) }
        adapter.insert(connection, links)
    }
}

/** Every stored camera. */
internal suspend fun AccessoryRemoteRepository.getCameras(): List<CameraEntity> = runTransaction()
