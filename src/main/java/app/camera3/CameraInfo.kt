/*
 * Holds a looked-up camera's id, name and model as app state.
 */
package app.camera3

class CameraInfo(val cameraId: String, val cameraName: String, val model: String) : AppStateRepository
