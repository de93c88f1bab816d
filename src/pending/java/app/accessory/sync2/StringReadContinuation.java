/*
 * Holds the resume state of AccessoryKeypadDevice.deletePinMapping with a String field, returning
 * that method's value unwrapped.
 */
package app.accessory.sync2;

public final class StringReadContinuation extends kotlin.coroutines.jvm.internal.ContinuationImpl {
    public final AccessoryKeypadDevice owner;
    public Object result;
    public int label;
    public String text;

    public StringReadContinuation(AccessoryKeypadDevice owner, kotlin.coroutines.Continuation cont) {
        super(cont);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        label |= 0x80000000;
        return owner.deletePinMapping(null, this);
    }
}
