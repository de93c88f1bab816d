/*
 * Sets the owner's camera stream state to Error, then cancels the keep-alive scope's child jobs
 * but leaves the scope usable for new ones.
 */
package app.camera.session

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.cancelChildren

class FailStream(private val owner: CameraController) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        owner.sessionRepository.updateCameraWith(owner.did, CameraRotation.Error)
        owner.keepAliveScope.coroutineContext.cancelChildren()
    }
}
