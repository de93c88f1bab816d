package app.connection

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.channels.BufferOverflow
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.buffer
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.launchIn

/**
 * The kotlinx.coroutines flow calls in the forms that their callers write them (collectIn,
 * flowOf...): each member runs the library function.
 */
object FlowBuilders {
    /** Collects [flowBuilder] in [scope] (Flow.launchIn). */
    @JvmStatic
    fun <T> collectIn(flowBuilder: Flow<T>, scope: CoroutineScope): Job = flowBuilder.launchIn(scope)

    @JvmStatic
    fun <T> launchIn(flow: Flow<T>, scope: CoroutineScope): Job = flow.launchIn(scope)

    /** A state holder that starts with [value] (MutableStateFlow). */
    @JvmStatic
    fun <T> flowOf(value: T): MutableStateFlow<T> = MutableStateFlow(value)

    @JvmStatic
    suspend fun <T> first(flow: Flow<T>): T = flow.first()

    /** Collects [flow] into [collector] until it completes (Flow.collect): the lock logs' loader. */
    @JvmStatic
    suspend fun <T> collectFlow(flow: Flow<T>, collector: FlowCollector<T>) = flow.collect(collector)

    @JvmStatic
    fun <T> buffered(flow: Flow<T>, capacity: Int, onBufferOverflow: BufferOverflow): Flow<T> =
        flow.buffer(capacity, onBufferOverflow)

    /** [block]'s values with repeats in a row left out (distinctUntilChanged): SettingsViewModel's setting. */
    @JvmStatic
    fun <T> flow(block: Flow<T>): Flow<T> = block.distinctUntilChanged()

    /** [flow] under the name the settings view models call before filtering out a device's nulls. */
    @JvmStatic
    fun <T> wrapFlow(flow: Flow<T>): Flow<T> = this.flow(flow)
}
