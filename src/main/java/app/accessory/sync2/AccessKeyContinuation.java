/*
 * Carries the resume state of LockPinMappingManager.createOrUpdatePinMapping, with fields for a
 * key name, a byte flag and a UserPinMappingEntry; each invokeSuspend call records the value it
 * gets in result and calls that method again with this object as the continuation.
 */
package app.accessory.sync2;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import app.ui3.ResultUtils;
public final class AccessKeyContinuation extends ContinuationImpl {
    public final LockPinMappingManager owner;
    public Object result;
    public int label;
    public String keyName;
    public byte flag;
    public com.bravenex.xlockprotocol.dto.UserPinMappingEntry request;

    public AccessKeyContinuation(LockPinMappingManager owner, Continuation cont) {
        super(cont);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // Only the top bit is OR-ed in, so the low bits of label keep whatever the owner stored
        // there.
        this.label |= 0x80000000;
        Object res = owner.createOrUpdatePinMapping((byte) 0, null, this);
        // Non-suspended results are wrapped in kotlin.Result.
        return (res == CoroutineSingletons.COROUTINE_SUSPENDED) ? res : ResultUtils.box(res);
    }
}
