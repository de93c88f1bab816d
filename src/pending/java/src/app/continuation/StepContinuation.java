package app.continuation;

import app.image.FlowMapper;

/**
 * Suspension frame for FlowMapper.emit.
 */
public final class StepContinuation extends jd.c_2 {
    public Object result;
    public int label;
    public final FlowMapper source;

    public StepContinuation(FlowMapper flowMapper, hd.c_2 continuation) {
        super(continuation);
        this.source = flowMapper;
    }

    @Override
    public final Object l(Object result) {
        this.result = result;
        this.label |= Integer.MIN_VALUE;
        // The result of emit is returned directly, with no wrapping.
        return this.source.emit(null, this);
    }
}
