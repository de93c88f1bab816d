package toggles

/**
 * A switch row's change handler that carries its row's [item] (kind 21: a push notification of
 * the push settings): a change hands [item] to [onToggle], which switches it.
 */
class ToggleAction(private val kind: Int, private val onToggle: Function1<*, *>, private val item: Any?) : (Any?) -> Unit {
    override fun invoke(checked: Any?) {
        @Suppress("UNCHECKED_CAST")
        (onToggle as (Any?) -> Unit)(item)
    }
}
