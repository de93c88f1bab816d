package app.images

import android.graphics.Bitmap

/** A decoded picture to be shown as a frame (CodeEntryComposables.createFrame reads its [bitmap]). */
class FrameSource(@JvmField val bitmap: Bitmap)
