/*
 * Holds the suspend state for a SuspendStepMapper: on resume it saves the value in result, sets
 * the sign bit of label and calls the mapper's invoke again with null as the first argument and
 * itself as the continuation.
 */
package app.calibration;

import app.abus.ui2.SuspendStepMapper;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class StepMapperContinuation extends ContinuationImpl {
    public int label;
    public Object result;
    public final SuspendStepMapper mapper;

    public StepMapperContinuation(SuspendStepMapper suspendStepMapper, Continuation completion) {
        super(completion);
        this.mapper = suspendStepMapper;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return this.mapper.invoke(null, this);
    }
}
