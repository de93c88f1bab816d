package app.layout

/**
 * A part of a screen that reports its measured height in pixels (an onSizeChanged sets [size]);
 * CallbackInvoker kind 21 turns [layoutInfo]'s size into dp.
 */
class LayoutState {
    var size: Int = 0

    /** The measurement as last reported. */
    fun layoutInfo(): LayoutState = this
}
