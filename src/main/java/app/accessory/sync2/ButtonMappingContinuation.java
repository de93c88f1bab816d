/*
 * Holds the resume state of AccessoryController.updateButtonConfig together with a
 * ButtonConfigEntity; each resume stores the value, sets the top bit of label and returns
 * updateButtonConfig's value as it comes.
 */
package app.accessory.sync2;

import com.bravenex.ralsarix.core.database.entity.ButtonConfigEntity;

public final class ButtonMappingContinuation extends kotlin.coroutines.jvm.internal.ContinuationImpl {
    public final AccessoryController owner;
    public Object result;
    public int label;
    public ButtonConfigEntity button;

    public ButtonMappingContinuation(AccessoryController owner, kotlin.coroutines.Continuation cont) {
        super(cont);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        label |= 0x80000000;
        return owner.updateButtonConfig(null, this);
    }
}
