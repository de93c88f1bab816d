/*
 * Holds the resume state of AccessoryKeypadDevice.updatePinMapping, with fields for a spilled
 * value, a PIN code string and two byte flags; each resume stores the value in result, sets the
 * top bit of label and calls updatePinMapping again with this object.
 */
package app.accessory.sync2;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import app.ui3.ResultUtils;
public final class PinUpdateContinuation extends ContinuationImpl {
    public final AccessoryKeypadDevice owner;
    public Object result;
    public int label;
    public Object spilledValue;
    public String pinCode;
    public byte flagA;
    public byte flagB;

    public PinUpdateContinuation(AccessoryKeypadDevice owner, Continuation cont) {
        super(cont);
        this.owner = owner;
    }


    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        this.label |= 0x80000000;
        // Any result other than COROUTINE_SUSPENDED is wrapped in kotlin.Result; the marker passes
        // through unchanged.
        Object res = owner.updatePinMapping(null, null, (byte) 0, (byte) 0, this);
        return res == CoroutineSingletons.COROUTINE_SUSPENDED ? res : ResultUtils.box(res);
    }
}
