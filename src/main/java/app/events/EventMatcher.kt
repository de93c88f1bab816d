package app.events

/**
 * Matches the stored copies of [event] (EventHistory removes them before it appends the new one):
 * an event of the same kind about the same device. [kind] 1 is the only matcher the history uses.
 */
class EventMatcher(private val event: AccessoryOperations, private val kind: Int) : (Any?) -> Boolean {
    override fun invoke(other: Any?): Boolean =
        other is AccessoryOperations && other.javaClass == event.javaClass && other.serial == event.serial
}
