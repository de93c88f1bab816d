/*
 * Holds the resume state of AccessoryKeypadDevice.setAcousticSignal with a KeypadAcousticSignal
 * field; each resume stores the value in result, sets the top bit of label and calls
 * setAcousticSignal again with itself.
 */
package app.accessory.sync2;

import app.ui3.ResultUtils;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.IntrinsicsKt;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class DtoListContinuation extends ContinuationImpl {
    public final AccessoryKeypadDevice owner;
    public Object result;
    public int label;
    public com.bravenex.xlockprotocol.dto.KeypadAcousticSignal dto;

    public DtoListContinuation(AccessoryKeypadDevice owner, Continuation cont) {
        super(cont);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        label |= 0x80000000;
        // IntrinsicsKt.getCOROUTINE_SUSPENDED() returns the same marker as
        // CoroutineSingletons.COROUTINE_SUSPENDED, so this check matches the other continuations
        // here.
        Object res = owner.setAcousticSignal(null, this);
        // Wraps every non-suspended result in kotlin.Result.
        return (res == IntrinsicsKt.getCOROUTINE_SUSPENDED()) ? res : ResultUtils.box(res);
    }
}
