package app.connection

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

/**
 * A flow built over [inner] that its callers launch in a scope. The [kind] picks what it does with
 * each value; every caller builds kind 4: run [emit] on the value, then pass the value on (the
 * onEach of kotlinx.coroutines). The action is a suspend function of the value: a suspend lambda,
 * a suspend function reference or a compiled SuspendLambda.
 */
class CollectFlow<T>(
    private val inner: Flow<T>,
    private val emit: Any,
    private val kind: Int,
) : Flow<T> {

    override suspend fun collect(collector: FlowCollector<T>) {
        when (kind) {
            4 -> inner.collect { value ->
                @Suppress("UNCHECKED_CAST")
                (emit as suspend (T) -> Unit).invoke(value)
                collector.emit(value)
            }
            else -> throw IllegalArgumentException("CollectFlow kind $kind")
        }
    }
}
