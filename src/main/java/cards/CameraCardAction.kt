package cards

/** The camera card's retry overlay (kind 0) and card click (kind 1): each hands the card's [state] to [callback]. */
class CameraCardAction(private val callback: Function1<*, *>, private val state: Any?, private val kind: Int) : () -> Unit {
    @Suppress("UNCHECKED_CAST")
    override fun invoke() {
        (callback as (Any?) -> Any?)(state)
    }
}
