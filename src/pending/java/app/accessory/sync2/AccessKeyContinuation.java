package app.accessory.sync2;

/**
 * Keeps the key name, flag and entry for createOrUpdatePinMapping across suspension.
 */
public final class AccessKeyContinuation extends jd.c_2 {
    public final LockPinMappingManager owner;
    public Object result;
    public int label;
    public String keyName;
    public byte flag;
    public com.bravenex.xlockprotocol.dto.UserPinMappingEntry request;

    public AccessKeyContinuation(LockPinMappingManager owner, jd.c_2 cont) {
        super(cont);
        this.owner = owner;
    }

    @Override
    public final Object l(Object result) {
        this.result = result;
        this.label |= 0x80000000;
        Object res = owner.createOrUpdatePinMapping((byte) 0, null, this);
        // Non-suspended results are wrapped in dd.m_2.
        return (res == id.a_2.COROUTINE_SUSPENDED) ? res : new dd.m_2(res);
    }
}
