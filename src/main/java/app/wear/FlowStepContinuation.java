/*
 * Holds the resume state of a suspended LockFlowStep.emit call: result takes the resumed value,
 * label tracks the suspension point, and invokeSuspend re-enters emit with a null value and this
 * continuation.
 */
package app.wear;

import app.compose.LockFlowStep;

public final class FlowStepContinuation extends kotlin.coroutines.jvm.internal.ContinuationImpl {

    public final LockFlowStep step;

    public Object result;
    public int label;

    public FlowStepContinuation(final LockFlowStep step, final kotlin.coroutines.Continuation continuation) {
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
