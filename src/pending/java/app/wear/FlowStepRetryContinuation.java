package app.wear;

import app.compose.FlowStep;

/**
 * Same re-entry as FlowStepContinuation, but held by its own class.
 */
public final class FlowStepRetryContinuation extends jd.c_2 {

    public final FlowStep step;

    public Object result;
    public int label;

    public FlowStepRetryContinuation(final FlowStep step, final hd.c_2 continuation) {
        super(continuation);
        this.step = step;
    }

    @Override
    public final Object l(final Object value) {
        this.result = value;
        // sign bit marks this call as a resumption of the suspended function
        this.label |= Integer.MIN_VALUE;
        // Calls execute again with a null first argument.
        return this.step.execute(null, this);
    }
}
