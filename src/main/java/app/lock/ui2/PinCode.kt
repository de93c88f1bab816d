package app.lock.ui2

/**
 * Single-argument predicates of the app, picked by [kind] (other callers add their kinds).
 * Kind 2 is ScanRateLimiter's: true for a scan start time (epoch milliseconds, a Long) that lies
 * more than 30 seconds before [now], the window in which Android allows five scan starts.
 */
class PinCode(private val kind: Int, private val now: Long) : (Any?) -> Boolean {
    override fun invoke(p1: Any?): Boolean = when (kind) {
        2 -> now - (p1 as Long) > 30_000L
        else -> throw IllegalArgumentException("PinCode kind $kind has no behaviour yet")
    }
}
