/*
 * Holds the resume state of LockPinMappingManager.setPinForUser; each resume records the value in
 * result, sets the top bit of label and calls setPinForUser again with itself as the continuation.
 */
package app.accessory.sync2;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import app.ui3.ResultUtils;
public final class ProcessPinContinuation extends ContinuationImpl {
    public final LockPinMappingManager owner;
    public Object result;
    public int label;

    public ProcessPinContinuation(LockPinMappingManager owner, Continuation cont) {
        super(cont);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // The top bit is added without clearing the low bits of label.
        label |= 0x80000000;
        Object res = owner.setPinForUser((byte) 0, null, this);
        // Wraps non-suspended results in kotlin.Result; the marker passes through unchanged.
        return (res == CoroutineSingletons.COROUTINE_SUSPENDED) ? res : ResultUtils.box(res);
    }
}
