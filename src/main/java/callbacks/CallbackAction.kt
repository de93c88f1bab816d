package callbacks

/**
 * A one-argument callback turned into a click action, picked by [kind]: 2 calls the save callback
 * with Unit (the lock settings' save button).
 */
class CallbackAction(private val kind: Int, private val callback: (Any?) -> Any?) : () -> Unit {

    override fun invoke() {
        when (kind) {
            2 -> callback(Unit)
            else -> throw IllegalStateException("Unknown callback action $kind")
        }
    }
}
