package app.lock

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach

/**
 * kotlinx.coroutines' flow operators in the call form of the lock screens' view models: the flow
 * comes first, and `kind` is the class id that the compiled operators carried (always the same for
 * one operator).
 */
object FlowCalls {
    fun <T> launchIn(flow: Flow<T>, scope: CoroutineScope): Job = flow.launchIn(scope)

    fun <T> distinctUntilChanged(flow: Flow<T>): Flow<T> = flow.distinctUntilChanged()

    fun <T : Any> filterNotNull(flow: Flow<T?>, @Suppress("UNUSED_PARAMETER") kind: Int): Flow<T> = flow.filterNotNull()

    /** [action] for each value of [flow]; the action's parameter type tells what the flow carries. */
    @Suppress("UNCHECKED_CAST")
    fun <T> onEach(flow: Flow<*>, action: suspend (T) -> Unit, @Suppress("UNUSED_PARAMETER") kind: Int): Flow<T> =
        (flow as Flow<T>).onEach(action)

    /** Runs [action] for each value of [flow], cancelling the run for a value when the next one comes. */
    suspend fun <T> collectLatest(flow: Flow<T>, action: suspend (T) -> Unit) = flow.collectLatest(action)
}
