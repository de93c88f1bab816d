/*
 * Logs the owner's current stream state. Unless that state is Error, it marks the stream Stopped
 * and cancels the keep-alive scope's child jobs.
 */
package app.camera.session

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.cancelChildren
import timber.log.Timber

class StopStream(private val owner: CameraController) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        // When there is no session, the status is null. Null is not Error, so the stop still goes
        // ahead.
        val holder = owner.sessionRepository.getSession(owner.did)
        val status = holder?.streamState
        Timber.tag(owner.logTag)
        Timber.d("onAVThreadStop, stream state $status")
        // An errored stream keeps its Error state and its keep-alive job
        if (status != CameraRotation.Error) {
            owner.sessionRepository.updateCameraWith(owner.did, CameraRotation.Stopped)
            owner.keepAliveScope.coroutineContext.cancelChildren()
        }
    }
}
