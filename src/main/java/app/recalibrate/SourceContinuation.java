/*
 * Resumes a SuspendStepMapper after a suspension. It stores the resume value and calls the mapper
 * again with a null first argument and itself as the continuation.
 */
package app.recalibrate;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import app.abus.ui2.SuspendStepMapper;

public final class SourceContinuation extends ContinuationImpl {
    public Object result;
    public int label;
    public final SuspendStepMapper mapper;

    public SourceContinuation(SuspendStepMapper suspendStepMapper, Continuation continuation) {
        super(continuation);
        this.mapper = suspendStepMapper;
    }

    @Override
    public final Object invokeSuspend(Object $result) {
        this.result = $result;
        // Sets the sign bit of label to mark a resumption, following Kotlin's suspend
        // state-machine convention.
        this.label |= Integer.MIN_VALUE;
        return this.mapper.invoke(null, this);
    }
}
