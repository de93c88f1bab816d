// Library copy: kotlinx.coroutines FlowKt__DelayKt.debounceInternal (its onReceiveCatching branch: keep the latest value, on close emit NULL-unboxed last value and set DONE); stays out of the build
package app.connection

import kotlin.jvm.internal.Ref
import kotlinx.coroutines.channels.ChannelResult
import kotlinx.coroutines.flow.FlowCollector

internal class StateCollector(
    private val stateRef: Ref.ObjectRef<Any?>,
    private val action: FlowCollector<Any?>,
) {
    suspend fun onValue(value: ChannelResult<Any?>) {
        // A successful receive only stores the latest value. Nothing is emitted until the channel
        // closes.
        if (!value.isFailure) {
            stateRef.element = value.getOrThrow()
        } else {
            value.exceptionOrNull()?.let { throw it }
            // Channel closed normally: emit the pending value, then mark the stream finished
            val last = stateRef.element
            if (last != null) {
                // The value identical to Fd.b_2.b is emitted as null.
                action.emit(if (last !== Fd.b_2.b) last else null)
            }
            stateRef.element = Fd.b_2.d
        }
    }
}
