/*
 * Holds the resume state of LockPinMappingManager.saveMapping with a LanlaVelPinMappingEntity;
 * each resume stores the value, sets the top bit of label and returns saveMapping's value as it
 * comes.
 */
package app.accessory.sync2;

import com.bravenex.ralsarix.core.database.entity.LanlaVelPinMappingEntity;

public final class GaragePinMappingContinuation extends kotlin.coroutines.jvm.internal.ContinuationImpl {
    public final LockPinMappingManager owner;
    public Object result;
    public int label;
    public LanlaVelPinMappingEntity mapping;

    public GaragePinMappingContinuation(LockPinMappingManager owner, kotlin.coroutines.Continuation cont) {
        super(cont);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        label |= 0x80000000;
        return owner.saveMapping(null, this);
    }
}
