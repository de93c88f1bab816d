package app.frames

import app.images.FrameSource

/**
 * A frame ready to draw: its [source], its [size] packed as width in the high and height in the
 * low 32 bits (as CodeEntryComposables.createFrame builds it), and its [index] in the sequence.
 */
class RenderFrame(@JvmField val source: FrameSource, @JvmField val size: Long) {
    @JvmField var index: Int = 0
}
