package app.sync2;

import com.bravenex.xlock.LockConnection;

/**
 * Keeps the connection, tag and byte arrays for one resetLock call, so they survive a
 * suspension.
 */
public final class EncryptedCommandContinuation extends kotlin.coroutines.jvm.internal.ContinuationImpl {
    public LockConnection connection;
    public byte tag;
    public byte[] firstBytes;
    public byte[] secondBytes;
    public Object result;
    public Object first;
    public int label;
    public final FactoryResetUseCase useCase;

    public EncryptedCommandContinuation(FactoryResetUseCase useCase, kotlin.coroutines.jvm.internal.ContinuationImpl continuation) {
        super(continuation);
        this.useCase = useCase;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        Object resetLock = this.useCase.resetLock(null, null, null, (byte) 0, null, null, this);
        // All other arguments are null or zero on re-entry; only a value other than
        // COROUTINE_SUSPENDED is wrapped in kotlin.Result.
        return resetLock == kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED ? resetLock : app.ui3.ResultUtils.box(resetLock);
    }
}
