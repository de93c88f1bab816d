/*
 * Holds the resume state of AccessoryController.syncButtonConfigs, with an Iterator and a List
 * field; each resume records the value, sets the top bit of label and returns syncButtonConfigs'
 * value unwrapped.
 */
package app.accessory.sync2;

import java.util.Iterator;
import java.util.List;

public final class ButtonListContinuation extends kotlin.coroutines.jvm.internal.ContinuationImpl {
    public final AccessoryController owner;
    public Object result;
    public int label;
    public Iterator iterator;
    public List buttons;

    public ButtonListContinuation(AccessoryController owner, kotlin.coroutines.Continuation cont) {
        super(cont);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        label |= 0x80000000;
        return owner.syncButtonConfigs(null, this);
    }
}
