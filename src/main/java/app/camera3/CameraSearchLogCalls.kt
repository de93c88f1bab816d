package app.camera3

import timber.log.Timber

/** An error line under its own log [tag] (the camera search logs as "[Jsw]CameraScanner"). */
internal fun Timber.Forest.e(message: String, tag: String) = Timber.tag(tag).e(message)
