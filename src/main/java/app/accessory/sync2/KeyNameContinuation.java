/*
 * Holds the resume state of LockPinMappingManager.insertPinMapping with a key name and a byte
 * flag, returning insertPinMapping's value unwrapped.
 */
package app.accessory.sync2;

public final class KeyNameContinuation extends kotlin.coroutines.jvm.internal.ContinuationImpl {
    public final LockPinMappingManager owner;
    public Object result;
    public int label;
    public String keyName;
    public byte flag;

    public KeyNameContinuation(LockPinMappingManager owner, kotlin.coroutines.Continuation cont) {
        super(cont);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        label |= 0x80000000;
        return owner.insertPinMapping((byte) 0, null, this);
    }
}
