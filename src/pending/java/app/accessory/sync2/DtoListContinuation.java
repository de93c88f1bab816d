package app.accessory.sync2;

/**
 * Keeps the acoustic signal entry while setAcousticSignal is suspended.
 */
public final class DtoListContinuation extends jd.c_2 {
    public final AccessoryKeypadDevice owner;
    public Object result;
    public int label;
    public com.bravenex.xlockprotocol.dto.KeypadAcousticSignal dto;

    public DtoListContinuation(AccessoryKeypadDevice owner, jd.c_2 cont) {
        super(cont);
        this.owner = owner;
    }

    @Override
    public final Object l(Object result) {
        this.result = result;
        label |= 0x80000000;
        Object res = owner.setAcousticSignal(null, this);
        // Wraps every non-suspended result in dd.m_2.
        return (res == id.a_2.COROUTINE_SUSPENDED) ? res : new dd.m_2(res);
    }
}
