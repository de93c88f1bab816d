package app.callbacks

/**
 * A callback without captures, picked by [kind]:
 * - 2: the profile edit's leave question, dismissed from outside: nothing (only its buttons close it).
 */
class IndexedCallback(private val kind: Int) : () -> Unit {
    override fun invoke() {
        when (kind) {
            2 -> Unit
            else -> throw IllegalStateException("Unknown callback $kind")
        }
    }
}
