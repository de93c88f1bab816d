/*
 * Continuation for a suspended SuspendStepMapper.invoke call, built the same way as
 * SecondServiceCallContinuation. On resume it keeps the value in result, sets the sign bit of
 * label and re-enters invoke with null and itself.
 */
package app.bridge3;

import app.abus.ui2.SuspendStepMapper;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

import kotlin.coroutines.Continuation;

public final class ServiceCallContinuation extends ContinuationImpl {
    public Object result;
    public int label;
    public final SuspendStepMapper this$0;

    public ServiceCallContinuation(final SuspendStepMapper syntheticContinuation, final Continuation completion) {
        super(completion);
        this.this$0 = syntheticContinuation;
    }

    @Override
    public final Object invokeSuspend(final Object result) {
        this.result = result;
        // mark the call as resumed
        this.label |= Integer.MIN_VALUE;
        return this.this$0.invoke(null, this);
    }
}
