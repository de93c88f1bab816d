/*
 * Keeps a name and one other value for one AppTaskHandler.updateAccountImage call while it is
 * suspended, and restarts that call with null, false and this continuation.
 */
package app.sync2;

import app.core3.AppTaskHandler;

public final class ExpiringContinuation extends kotlin.coroutines.jvm.internal.ContinuationImpl {
    public Object first;
    public String name;
    public Object result;
    public int label;
    public final AppTaskHandler handler;

    public ExpiringContinuation(AppTaskHandler appTaskHandler, kotlin.coroutines.jvm.internal.ContinuationImpl continuation) {
        super(continuation);
        this.handler = appTaskHandler;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // OR-ing in Integer.MIN_VALUE sets the sign bit and leaves the step, so a label of 1
        // becomes -2147483647.
        this.label |= Integer.MIN_VALUE;
        Object updateAccountImage = this.handler.updateAccountImage(null, false, this);
        // COROUTINE_SUSPENDED is returned as is; any other value is wrapped in kotlin.Result.
        return updateAccountImage == kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED ? updateAccountImage : app.ui3.ResultUtils.box(updateAccountImage);
    }
}
