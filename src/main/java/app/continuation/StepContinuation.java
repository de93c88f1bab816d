/*
 * Resume object for FlowMapper.emit: when resumed it saves the incoming result, sets the sign bit
 * of label, and calls emit again with a null value and itself as continuation, returning emit's
 * answer unchanged.
 */
package app.continuation;

import app.image.FlowMapper;

public final class StepContinuation extends kotlin.coroutines.jvm.internal.ContinuationImpl {
    public Object result;
    public int label;
    public final FlowMapper source;

    public StepContinuation(FlowMapper flowMapper, kotlin.coroutines.Continuation continuation) {
        super(continuation);
        this.source = flowMapper;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        this.label |= Integer.MIN_VALUE;
        return this.source.emit(null, this);
    }
}
