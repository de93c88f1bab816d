/*
 * Holds the resume state of AccessoryKeypadDevice.pushPinMapping with a KeypadPinMappingEntity;
 * each resume stores the value, sets the top bit of label and returns pushPinMapping's value
 * unwrapped.
 */
package app.accessory.sync2;

import com.bravenex.ralsarix.core.database.entity.KeypadPinMappingEntity;

public final class KeypadPinMappingContinuation extends kotlin.coroutines.jvm.internal.ContinuationImpl {
    public final AccessoryKeypadDevice owner;
    public Object result;
    public int label;
    public KeypadPinMappingEntity mapping;

    public KeypadPinMappingContinuation(AccessoryKeypadDevice owner, kotlin.coroutines.Continuation cont) {
        super(cont);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        this.label |= 0x80000000;
        return owner.pushPinMapping(null, this);
    }
}
