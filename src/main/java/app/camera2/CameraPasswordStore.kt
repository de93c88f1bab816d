package app.camera2

import androidx.room.util.performSuspending
import app.backend.BackendRepository
import app.database.dao.AccessoryRemoteRepository
import app.database.dao.EntityUpdateStatement
import app.ralsarix.sync2.runCatchingSuspend

/**
 * Stores a camera's new security code (the camera settings' save, saveCameraCredentials): at the
 * backend (updateCamera with only the password set), then in the stored camera row, which the
 * settings screen observes. A failure, the backend's included, comes back in the Result.
 */
class CameraPasswordStore(
    private val apiClient: BackendRepository,
    private val cameraDao: AccessoryRemoteRepository,
) {
    suspend fun updatePassword(cameraId: String, password: String): Result<Unit> = runCatchingSuspend {
        apiClient.updateUserInfo(cameraId, null, null, password)
        performSuspending(cameraDao.database, false, true, EntityUpdateStatement(password, cameraId, 2))
    }
}

/** The password store of the camera settings, over the view model's backend and camera DAO. */
internal val CameraSettingsViewModel.appScope: CameraPasswordStore
    get() = CameraPasswordStore(apiClient, cameraDao)
