/*
 * Holds the resume state of AccessoryKeypadDevice.removePinMapping with a String field; each
 * resume stores the value in result, sets the top bit of label and calls removePinMapping again
 * with itself as the continuation.
 */
package app.accessory.sync2;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import app.ui3.ResultUtils;
public final class StringContinuation extends ContinuationImpl {
    public final AccessoryKeypadDevice owner;
    public Object result;
    public int label;
    public String text;

    public StringContinuation(AccessoryKeypadDevice owner, Continuation cont) {
        super(cont);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // Only the top bit is added to label.
        label |= 0x80000000;
        Object res = owner.removePinMapping(null, (byte) 0, (byte) 0, this);
        // Non-suspended results are wrapped in kotlin.Result.
        return (res == CoroutineSingletons.COROUTINE_SUSPENDED) ? res : ResultUtils.box(res);
    }
}
