package app.accessory.sync2;

/**
 * Resume state for lockAsync; any result other than COROUTINE_SUSPENDED is wrapped in dd.m_2.
 */
public final class PowerStateContinuation extends jd.c_2 {
    public final AccessoryController owner;
    public Object result;
    public int label;

    public PowerStateContinuation(AccessoryController owner, jd.c_2 cont) {
        super(cont);
        this.owner = owner;
    }

    @Override
    public final Object l(Object result) {
        this.result = result;
        label |= 0x80000000;
        Object res = owner.lockAsync(this);
        return (res == id.a_2.COROUTINE_SUSPENDED) ? res : new dd.m_2(res);
    }
}
