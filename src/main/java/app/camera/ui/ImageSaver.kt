/*
 * Wraps a single Android Context and has no behavior of its own.
 */
package app.camera.ui

import android.content.Context

class ImageSaver(
	val context: Context
)
