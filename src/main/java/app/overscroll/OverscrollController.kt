package app.overscroll

/**
 * The overscroll of a scrolling screen: how far its content is pulled past the edge. A drag moves
 * it (app.recalibrate.ComposeContentLambda's case 26, called with the new offset and the delta).
 */
class OverscrollController {
    @JvmField
    val offset = OverscrollOffset()
}

/** The pulled distance, in pixels. */
class OverscrollOffset {
    var value: Float = 0f
        private set

    fun update(offset: Float) {
        value = offset
    }
}
