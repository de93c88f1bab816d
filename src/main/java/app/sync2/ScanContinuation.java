/*
 * Resumption state for AppTaskHandler.updateMinorAccountInfo. On resume it calls that method with
 * this object. It returns the suspension marker unchanged and boxes any other result.
 */
package app.sync2;

import app.core3.AppTaskHandler;

public final class ScanContinuation extends kotlin.coroutines.jvm.internal.ContinuationImpl {
    public int label;
    public Object result;
    public final AppTaskHandler appTaskHandler;

    public ScanContinuation(AppTaskHandler appTaskHandler, kotlin.coroutines.jvm.internal.ContinuationImpl continuation) {
        super(continuation);
        this.appTaskHandler = appTaskHandler;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Setting the sign bit leaves the low 31 bits intact. For example, label 1 becomes
        // -2147483647.
        this.label |= Integer.MIN_VALUE;
        Object updateMinorAccountInfo = this.appTaskHandler.updateMinorAccountInfo(this);
        // Unlike the sibling updateAccountInfo call, this one takes no null argument. Its finished
        // result is still wrapped in kotlin.Result.
        if (updateMinorAccountInfo == kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED) {
            return updateMinorAccountInfo;
        }
        return app.ui3.ResultUtils.box(updateMinorAccountInfo);
    }
}
