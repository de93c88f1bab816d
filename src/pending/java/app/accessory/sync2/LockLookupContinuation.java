package app.accessory.sync2;

/**
 * Resume state for unlockAsync; `first` survives the suspension.
 */
public final class LockLookupContinuation extends jd.c_2 {
    public final AccessorySynchronizer owner;
    public Object result;
    public int label;
    public Object first;

    public LockLookupContinuation(AccessorySynchronizer owner, jd.c_2 cont) {
        super(cont);
        this.owner = owner;
    }

    @Override
    public final Object l(Object result) {
        this.result = result;
        label |= 0x80000000;
        Object res = owner.unlockAsync(this);
        // Non-suspended results are wrapped in dd.m_2.
        return (res == id.a_2.COROUTINE_SUSPENDED) ? res : new dd.m_2(res);
    }
}
