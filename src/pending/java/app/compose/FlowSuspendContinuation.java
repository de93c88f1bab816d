package app.compose;

import coroutines.SuspendContinuation;

import suspension.SuspendFrame;

/**
 * Resume frame for LockFlowStep.invokeSuspend. It passes null as the value on resumption.
 */
public final class FlowSuspendContinuation extends SuspendFrame {
    public Object result;
    public int label;
    public final LockFlowStep source;

    public FlowSuspendContinuation(LockFlowStep lockFlowStep, SuspendContinuation continuation) {
        super(continuation);
        this.source = lockFlowStep;
    }

    @Override
    public final Object execute(Object obj) {
        this.result = obj;
        // The sign bit of label marks this call as a resumption.
        this.label |= Integer.MIN_VALUE;
        return this.source.invokeSuspend(null, this);
    }
}
