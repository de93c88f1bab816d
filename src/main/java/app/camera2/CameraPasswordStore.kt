package app.camera2

import androidx.room.util.performSuspending
import app.backend.BackendRepository
import app.camera.session.CameraControllerRegistry
import app.database.dao.AccessoryRemoteRepository
import app.database.dao.EntityUpdateStatement
import app.database.dao.getAccessoryById
import app.ralsarix.sync2.runCatchingSuspend
import com.bravenex.ralsarix.core.database.CameraId

/**
 * Stores a camera's new security code (the camera settings' save, saveCameraCredentials): at the
 * backend (updateCamera with only the password set), then in the stored camera row, which the
 * settings screen observes; the camera's controller, logged in with the old code, is dropped from [controllers], so
 * that the next connection logs in with the new one. A failure, the backend's included, comes back in the Result.
 */
class CameraPasswordStore(
    private val apiClient: BackendRepository,
    private val cameraDao: AccessoryRemoteRepository,
    private val controllers: CameraControllerRegistry,
) {
    suspend fun updatePassword(cameraId: String, password: String): Result<Unit> = runCatchingSuspend {
        apiClient.updateUserInfo(cameraId, null, null, password)
        performSuspending(cameraDao.database, false, true, EntityUpdateStatement(password, cameraId, 2))
        cameraDao.getAccessoryById(CameraId(cameraId))?.let { controllers.unregister(it.did) }
    }
}

/** The password store of the camera settings, over the view model's backend and camera DAO. */
internal val CameraSettingsViewModel.appScope: CameraPasswordStore
    get() = CameraPasswordStore(apiClient, cameraDao, cameraControllerCache)
