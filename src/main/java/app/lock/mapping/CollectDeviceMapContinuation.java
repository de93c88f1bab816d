/*
 * Holds the resume state for a suspending DeviceMapFlow call and, when resumed, re-enters that
 * flow's emit with itself as the continuation.
 */
package app.lock.mapping;

import app.ralsarix.repository.DeviceMapFlow;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

// Suspend state of DeviceMapFlow.collectDeviceMap.
public final class CollectDeviceMapContinuation extends ContinuationImpl {
    public Object result;
    public int label;
    public final DeviceMapFlow flow;

    public CollectDeviceMapContinuation(DeviceMapFlow deviceMapFlow, Continuation continuation) {
        super(continuation);
        this.flow = deviceMapFlow;
    }

    @Override // kotlin.coroutines.jvm.internal.BaseContinuationImpl
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Flagging label's sign bit lets emit treat this as a resumption under Kotlin's coroutine
        // convention and carry on from the saved label.
        this.label |= Integer.MIN_VALUE;
        return this.flow.emit(null, this);
    }
}
