package app.coroutines

import kotlin.coroutines.CoroutineContext
import kotlin.coroutines.EmptyCoroutineContext
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch

/**
 * kotlinx.coroutines' launch in the call form the screen callbacks use: the scope, a context (null
 * for none), the block (a suspend lambda object taking the scope) and the default mask.
 */
object CoroutineLaunchCalls {
    @Suppress("UNCHECKED_CAST")
    fun start(scope: CoroutineScope, context: CoroutineContext?, block: Any, mask: Int): Job =
        scope.launch(context ?: EmptyCoroutineContext, block = block as suspend CoroutineScope.() -> Unit)
}
