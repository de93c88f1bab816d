package app.scope

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.cancel
import kotlin.coroutines.CoroutineContext

/**
 * An AutoCloseable coroutine scope; closing it cancels its coroutine context.
 */
class CloseableCoroutineScope(override val coroutineContext: CoroutineContext) : AutoCloseable, CoroutineScope {
    /**
     * Cancels the context's Job, and with it every coroutine started here.
     */
    override fun close() = coroutineContext.cancel()
}
