package app.accessory.sync2;

/**
 * Keeps one int value across suspension in setDisplayLightTime.
 */
public final class IntContinuation extends jd.c_2 {
    public final AccessoryKeypadDevice owner;
    public Object result;
    public int label;
    public int value;

    public IntContinuation(AccessoryKeypadDevice owner, jd.c_2 cont) {
        super(cont);
        this.owner = owner;
    }

    @Override
    public final Object l(Object result) {
        this.result = result;
        label |= 0x80000000;
        Object res = owner.setDisplayLightTime(0, this);
        // Results other than COROUTINE_SUSPENDED are wrapped in dd.m_2.
        return (res == id.a_2.COROUTINE_SUSPENDED) ? res : new dd.m_2(res);
    }
}
