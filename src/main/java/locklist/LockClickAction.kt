package locklist

/** A click on a lock's header (variant 9 of the lock list): hands [lock] to [onClick]. */
class LockClickAction(private val variant: Int, private val onClick: Function1<*, *>, private val lock: Any?) : () -> Unit {
    @Suppress("UNCHECKED_CAST")
    override fun invoke() {
        (onClick as (Any?) -> Any?)(lock)
    }
}
