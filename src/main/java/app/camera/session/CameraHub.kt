/*
 * Holds the camera DAO, the controller factory and registry, and the camera list that
 * refreshCameraList reconciles and replaces.
 */
package app.camera.session

import app.database.dao.AccessoryRemoteRepository
import com.bravenex.ralsarix.core.database.entity.CameraEntity

internal class CameraHub(val cameraDao: AccessoryRemoteRepository, val cameraControllerFactory: CameraControllerProvider, val cameraControllerCache: CameraControllerRegistry) {
    val cameras: ArrayList<CameraEntity> = ArrayList()

}
