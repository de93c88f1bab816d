/*
 * Frame used when lockFlowStep.emit suspends. invokeSuspend saves the result, marks the frame with
 * the sign bit and calls emit again with a null value and this frame, returning its outcome
 * unchanged.
 */
package app.sync2;

import app.compose.LockFlowStep;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class SuspendCallState extends ContinuationImpl {
    public int label;
    public final LockFlowStep lockFlowStep;
    public Object result;

    public SuspendCallState(LockFlowStep lockFlowStep, Continuation continuation) {
        super(continuation);
        this.lockFlowStep = lockFlowStep;
    }

    @Override
    public final Object invokeSuspend(Object $result) {
        this.result = $result;
        this.label = this.label | Integer.MIN_VALUE;
        return this.lockFlowStep.emit(null, this);
    }
}
