package app.camera.session

import app.camera.session.IntSettingsUpdate as BridgeWizardNoResult
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

internal suspend fun CameraController.reconnectCamerasJob(generation: Int) {
    // Cancel all running child jobs of the keep-alive scope and wait for them to finish.
    val parentJob = keepAliveScope.coroutineContext[Job]
    if (parentJob != null) {
        // Joining after each cancel means no old child still runs when the new block launches
        // below.
        for (job in parentJob.children) { job.cancel(); job.join() }
    }

    // Waits 500 ms before recording the new generation.
    delay(500L)
    sessionRepository.updateCamera(did, BridgeWizardNoResult(generation, 3))


    connectionAttempts = generation
    keepAliveScope.launch(block = ProductIconInfo(this, null))
}
