/*
 * Resumption state for AppTaskHandler.updateAccountInfo. On resume it records the value, sets
 * label's sign bit, and calls updateAccountInfo with null and this object. A finished result is
 * boxed.
 */
package app.sync2;

import app.core3.AppTaskHandler;

public final class ServiceContinuation extends kotlin.coroutines.jvm.internal.ContinuationImpl {
    public int label;
    public Object result;
    public final AppTaskHandler appTaskHandler;

    public ServiceContinuation(AppTaskHandler appTaskHandler, kotlin.coroutines.jvm.internal.ContinuationImpl continuation) {
        super(continuation);
        this.appTaskHandler = appTaskHandler;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        Object updateAccountInfo = this.appTaskHandler.updateAccountInfo(null, this);
        // updateAccountInfo's marker is returned bare. Any other result, null included, comes back
        // wrapped in a new kotlin.Result.
        if (updateAccountInfo == kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED) {
            return updateAccountInfo;
        }
        return app.ui3.ResultUtils.box(updateAccountInfo);
    }
}
