package app.accessory.sync2;

/**
 * Keeps one byte flag while deletePinMapping is suspended.
 */
public final class ByteFlagContinuation extends jd.c_2 {
    public final LockPinMappingManager owner;
    public Object result;
    public int label;
    public byte flag;

    public ByteFlagContinuation(LockPinMappingManager owner, jd.c_2 cont) {
        super(cont);
        this.owner = owner;
    }

    @Override
    public final Object l(Object result) {
        this.result = result;
        label |= 0x80000000;
        Object res = owner.deletePinMapping((byte) 0, this);
        // Only results other than COROUTINE_SUSPENDED are wrapped in dd.m_2.
        return (res == id.a_2.COROUTINE_SUSPENDED) ? res : new dd.m_2(res);
    }
}
