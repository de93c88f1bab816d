package app.accessory.sync2;

/**
 * Resume state for removeLockPin; passes its result through unwrapped.
 */
public final class ByteFlagReadContinuation extends jd.c_2 {
    public final LockPinMappingManager owner;
    public Object result;
    public int label;
    public byte flag;

    public ByteFlagReadContinuation(LockPinMappingManager owner, jd.c_2 cont) {
        super(cont);
        this.owner = owner;
    }

    @Override
    public final Object l(Object result) {
        this.result = result;
        label |= 0x80000000;
        return owner.removeLockPin((byte) 0, this);
    }
}
