/*
 * Holds the resume state of a suspended LockFlowStep.emit call; resuming stores the result and
 * calls emit again with this object.
 */
package app.compose;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class LockContinuation extends ContinuationImpl {

    public Object result;

    public int label;

    public final LockFlowStep step;

    public LockContinuation(LockFlowStep lockFlowStep, Continuation continuation) {
        super(continuation);
        this.step = lockFlowStep;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Turns on the sign bit and keeps the low bits, so label 2 becomes 0x80000002.
        this.label |= Integer.MIN_VALUE;
        return this.step.emit(null, this);
    }
}
