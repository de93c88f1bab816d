package app.coroutine2

import kotlinx.coroutines.CompletableDeferred
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.CoroutineStart
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch
import kotlinx.coroutines.runBlocking

suspend fun CoroutineScope.RunBlockingCoroutine(block: suspend CoroutineScope.() -> Any?): Any? {
    val deferred = CompletableDeferred<Any?>()
    // UNDISPATCHED runs the block on this thread up to its first suspension, before the blocking
    // wait begins; after it the block goes on on Dispatchers.Default, as this thread is blocked.
    GlobalScope.launch(start = CoroutineStart.UNDISPATCHED) {
        DeferredBlockRunner(deferred, block)
    }
    // Blocks this thread on an event loop of its own until the result is there; an interrupt only
    // restarts the wait.
    while (!deferred.isCompleted) try {
        return runBlocking { AwaitDeferred(deferred) }
    } catch (e: InterruptedException) {
    }
    // Reached when the deferred completed before or during the wait; getCompleted rethrows a
    // stored failure.
    return deferred.getCompleted()
}
