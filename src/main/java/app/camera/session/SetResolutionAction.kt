/*
 * Reducer that sets the session resolution. It reuses a preset with the same width and height, or
 * builds one labelled like "640x480" in all three text fields.
 */
package app.camera.session

import com.bravenex.ralsarix.screen.camera.Resolution

internal class SetResolutionAction(val width: Int, val height: Int) : (CameraSessionData) -> CameraSessionData {
  override fun invoke(state: CameraSessionData): CameraSessionData {
        val resolution = Resolution.presets.firstOrNull { it.width == this.width && it.height == height } ?: Resolution(width, height, width.toString() + "x" + height, width.toString() + "x" + height, width.toString() + "x" + height)

        return state.copy(resolution = resolution)
    }
}
