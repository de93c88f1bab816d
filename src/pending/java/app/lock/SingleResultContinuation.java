/*
 * Kotlin coroutine continuation that, when resumed, saves the result and calls
 * LockDeviceHandler.getLedBrightnessList2 again with itself.
 */
package app.lock;

public final class SingleResultContinuation extends kotlin.coroutines.jvm.internal.ContinuationImpl {
    public final LockDeviceHandler service;

    public Object result;

    public int labelState;

    public SingleResultContinuation(LockDeviceHandler handler, kotlin.coroutines.jvm.internal.ContinuationImpl completion) {
        super(completion);
        this.service = handler;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // The sign bit marks a resumption, following the Kotlin convention.
        this.labelState |= Integer.MIN_VALUE;
        result = this.service.getLedBrightnessList2(this);
        // COROUTINE_SUSPENDED passes through; other results are boxed first.
        return result == kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED?result:app.ui3.ResultUtils.box(result);
    }
}
