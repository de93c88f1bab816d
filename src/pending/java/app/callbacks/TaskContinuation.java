package app.callbacks;

import app.compose.FlowStep;

import jd.ContinuationImpl;

public final class TaskContinuation extends ContinuationImpl {

    public final FlowStep owner;
    public Object result;
    public int label;

    public TaskContinuation(FlowStep step, hd.Continuation continuation) {
        super(continuation);
        owner = step;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // The sign bit tells the suspend function that it is being resumed.
        this.label |= Integer.MIN_VALUE;
        // Re-enters process with a null first argument and this continuation, which carries the
        // label and result.
        return owner.process(null, this);
    }
}
