/*
 * Holds the resume state of AccessoryKeypadDevice.saveUserPinMapping with a UserPinMappingEntry
 * field, returning saveUserPinMapping's value as it is, without kotlin.Result wrapping.
 */
package app.accessory.sync2;

public final class DtoReadContinuation extends kotlin.coroutines.jvm.internal.ContinuationImpl {
    public final AccessoryKeypadDevice owner;
    public Object result;
    public int label;
    public com.bravenex.xlockprotocol.dto.UserPinMappingEntry dto;

    public DtoReadContinuation(AccessoryKeypadDevice owner, kotlin.coroutines.Continuation cont) {
        super(cont);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        label |= 0x80000000;
        return owner.saveUserPinMapping(null, this);
    }
}
