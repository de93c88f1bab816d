/*
 * Saves the state of a suspended LockFlowStep.emit call and, when the coroutine resumes, re-enters
 * emit with itself, passing null as the value.
 */
package app.compose;


import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class FlowSuspendContinuation extends ContinuationImpl {
    public Object result;
    public int label;
    public final LockFlowStep source;

    public FlowSuspendContinuation(LockFlowStep lockFlowStep, kotlin.coroutines.Continuation continuation) {
        super(continuation);
        this.source = lockFlowStep;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Bit 31 flags the resumption; the low bits keep the suspension point.
        this.label |= Integer.MIN_VALUE;
        return this.source.emit(null, this);
    }
}
