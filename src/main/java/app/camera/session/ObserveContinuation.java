/*
 * Resumption frame for LockFlowStep.emit, carrying only result and label.
 */
package app.camera.session;

import app.compose.LockFlowStep;

public final class ObserveContinuation extends kotlin.coroutines.jvm.internal.ContinuationImpl {
    public final LockFlowStep step;
    public Object result;
    public int label;

    public ObserveContinuation(LockFlowStep flowStep, kotlin.coroutines.Continuation continuation) {
        super(continuation);
        this.step = flowStep;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Sets label's top bit, keeping its lower bits, then re-enters emit with null and this
        // frame.
        this.label |= Integer.MIN_VALUE;
        return this.step.emit(null, this);
    }
}
