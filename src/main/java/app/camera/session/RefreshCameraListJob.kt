/*
 * Reconciles the hub's camera list with a new one. Controllers for cameras that are gone are
 * unregistered by did. Each new camera gets a controller whose connection runs in a job launched
 * in the given scope. The hub list is then replaced.
 */
package app.camera.session

import com.bravenex.ralsarix.core.database.entity.CameraEntity
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

internal suspend fun refreshCameraList(hub: CameraHub, newCameras: List<CameraEntity>, scope: CoroutineScope) {
    // Cameras that are no longer in the new list get their controllers unregistered.
    val removedCameras = mutableListOf<CameraEntity>()
    for (camera in hub.cameras) {
        if (newCameras.any { sameCamera(camera, it) }) continue
        removedCameras.add(camera)
    }
    for (camera in removedCameras) {
        hub.cameraControllerCache.unregister(camera.did)
    }

    // Cameras that are new get a controller and start connecting.
    val addedCameras = mutableListOf<CameraEntity>()
    for (camera in newCameras) {
        if (hub.cameras.any { sameCamera(camera, it) }) continue
        addedCameras.add(camera)
    }

    for (camera in addedCameras) {
        val controller = hub.cameraControllerFactory.getOrCreateCameraController(camera.id)
        scope.launch {
            controller.connectCameraJob()
        }
    }

    // Replace the list only after both passes, since each pass compares against the old list.
    hub.cameras.clear()
    hub.cameras.addAll(newCameras)
}

/**
 * Cameras match only if id, did and password all agree, so a changed password counts as one
 * removal plus one addition.
 */
private fun sameCamera(a: CameraEntity, b: CameraEntity): Boolean = a.id == b.id && a.did == b.did && a.password == b.password
