package app.accessory.sync2;

/**
 * Resume state for updatePinMapping.
 */
public final class PinUpdateContinuation extends jd.c_2 {
    public final AccessoryKeypadDevice owner;
    public Object result;
    public int label;
    public Object spilledValue;
    public String pinCode;
    public byte flagA;
    public byte flagB;

    public PinUpdateContinuation(AccessoryKeypadDevice owner, jd.c_2 cont) {
        super(cont);
        this.owner = owner;
    }


    @Override
    public final Object l(Object result) {
        this.result = result;
        this.label |= 0x80000000;
        // Any result other than COROUTINE_SUSPENDED is wrapped in dd.m_2; the marker passes
        // through unchanged.
        Object res = owner.updatePinMapping(null, null, (byte) 0, (byte) 0, this);
        return res == id.a_2.COROUTINE_SUSPENDED ? res : new dd.m_2(res);
    }
}
