/*
 * Resume state for a second suspending LockFlowStep.emit path: invokeSuspend stores the resumed
 * value, flags resumption in label's sign bit, and re-enters emit with null and itself, returning
 * emit's outcome.
 */
package app.wear;

import app.compose.LockFlowStep;

public final class FlowStepRetryContinuation extends kotlin.coroutines.jvm.internal.ContinuationImpl {

    public final LockFlowStep step;

    public Object result;
    public int label;

    public FlowStepRetryContinuation(final LockFlowStep step, final kotlin.coroutines.Continuation continuation) {
        super(continuation);
        this.step = step;
    }

    @Override
    public final Object invokeSuspend(final Object value) {
        this.result = value;
        // sign bit marks this call as a resumption of the suspended function
        this.label |= Integer.MIN_VALUE;
        return this.step.emit(null, this);
    }
}
