/*
 * Holds the resume state of AccessorySynchronizer.writeSecurityLevel with a byte flag; each resume
 * stores the value in result, sets the top bit of label and calls writeSecurityLevel again with
 * itself as the continuation.
 */
package app.accessory.sync2;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import app.ui3.ResultUtils;
public final class ByteOperationContinuation extends ContinuationImpl {
    public final AccessorySynchronizer owner;
    public Object result;
    public int label;
    public byte flag;

    public ByteOperationContinuation(AccessorySynchronizer owner, Continuation cont) {
        super(cont);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // Only the top bit is added; the lower bits of label stay as they were.
        label |= 0x80000000;
        Object res = owner.writeSecurityLevel((byte) 0, this);
        // Wraps every non-suspended result in kotlin.Result.
        return (res == CoroutineSingletons.COROUTINE_SUSPENDED) ? res : ResultUtils.box(res);
    }
}
