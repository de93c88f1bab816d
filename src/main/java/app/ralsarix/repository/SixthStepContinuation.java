/*
 * Continuation that, when resumed, stores the resume value, sets the sign bit of state and calls
 * DeviceMapFlow.emit with a null value and itself.
 */
package app.ralsarix.repository;

public final class SixthStepContinuation extends kotlin.coroutines.jvm.internal.ContinuationImpl {

    public Object result;
    public int state;
    public final DeviceMapFlow suspendFunction;

    public SixthStepContinuation(DeviceMapFlow deviceMapFlow, kotlin.coroutines.Continuation continuation) {
        super(continuation);
        this.suspendFunction = deviceMapFlow;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // The low bits survive the OR, so state 2 becomes 0x80000002.
        this.state |= 0x80000000;
        return this.suspendFunction.emit(null, this);
    }
}
