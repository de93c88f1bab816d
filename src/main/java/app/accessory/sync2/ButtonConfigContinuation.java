/*
 * Holds the resume state of AccessoryController.writeButtonConfig; on each resume it stores the
 * value, sets the top bit of label and returns whatever writeButtonConfig returns, suspended
 * marker included, without kotlin.Result wrapping.
 */
package app.accessory.sync2;

import com.bravenex.xlockprotocol.dto.ButtonConfigEntry;

public final class ButtonConfigContinuation extends kotlin.coroutines.jvm.internal.ContinuationImpl {
    public final AccessoryController owner;
    public Object result;
    public int label;
    public ButtonConfigEntry config;

    public ButtonConfigContinuation(AccessoryController owner, kotlin.coroutines.Continuation cont) {
        super(cont);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        label |= 0x80000000;
        return owner.writeButtonConfig(null, this);
    }
}
