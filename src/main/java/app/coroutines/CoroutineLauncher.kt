package app.coroutines

import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.coroutineScope

/**
 * kotlinx.coroutines' builders in the call forms that the settings callbacks and the lock components
 * use: [launch] as `coroutines.CoroutineLauncher.launch` (the scope, a context or null, the block, the
 * default mask), and [runScoped], which runs a block taking the scope inside `coroutineScope`, so it
 * returns once the block and every child it started have finished.
 */
object CoroutineLauncher {
    @JvmStatic
    fun launch(scope: CoroutineScope, context: CoroutineContext?, block: Any, mask: Int): Job =
        coroutines.CoroutineLauncher.launch(scope, context, block, mask)

    suspend fun <T> runScoped(block: suspend (CoroutineScope) -> T): T =
        coroutineScope { block(this) }
}
