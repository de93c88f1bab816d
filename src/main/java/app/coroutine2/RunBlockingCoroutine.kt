package app.coroutine2

import kotlin.coroutines.ContinuationInterceptor
import kotlinx.coroutines.CompletableDeferred
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.CoroutineStart
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch
import kotlinx.coroutines.runBlocking

suspend fun CoroutineScope.RunBlockingCoroutine(block: suspend CoroutineScope.() -> Any?): Any? {
    val ci = coroutineContext[ContinuationInterceptor]!!
    val deferred = CompletableDeferred<Any?>()
    // UNDISPATCHED runs the block on this thread up to its first suspension, before the blocking
    // wait begins.
    GlobalScope.launch(ci, CoroutineStart.UNDISPATCHED) {
        DeferredBlockRunner(deferred, block)
    }
    // Blocks on the current interceptor until the result is there; an interrupt only restarts the wait.
    while (!deferred.isCompleted) try {
        return runBlocking(ci) { AwaitDeferred(deferred) }
    } catch (e: InterruptedException) {
    }
    // Reached when the deferred completed before or during the wait; getCompleted rethrows a
    // stored failure.
    return deferred.getCompleted()
}
