/*
 * Resumption point for FlowMapper.emit. invokeSuspend stores the incoming value in result, sets
 * label's sign bit, and calls emit on this$0 again with null and itself as the continuation.
 */
package app.flow2;

import app.image.FlowMapper;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class EmitContinuation extends ContinuationImpl {
        public final FlowMapper this$0;

        public int label;

        public Object result;

        public EmitContinuation(FlowMapper flowMapper, kotlin.coroutines.Continuation continuation) {
            super(continuation);
            this$0 = flowMapper;
        }

    @Override
    public final Object invokeSuspend(Object obj) {
        result = obj;
        label |= Integer.MIN_VALUE;
        return this$0.emit(null, this);
    }
}
