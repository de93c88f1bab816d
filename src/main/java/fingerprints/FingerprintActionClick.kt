package fingerprints

/**
 * A click on a fingerprint user's row, from the primary (list 0) or the secondary (list 1) list:
 * hands the row's [action] to [onActionClick].
 */
class FingerprintActionClick(private val onActionClick: Function1<*, *>, private val action: Any?, private val list: Int) : () -> Unit {
    @Suppress("UNCHECKED_CAST")
    override fun invoke() {
        (onActionClick as (Any?) -> Any?)(action)
    }
}
