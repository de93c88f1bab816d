package app.flow

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.distinctUntilChanged

/**
 * A flow built over [flow]; the kind picks the operator. Kind 1 passes on a value only when it
 * differs from the one before (distinctUntilChanged): AppViewModel restarts its location polling
 * on each new device list, not on every table change that gives the same list again.
 */
class MappedFlow<T>(
    private val flow: Flow<T>,
    private val kind: Int,
) : Flow<T> {

    override suspend fun collect(collector: FlowCollector<T>) {
        when (kind) {
            1 -> flow.distinctUntilChanged().collect(collector)
            else -> throw IllegalArgumentException("MappedFlow kind $kind")
        }
    }
}
