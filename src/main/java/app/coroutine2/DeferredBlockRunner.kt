/*
 * Runs the block and completes the deferred with the block's result or its thrown exception.
 */
package app.coroutine2

import kotlinx.coroutines.CompletableDeferred
import kotlinx.coroutines.CoroutineScope

suspend fun CoroutineScope.DeferredBlockRunner(
    deferred: CompletableDeferred<Any?>,
    block: suspend CoroutineScope.() -> Any?,
) {
    // runCatching also catches CancellationException, which then fails the deferred too.
    val r = runCatching { block() }
    val e = r.exceptionOrNull()
    if (e == null) {
        deferred.complete(r.getOrNull())
    } else {
        deferred.completeExceptionally(e)
    }
}
