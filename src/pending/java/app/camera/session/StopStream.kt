package app.camera.session

import kotlinx.coroutines.CoroutineScope
import me.AppLogger

class StopStream(private val owner: CameraController) {
    suspend operator fun invoke(scope: CoroutineScope) {
        val holder = owner.sessionRepository.getSession(owner.did)
        // A missing session gives a null status, which is not Error, so the camera is still marked
        // Stopped.
        val status = holder?.getStreamState()
        AppLogger.Logger2.setTag(owner.logTag)
        AppLogger.Logger2.log("onAVThreadStop, stream state $status")
        // An errored stream keeps its Error state and its keep-alive job
        if (status != CameraRotation.Error) {
            owner.sessionRepository.updateCameraWith(owner.did, CameraRotation.Stopped)
            owner.keepAliveScope.getJob().cancel()
        }
    }
}
