package app.accessory.sync2;

/**
 * Keeps the entry and flag for addUserPinMapping across suspension.
 */
public final class DtoSaveContinuation extends jd.c_2 {
    public final AccessoryKeypadDevice owner;
    public Object result;
    public Object value;
    public int label;
    public com.bravenex.xlockprotocol.dto.UserPinMappingEntry dto;
    public byte flag;

    public DtoSaveContinuation(AccessoryKeypadDevice owner, jd.c_2 cont) {
        super(cont);
        this.owner = owner;
    }

    @Override
    public final Object l(Object value) {
        // Stored in `value`, not `result`, before resuming.
        this.value = value;
        label |= 0x80000000;
        Object res = owner.addUserPinMapping(null, (byte) 0, (byte) 0, null, this);
        return (res == id.a_2.COROUTINE_SUSPENDED) ? res : new dd.m_2(res);
    }
}
