package app.wear;

import app.compose.FlowStep;

/**
 * Resumption state for FlowStep.execute.
 */
public final class FlowStepContinuation extends jd.c_2 {

    public final FlowStep step;

    public Object result;
    public int label;

    public FlowStepContinuation(final FlowStep step, final hd.c_2 continuation) {
        super(continuation);
        this.step = step;
    }

    @Override
    public final Object l(final Object value) {
        this.result = value;
        // sign bit marks this call as a resumption of the suspended function
        this.label |= Integer.MIN_VALUE;
        // Re-entered with a null first argument. The result is returned as is.
        return this.step.execute(null, this);
    }
}
