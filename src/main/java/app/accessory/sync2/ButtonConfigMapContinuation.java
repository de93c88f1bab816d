/*
 * Holds the resume state of AccessoryController.saveButtonConfig; each resume records the value in
 * result, sets the top bit of label and hands back saveButtonConfig's return value as it is, with
 * no kotlin.Result boxing.
 */
package app.accessory.sync2;

import com.bravenex.xlockprotocol.dto.ButtonConfigEntry;

public final class ButtonConfigMapContinuation extends kotlin.coroutines.jvm.internal.ContinuationImpl {
    public final AccessoryController owner;
    public Object result;
    public int label;
    public ButtonConfigEntry config;

    public ButtonConfigMapContinuation(AccessoryController owner, kotlin.coroutines.Continuation cont) {
        super(cont);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        label |= 0x80000000;
        return owner.saveButtonConfig(null, this);
    }
}
