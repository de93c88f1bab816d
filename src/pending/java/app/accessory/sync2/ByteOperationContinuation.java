package app.accessory.sync2;

/**
 * Keeps one byte flag while writeSecurityLevel is suspended.
 */
public final class ByteOperationContinuation extends jd.c_2 {
    public final AccessorySynchronizer owner;
    public Object result;
    public int label;
    public byte flag;

    public ByteOperationContinuation(AccessorySynchronizer owner, jd.c_2 cont) {
        super(cont);
        this.owner = owner;
    }

    @Override
    public final Object l(Object result) {
        this.result = result;
        label |= 0x80000000;
        Object res = owner.writeSecurityLevel((byte) 0, this);
        // Wraps every non-suspended result in dd.m_2.
        return (res == id.a_2.COROUTINE_SUSPENDED) ? res : new dd.m_2(res);
    }
}
