/*
 * Forwards each value, along with the downstream collector, to the predicate, and throws an abort
 * tagged with itself when the predicate returns false.
 */
package app.flow

import kotlinx.coroutines.flow.FlowCollector

class AbortingCollector(
    private val upstream: suspend (FlowCollector<Any>, Any) -> Boolean,
    private val downstream: FlowCollector<Any>
): FlowCollector<Any> {

    override suspend fun emit(value: Any) {
        if (!upstream(downstream, value)) {
            throw FlowAbortException(this)
        }
    }
}
