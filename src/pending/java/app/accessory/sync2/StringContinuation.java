package app.accessory.sync2;

/**
 * Keeps the text across suspension in removePinMapping.
 */
public final class StringContinuation extends jd.c_2 {
    public final AccessoryKeypadDevice owner;
    public Object result;
    public int label;
    public String text;

    public StringContinuation(AccessoryKeypadDevice owner, jd.c_2 cont) {
        super(cont);
        this.owner = owner;
    }

    @Override
    public final Object l(Object result) {
        this.result = result;
        label |= 0x80000000;
        Object res = owner.removePinMapping(null, (byte) 0, (byte) 0, this);
        // Non-suspended results are wrapped in dd.m_2.
        return (res == id.a_2.COROUTINE_SUSPENDED) ? res : new dd.m_2(res);
    }
}
