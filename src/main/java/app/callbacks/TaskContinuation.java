package app.callbacks;

import app.compose.LockFlowStep;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class TaskContinuation extends ContinuationImpl {

    public final LockFlowStep owner;
    public Object result;
    public int label;

    public TaskContinuation(LockFlowStep step, kotlin.coroutines.Continuation continuation) {
        super(continuation);
        owner = step;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // The sign bit tells the suspend function that it is being resumed.
        this.label |= Integer.MIN_VALUE;
        // Re-enters emit with a null first argument and this continuation, which carries the
        // label and result.
        return owner.emit(null, this);
    }
}
