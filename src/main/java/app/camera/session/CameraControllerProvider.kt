package app.camera.session

import kotlinx.coroutines.NonCancellable
import app.database.dao.AccessoryRemoteRepository
import app.database.dao.getAccessoryById
import com.bravenex.ralsarix.core.database.CameraId
import java.util.concurrent.CancellationException
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock
import kotlinx.coroutines.withContext

/**
 * This class is responsible for managing and providing access to camera controllers.
 * It ensures that only one controller exists per camera DID and handles safe access in a synchronized manner.
 *
 * @property cameraDao Data access object (DAO) for managing camera entities.
 * @property cameraControllerCache Cache for storing and retrieving camera controllers.
 * @property cameraSessionRepository Repository for managing camera session data.
 */
class CameraControllerProvider(
    private val cameraDao: AccessoryRemoteRepository,
    internal val cameraControllerCache: CameraControllerRegistry,
    internal val cameraSessionRepository: CameraSessionStore,
) {
    /**
     * A mutex to ensure only one coroutine at a time may access the camera controller.
     */
    private val scope = Mutex()

    /**
     * Retrieves the camera controller for the given camera, creating it if none is cached.
     *
     * @param cameraId The cameraId of the camera.
     * @return The camera controller instance associated with the camera's DID.
     * @throws CancellationException if no camera entity exists for [cameraId].
     */
    suspend fun getOrCreateCameraController(cameraId: CameraId): CameraController = scope.withLock {
        // The lookup and the cache check run under the same lock, so two callers for one camera
        // cannot both miss the cache and build two controllers. A missing entity throws
        // CancellationException, which coroutines treat as cancellation rather than as a failure.
        val cameraEntity = cameraDao.getAccessoryById(
            cameraId
        ) ?: throw CancellationException("Failed to find camera entity with id $cameraId")
        // The cache is keyed by DID, not by cameraId. Creation stays inside the lock even after
        // switching context.
        cameraControllerCache.getController(cameraEntity.did) ?: withContext(NonCancellable) {
            CameraControllerCreator(cameraEntity, this@CameraControllerProvider).create()
        }
    }

    /** The same for a camera id given as its plain string (the screens' jobs and Java callers pass it so). */
    suspend fun getOrCreateCameraController(cameraId: String): CameraController =
        getOrCreateCameraController(CameraId(cameraId))
}
