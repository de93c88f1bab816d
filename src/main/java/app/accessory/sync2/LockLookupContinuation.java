/*
 * Holds the resume state of AccessorySynchronizer.unlockAsync with one Object field; each resume
 * stores the value in result, sets the top bit of label and calls unlockAsync again with itself as
 * the continuation.
 */
package app.accessory.sync2;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import app.ui3.ResultUtils;
public final class LockLookupContinuation extends ContinuationImpl {
    public final AccessorySynchronizer owner;
    public Object result;
    public int label;
    public Object first;

    public LockLookupContinuation(AccessorySynchronizer owner, Continuation cont) {
        super(cont);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // OR-ing keeps the lower bits of label as the owner left them.
        label |= 0x80000000;
        Object res = owner.unlockAsync(this);
        // Non-suspended results are wrapped in kotlin.Result.
        return (res == CoroutineSingletons.COROUTINE_SUSPENDED) ? res : ResultUtils.box(res);
    }
}
