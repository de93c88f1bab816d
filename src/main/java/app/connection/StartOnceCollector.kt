/*
 * Wraps a collector with a shared boolean flag in one of two modes. Mode 0 turns a positive
 * subscriber count into a single START command. Any other mode forwards connection states but
 * drops a leading disconnected state.
 */
package app.connection

import com.bravenex.xlock.dto.ConnectionState
import com.bravenex.xlock.dto.DisconnectedState
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.SharingCommand

internal class StartOnceCollector(
    private val started: Ref.BooleanRef,
    private val collector: FlowCollector<Any?>,
    private val mode: Int,
) : FlowCollector<Any?> {
    override suspend fun emit(value: Any?) {
        when (mode) {
            0 -> startOnce((value as Number).toInt())
            else -> onEvent(value as ConnectionState)
        }
    }

    private suspend fun startOnce(count: Int) {
        // Zero or negative counts are ignored, and the flag is never reset, so later positive
        // counts emit nothing.
        if (count > 0) {
            if (!started.element) {
                started.element = true
                collector.emit(SharingCommand.START)
            }
        }
    }

    // A disconnected state is only forwarded once an earlier state has been seen
    private suspend fun onEvent(state: ConnectionState) {
        if (state !is DisconnectedState || started.element) {
            collector.emit(state)
        }
        started.element = true
    }
}
