package app.actions

/**
 * A callback without arguments, picked by [kind]:
 * - 2: what the home screen's permission request does once every permission is granted: nothing
 *   more (the screen goes on as it is).
 */
class IndexedAction(private val kind: Int) : () -> Unit {
    override fun invoke() {
        when (kind) {
            2 -> Unit
            else -> throw IllegalStateException("Unknown action kind $kind")
        }
    }
}
