/*
 * Holds the resume state of AccessoryKeypadDevice.addUserPinMapping with a UserPinMappingEntry and
 * a byte flag, re-entering addUserPinMapping with itself as the continuation and boxing any
 * non-suspended result.
 */
package app.accessory.sync2;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import app.ui3.ResultUtils;
public final class DtoSaveContinuation extends ContinuationImpl {
    public final AccessoryKeypadDevice owner;
    public Object result;
    public Object value;
    public int label;
    public com.bravenex.xlockprotocol.dto.UserPinMappingEntry dto;
    public byte flag;

    public DtoSaveContinuation(AccessoryKeypadDevice owner, Continuation cont) {
        super(cont);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object value) {
        // The resumed value is kept in value; result is never written here.
        this.value = value;
        label |= 0x80000000;
        Object res = owner.addUserPinMapping(null, (byte) 0, (byte) 0, null, this);
        return (res == CoroutineSingletons.COROUTINE_SUSPENDED) ? res : ResultUtils.box(res);
    }
}
