/*
 * Holds the resume state of AccessoryKeypadDevice.setDisplayLightTime with an int field; each
 * resume records the value in result, sets the top bit of label and calls setDisplayLightTime
 * again with itself as the continuation.
 */
package app.accessory.sync2;

import app.ui3.ResultUtils;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.IntrinsicsKt;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class IntContinuation extends ContinuationImpl {
    public final AccessoryKeypadDevice owner;
    public Object result;
    public int label;
    public int value;

    public IntContinuation(AccessoryKeypadDevice owner, Continuation cont) {
        super(cont);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // The low bits of label are kept; only the top bit is added.
        label |= 0x80000000;
        Object res = owner.setDisplayLightTime(0, this);
        // Results other than COROUTINE_SUSPENDED are wrapped in kotlin.Result.
        return (res == IntrinsicsKt.getCOROUTINE_SUSPENDED()) ? res : ResultUtils.box(res);
    }
}
