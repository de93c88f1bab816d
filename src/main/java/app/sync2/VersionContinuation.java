/*
 * Resumption state for PayloadDispatcher.fetchValidationRules. On resume it stores the value, sets
 * label's sign bit and calls fetchValidationRules with this object.
 */
package app.sync2;

import app.adapter.PayloadDispatcher;

public final class VersionContinuation extends kotlin.coroutines.jvm.internal.ContinuationImpl {
    public int label;
    public Object result;
    public final PayloadDispatcher payloadDispatcher;

    public VersionContinuation(PayloadDispatcher payloadDispatcher, kotlin.coroutines.Continuation continuation) {
        super(continuation);
        this.payloadDispatcher = payloadDispatcher;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        Object fetchValidationRules = this.payloadDispatcher.fetchValidationRules(this);
        // Identity check against the marker. Only a value that did not suspend is boxed in
        // kotlin.Result.
        if (fetchValidationRules == kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED) {
            return fetchValidationRules;
        }
        return app.ui3.ResultUtils.box(fetchValidationRules);
    }
}
