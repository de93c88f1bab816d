/*
 * Keeps unpairLock's lock id across a suspension. Resuming stores the result, flags label and
 * calls unpairLock again with this object, then hands its value back wrapped in kotlin.Result
 * unless the call suspended again.
 */
package app.sync2;

import com.bravenex.ralsarix.core.database.LockId;

public final class LockReadContinuation extends kotlin.coroutines.jvm.internal.ContinuationImpl {
    public LockId L$0;
    public Object result;
    public int label;
    public final FactoryResetUseCase this$0;

    public LockReadContinuation(FactoryResetUseCase factoryResetUseCase, kotlin.coroutines.jvm.internal.ContinuationImpl continuation) {
        super(continuation);
        this.this$0 = factoryResetUseCase;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // mark this continuation as resuming
        this.label |= Integer.MIN_VALUE;
        // The value is held in a local instead of being returned at once, so it can be checked
        // against the suspended marker before wrapping.
        Object unpairLock = this.this$0.unpairLock(null, this);
        // The suspended marker passes through untouched. A finished value is wrapped in kotlin.Result.
        return unpairLock == kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED ? unpairLock : app.ui3.ResultUtils.box(unpairLock);
    }
}
