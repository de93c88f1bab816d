package app.camera3

import androidx.annotation.DrawableRes
import com.bravenex.ralsarix.R

/**
 * The camera models that the camera screens tell apart, each with its picture (the camera
 * search's model pages: app.lock.logs.ScreenLambda kind 5). No model of its own stands in the
 * first commit: Unknown, with the plain camera picture, stands for every camera.
 */
enum class CameraModel(@DrawableRes val image: Int) {
    Unknown(R.drawable.ic_video),
}
