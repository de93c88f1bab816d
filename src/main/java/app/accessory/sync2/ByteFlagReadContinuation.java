/*
 * Holds the resume state of LockPinMappingManager.removeLockPin with a byte flag, and returns
 * removeLockPin's value as it is, with no kotlin.Result wrapping.
 */
package app.accessory.sync2;

public final class ByteFlagReadContinuation extends kotlin.coroutines.jvm.internal.ContinuationImpl {
    public final LockPinMappingManager owner;
    public Object result;
    public int label;
    public byte flag;

    public ByteFlagReadContinuation(LockPinMappingManager owner, kotlin.coroutines.Continuation cont) {
        super(cont);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        label |= 0x80000000;
        return owner.removeLockPin((byte) 0, this);
    }
}
