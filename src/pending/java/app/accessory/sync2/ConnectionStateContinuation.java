package app.accessory.sync2;

/**
 * Resume state for resetAsync; non-suspended results come back wrapped in dd.m_2.
 */
public final class ConnectionStateContinuation extends jd.c_2 {
    public final AccessorySynchronizer owner;
    public Object result;
    public int label;

    public ConnectionStateContinuation(AccessorySynchronizer owner, jd.c_2 cont) {
        super(cont);
        this.owner = owner;
    }

    @Override
    public final Object l(Object result) {
        this.result = result;
        label |= 0x80000000;
        Object res = owner.resetAsync(this);
        return (res == id.a_2.COROUTINE_SUSPENDED) ? res : new dd.m_2(res);
    }
}
