/*
 * Continuation that, when resumed, stores the resume value, sets the sign bit of state and calls
 * SuspendStepMapper.runStep with null and itself.
 */
package app.ralsarix.repository;

import app.abus.ui2.SuspendStepMapper;

public final class FifthStepContinuation extends kotlin.coroutines.jvm.internal.ContinuationImpl {

    public Object result;
    public int state;
    public final SuspendStepMapper suspendFunction;

    public FifthStepContinuation(SuspendStepMapper suspendFunction, kotlin.coroutines.Continuation continuation) {
        super(continuation);
        this.suspendFunction = suspendFunction;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // The low bits survive the OR, so state 3 becomes 0x80000003.
        this.state |= 0x80000000;
        return this.suspendFunction.runStep(null, this);
    }
}
