/*
 * Builds a CameraController from a stored camera's did and password and the provider's session
 * repository, then registers it in the provider's cache under that did.
 */
package app.camera.session

import com.bravenex.ralsarix.core.database.entity.CameraEntity
import timber.log.Timber

class CameraControllerCreator(
    private val entity: CameraEntity,
    private val factory: CameraControllerProvider
) {
    suspend fun create(): CameraController {

        Timber.tag("[Jsw]CameraControllerFactory")
        Timber.i("Requesting new camera controller ${entity.did}")

        val controller =
            CameraController(
            entity.did,
            entity.password,
            factory.cameraSessionRepository
            )
        // Timber's tag applies only to the next log call, so it is set again here.
        Timber.tag("[Jsw]CameraControllerFactory")
        Timber.i("Created new camera controller ${controller} ${entity.did}")

        val did = entity.did
        factory.cameraControllerCache.register(did, controller)
        return controller
    }
}
