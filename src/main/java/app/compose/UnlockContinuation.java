/*
 * A second resume-state holder for LockFlowStep.emit, apart from LockContinuation; resuming stores
 * the result and calls emit again with this object.
 */
package app.compose;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class UnlockContinuation extends ContinuationImpl {

    public Object result;

    public int label;

    public final LockFlowStep step;

    public UnlockContinuation(LockFlowStep lockFlowStep, Continuation continuation) {
        super(continuation);
        this.step = lockFlowStep;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Turns on the sign bit over the current label, so label 0 becomes 0x80000000.
        this.label |= Integer.MIN_VALUE;
        return this.step.emit(null, this);
    }
}
