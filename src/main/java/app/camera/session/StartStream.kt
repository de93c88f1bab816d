/*
 * Sets the owner's camera stream state to Starting in the session repository, and changes nothing
 * else.
 */
package app.camera.session

import kotlinx.coroutines.CoroutineScope

class StartStream(private val owner: CameraController) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        owner.sessionRepository.updateCameraWith(owner.did, CameraRotation.Starting)
    }
}
