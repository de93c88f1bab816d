/*
 * Continuation for HttpCall.execute holding only the resume value and the step label;
 * invokeSuspend calls execute again with null and this object.
 */
package app.sync2;

import app.http.HttpCall;

public final class DeferredResultContinuation extends kotlin.coroutines.jvm.internal.ContinuationImpl {
    public Object result;
    public int label;
    public final HttpCall call;

    public DeferredResultContinuation(HttpCall httpCall, kotlin.coroutines.jvm.internal.ContinuationImpl continuation) {
        super(continuation);
        this.call = httpCall;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Sets the sign bit and keeps the step, so a label of 1 becomes -2147483647.
        this.label |= Integer.MIN_VALUE;
        Object execute = this.call.execute(null, this);
        // COROUTINE_SUSPENDED is returned as is; any other result is wrapped in a new kotlin.Result.
        return execute == kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED ? execute : app.ui3.ResultUtils.box(execute);
    }
}
