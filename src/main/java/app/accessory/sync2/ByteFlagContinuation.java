/*
 * Holds the resume state of LockPinMappingManager.deletePinMapping along with a byte flag; each
 * resume records the value in result, sets the top bit of label and calls deletePinMapping again
 * with this object.
 */
package app.accessory.sync2;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import app.ui3.ResultUtils;
public final class ByteFlagContinuation extends ContinuationImpl {
    public final LockPinMappingManager owner;
    public Object result;
    public int label;
    public byte flag;

    public ByteFlagContinuation(LockPinMappingManager owner, Continuation cont) {
        super(cont);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // OR-ing leaves any low bits already in label unchanged.
        label |= 0x80000000;
        Object res = owner.deletePinMapping((byte) 0, this);
        // Only results other than COROUTINE_SUSPENDED are wrapped in kotlin.Result.
        return (res == CoroutineSingletons.COROUTINE_SUSPENDED) ? res : ResultUtils.box(res);
    }
}
