package app.accessory.sync2;

import com.bravenex.ralsarix.core.database.entity.KeypadPinMappingEntity;

/**
 * Resume state for pushPinMapping; keeps the mapping entity across suspension.
 */
public final class KeypadPinMappingContinuation extends jd.c_2 {
    public final AccessoryKeypadDevice owner;
    public Object result;
    public int label;
    public KeypadPinMappingEntity mapping;

    public KeypadPinMappingContinuation(AccessoryKeypadDevice owner, jd.c_2 cont) {
        super(cont);
        this.owner = owner;
    }

    @Override
    public final Object l(Object result) {
        this.result = result;
        this.label |= 0x80000000;
        // Returns the owner's result as is, without wrapping.
        return owner.pushPinMapping(null, this);
    }
}
