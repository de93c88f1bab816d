/*
 * Continuation that, when resumed, records the result, sets the sign bit of stateBits, and
 * re-enters emit on the captured LockFlowStep, passing null and itself.
 */
package app.lock.ui2;

import app.compose.LockFlowStep;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class LockRequestContinuation extends ContinuationImpl {

    public Object result;
    public int stateBits;
    public final LockFlowStep lockRequestFlow;

    public LockRequestContinuation(LockFlowStep flowStep, Continuation continuation) {
        super(continuation);
        this.lockRequestFlow = flowStep;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        this.stateBits |= Integer.MIN_VALUE;
        return this.lockRequestFlow.emit(null, this);
    }
}
