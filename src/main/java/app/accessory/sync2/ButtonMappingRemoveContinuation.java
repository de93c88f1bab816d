/*
 * Holds the resume state of AccessoryController.pushButtonConfigUpdate together with a
 * ButtonConfigEntity; on each resume it stores the value, sets the top bit of label and returns
 * pushButtonConfigUpdate's value unwrapped.
 */
package app.accessory.sync2;

import com.bravenex.ralsarix.core.database.entity.ButtonConfigEntity;

public final class ButtonMappingRemoveContinuation extends kotlin.coroutines.jvm.internal.ContinuationImpl {
    public final AccessoryController owner;
    public Object result;
    public int label;
    public ButtonConfigEntity button;

    public ButtonMappingRemoveContinuation(AccessoryController owner, kotlin.coroutines.Continuation cont) {
        super(cont);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        label |= 0x80000000;
        return owner.pushButtonConfigUpdate(null, this);
    }
}
