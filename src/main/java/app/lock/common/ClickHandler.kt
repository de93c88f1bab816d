package app.lock.common

/**
 * A list row's click: hands the row's [value] to [action] (kind 16, the bridge list's row, is the
 * only kind the lock screens build).
 */
class ClickHandler(
    private val kind: Int,
    private val action: Function1<*, *>,
    private val value: Any?,
) : () -> Unit {
    @Suppress("UNCHECKED_CAST")
    override fun invoke() {
        (action as (Any?) -> Any?)(value)
    }
}
