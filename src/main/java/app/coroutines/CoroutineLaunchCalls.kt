package app.coroutines

import coroutines.CoroutineLauncher
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job

/**
 * kotlinx.coroutines' launch under the name `start`, as the screen callbacks call it; the same call form
 * as [CoroutineLauncher.launch]: the scope, a context (null for none), the block and the default mask.
 */
object CoroutineLaunchCalls {
    fun start(scope: CoroutineScope, context: CoroutineContext?, block: Any, mask: Int): Job =
        CoroutineLauncher.launch(scope, context, block, mask)
}
