/*
 * Holds FlowMapper.emit's state across a suspension. When resumed, it stores the result, sets the
 * top bit of label and calls emit again, passing itself.
 */
package app.camera.ui;

import app.image.FlowMapper;

import kotlin.coroutines.Continuation;

public final class NetworkContinuation extends kotlin.coroutines.jvm.internal.ContinuationImpl {
    public final /* synthetic */ FlowMapper this$0;
    public int label;
    public Object result;

    public NetworkContinuation(FlowMapper flowMapper, Continuation continuation) {
        super(continuation);
        this.this$0 = flowMapper;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return this.this$0.emit(null, this);
    }
}
