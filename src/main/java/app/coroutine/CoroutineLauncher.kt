package app.coroutine

import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers

/**
 * The scope builders in the form the lock sessions call them (LockPinMappingManager): like the other
 * lock devices, a session gets its own scope on the IO dispatcher.
 */
object CoroutineLauncher {
    /** A new scope over [context]. */
    fun createScope(context: CoroutineContext): CoroutineScope = CoroutineScope(context)

    /** The dispatcher of a session's scope: Dispatchers.IO. */
    fun dispatcher(): CoroutineDispatcher = Dispatchers.IO
}
