package app.accessory.sync2;

/**
 * Resume state for setPinForUser.
 */
public final class ProcessPinContinuation extends jd.c_2 {
    public final LockPinMappingManager owner;
    public Object result;
    public int label;

    public ProcessPinContinuation(LockPinMappingManager owner, jd.c_2 cont) {
        super(cont);
        this.owner = owner;
    }

    @Override
    public final Object l(Object result) {
        this.result = result;
        label |= 0x80000000;
        Object res = owner.setPinForUser((byte) 0, null, this);
        // Wraps non-suspended results in dd.m_2; the marker passes through unchanged.
        return (res == id.a_2.COROUTINE_SUSPENDED) ? res : new dd.m_2(res);
    }
}
