package app.sync2;

import app.accessory.sync2.LockSession;
import com.bravenex.ralsarix.core.database.LockId;

/**
 * Saved state for factoryResetAndRemoveLock. It keeps the lock id, the bytes, the session and one
 * untyped value across suspension.
 */
public final class LockAccessoryContinuation extends kotlin.coroutines.jvm.internal.ContinuationImpl {
    public LockId L$0;
    public Object L$1;
    public byte[] L$2;
    public LockSession L$3;
    public Object result;
    public int label;
    public final FactoryResetUseCase this$0;

    public LockAccessoryContinuation(FactoryResetUseCase factoryResetUseCase, kotlin.coroutines.jvm.internal.ContinuationImpl continuation) {
        super(continuation);
        this.this$0 = factoryResetUseCase;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // mark this continuation as resuming
        this.label |= Integer.MIN_VALUE;
        Object factoryResetAndRemoveLock = this.this$0.factoryResetAndRemoveLock(null, null, null, null, this);
        // A suspended marker passes through unchanged so the caller suspends too. Any finished
        // value is wrapped in kotlin.Result.
        return factoryResetAndRemoveLock == kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED ? factoryResetAndRemoveLock : app.ui3.ResultUtils.box(factoryResetAndRemoveLock);
    }
}
