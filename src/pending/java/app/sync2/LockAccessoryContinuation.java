package app.sync2;

import app.accessory.sync2.LockSession;
import com.bravenex.ralsarix.core.database.LockId;

/**
 * Saved state for factoryResetAndRemoveLock. It keeps the lock id, the bytes, the session and one
 * untyped value across suspension.
 */
public final class LockAccessoryContinuation extends jd.c_2 {
    public LockId L$0;
    public Object L$1;
    public byte[] L$2;
    public LockSession L$3;
    public Object result;
    public int label;
    public final FactoryResetUseCase this$0;

    public LockAccessoryContinuation(FactoryResetUseCase factoryResetUseCase, jd.c_2 continuation) {
        super(continuation);
        this.this$0 = factoryResetUseCase;
    }

    @Override
    public final Object l(Object obj) {
        this.result = obj;
        // mark this continuation as resuming
        this.label |= Integer.MIN_VALUE;
        Object factoryResetAndRemoveLock = this.this$0.factoryResetAndRemoveLock(null, null, null, null, this);
        // A suspended marker passes through unchanged so the caller suspends too. Any finished
        // value is wrapped in dd.m_2.
        return factoryResetAndRemoveLock == id.a_2.COROUTINE_SUSPENDED ? factoryResetAndRemoveLock : new dd.m_2(factoryResetAndRemoveLock);
    }
}
