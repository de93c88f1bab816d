package app.accessory.sync2;

/**
 * Resume state for insertPinMapping; its result is returned without wrapping.
 */
public final class KeyNameContinuation extends jd.c_2 {
    public final LockPinMappingManager owner;
    public Object result;
    public int label;
    public String keyName;
    public byte flag;

    public KeyNameContinuation(LockPinMappingManager owner, jd.c_2 cont) {
        super(cont);
        this.owner = owner;
    }

    @Override
    public final Object l(Object result) {
        this.result = result;
        label |= 0x80000000;
        return owner.insertPinMapping((byte) 0, null, this);
    }
}
