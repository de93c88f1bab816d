package app.lock.ui

import app.events.AppEventTypeA
import app.events.AppEventTypeB
import kotlinx.coroutines.flow.FlowCollector

/** Passes on only the events whose serial is the serial of the current lock's user. */
class SerialMatchFilter(
    private val flow: FlowCollector<Any?>,
    private val vm: LockViewModel,
    private val eventType: Int
) : FlowCollector<Any?> {

    override suspend fun emit(value: Any?) {
        // eventType 0 expects AppEventTypeA and any other value expects AppEventTypeB; another
        // type throws ClassCastException. Events with a different serial are dropped.
        when (eventType) {
            0 -> if ((value as AppEventTypeA).serial == vm.stateFlow.value.lockDto.xlUser.serial) {
                flow.emit(value)
            }
            else -> if ((value as AppEventTypeB).serial == vm.stateFlow.value.lockDto.xlUser.serial) {
                flow.emit(value)
            }
        }
    }

}
