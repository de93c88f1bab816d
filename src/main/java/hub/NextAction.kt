package hub

/**
 * A screen's "next" button handed on as one function object (app.abus.ui ScreenContent index 19
 * builds kind 27): runs the screen's next callback with no argument. Every kind acts the same.
 */
class NextAction(private val kind: Int, private val onNext: (Any?) -> Unit) : () -> Unit {
    override fun invoke() {
        onNext(null)
    }
}
