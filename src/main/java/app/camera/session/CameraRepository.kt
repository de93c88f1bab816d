package app.camera.session

import androidx.room.util.performSuspending
import androidx.sqlite.SQLiteConnection
import app.database.dao.AccessoryRemoteRepository
import app.database.dao.CameraByIdQuery
import app.sync2.CameraListEntry
import app.sync2.CameraListItem
import app.sync2.Failure2
import app.sync2.IdleState
import kotlinx.coroutines.CancellationException
import app.database.dao.getAccessoryById
import app.database.dao.observeAccessory
import com.bravenex.ralsarix.camera.CameraDto
import com.bravenex.ralsarix.core.database.CameraId
import kotlinx.coroutines.ExperimentalCoroutinesApi
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.flow.mapLatest

/**
 * Repository class for managing camera data.
 *
 * @property cameraDao Data access object (DAO) for managing camera entities.
 * @property cameraSessionRepository Repository for managing camera session data.
 */
class CameraRepository(
    private val cameraDao: AccessoryRemoteRepository,
    private val cameraSessionRepository: CameraSessionStore,
) {
    /**
     * Returns the CameraDto for the given camera, or null if no camera entity exists.
     */
    @JvmName("getCameraDto")
    suspend fun getCameraDto(cameraId: CameraId): CameraDto? {
        val camera = cameraDao.getAccessoryById(
            cameraId
        ) ?: return null
        // Session data is looked up by DID and read once, so the returned dto is a snapshot and
        // does not follow later session changes.
        val cameraSessionData = cameraSessionRepository.get(camera.did)
        return CameraDto(
            value = camera,
            cameraSessionData = cameraSessionData,
        )
    }

    /**
     * Observes changes to a camera entity and its associated session data.
     * This function uses Flow to emit an update whenever the camera entity or its session data
     * changes; missing entities are skipped.
     * It combines the camera entity and session data into a CameraDto object.
     *
     * @param cameraId The cameraId of the camera to observe.
     */
    @OptIn(ExperimentalCoroutinesApi::class)
    fun observeCamera(
        cameraId: String,
    ) = cameraDao.observeAccessory(CameraId(cameraId))
        .filterNotNull()
        .combine(cameraSessionRepository.state) { camera, _ -> camera }
        .mapLatest { camera ->
            val cameraSessionData = cameraSessionRepository.get(camera.did)
            // Entity and session changes trigger an emission, and deleted entities emit nothing.
            // mapLatest cancels an unfinished lookup when a newer entity arrives, so an older
            // camera is never emitted after a newer one.
            CameraDto(
                value = camera,
                cameraSessionData = cameraSessionData,
            )
        }

    /**
     * Looks the camera with [did] up among the stored cameras (dashes and case aside): the stored
     * camera when there is one, else IdleState, a camera not stored yet that LockListUseCase then
     * reaches and adds; a failing read gives Failure2. [name] is the camera's security code (the
     * entry form's nameText), which LockListUseCase connects with and this lookup does not need.
     */
    suspend fun lookupCamera(did: String, name: String): CameraListEntry = try {
        val wanted = did.replace("-", "").uppercase()
        val camera = performSuspending(cameraDao.database, true, false) { connection: SQLiteConnection ->
            val id = connection.prepare("SELECT id, did FROM CameraEntity").use { statement ->
                var found: String? = null
                while (found == null && statement.step()) {
                    if (statement.getText(1).replace("-", "").uppercase() == wanted) found = statement.getText(0)
                }
                found
            }
            id?.let { CameraByIdQuery(CameraId(it))(connection) }
        }
        if (camera != null) CameraListItem(camera) else IdleState()
    } catch (e: CancellationException) {
        throw e
    } catch (e: Exception) {
        Failure2(e)
    }
}
