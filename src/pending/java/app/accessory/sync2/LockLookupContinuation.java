package app.accessory.sync2;

/**
 * Resume state for unlockAsync; `first` survives the suspension.
 */
public final class LockLookupContinuation extends kotlin.coroutines.jvm.internal.ContinuationImpl {
    public final AccessorySynchronizer owner;
    public Object result;
    public int label;
    public Object first;

    public LockLookupContinuation(AccessorySynchronizer owner, kotlin.coroutines.jvm.internal.ContinuationImpl cont) {
        super(cont);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        label |= 0x80000000;
        Object res = owner.unlockAsync(this);
        // Non-suspended results are wrapped in dd.m_2.
        return (res == kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED) ? res : new dd.m_2(res);
    }
}
