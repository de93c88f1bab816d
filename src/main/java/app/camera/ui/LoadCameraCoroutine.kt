/*
 * Publishes the given CameraDto as the view model's camera state, doing the write on the main
 * dispatcher.
 */
package app.camera.ui

import com.bravenex.ralsarix.camera.CameraDto
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

suspend fun CameraViewModel.loadCamera(dto: CameraDto) {
    withContext(Dispatchers.Main) {
        cameraState.value = dto
    }
}
