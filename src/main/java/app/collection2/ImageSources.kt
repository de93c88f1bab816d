package app.collection2

import app.camera.CameraCaptureJob
import app.camera.ComposeActivityHelper
import app.camera.pickImage

// The collection detail menu's image sources (ActionDispatchLambda case 0): the picked or taken
// photo's path, or null when nothing came back.

/** The photo the user picks from the gallery (the batch-captions item). */
suspend fun ComposeActivityHelper.loadCode(): String? = pickImage() as String?

/** The photo the user takes with the camera (the camera-import item). */
suspend fun ComposeActivityHelper.loadToken(): String? = CameraCaptureJob(this).run() as String?
