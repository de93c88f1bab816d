/*
 * Resume state for a suspended FlowMapper.emit call. It stores the resume value and label, and
 * re-enters emit with itself.
 */
package app.fingerprint2;

import app.image.FlowMapper;

/**
 * Continuation state for {@link FlowMapper#emit}.
 */
public final class ScanReadContinuation extends kotlin.coroutines.jvm.internal.ContinuationImpl {
    public Object result;
    public int label;
    public final FlowMapper sensor;

    public ScanReadContinuation(FlowMapper flowMapper, kotlin.coroutines.Continuation continuation) {
        super(continuation);
        this.sensor = flowMapper;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // The sign bit in label is the coroutine marker for re-entry; on resume emit is called
        // with a null value.
        this.label |= Integer.MIN_VALUE;
        return this.sensor.emit(null, this);
    }
}
