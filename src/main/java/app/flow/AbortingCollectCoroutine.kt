/*
 * Passes each upstream value through a predicate that may emit downstream, and ends collection
 * quietly once the predicate returns false.
 */
package app.flow

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.flow

fun Flow<Any>.collectAborting(upstream: suspend (FlowCollector<Any>, Any) -> Boolean): Flow<Any> = flow {
    val collector = AbortingCollector(upstream, this)
    // stops collecting once the predicate returns false
    try {
        this@collectAborting.collect { value -> collector.emit(value) }
    } catch (e: FlowAbortException) {
        // Only this collector's abort is swallowed, so an abort from another nested collector
        // still propagates.
        if (e.owner !== collector) throw e
    }
}
