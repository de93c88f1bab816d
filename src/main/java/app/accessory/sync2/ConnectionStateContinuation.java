/*
 * Re-enters AccessorySynchronizer.resetAsync with itself as the continuation on each resume, first
 * storing the resumed value in result and setting the top bit of label.
 */
package app.accessory.sync2;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import app.ui3.ResultUtils;
/**
 * Resume state for resetAsync; non-suspended results come back wrapped in kotlin.Result.
 */
public final class ConnectionStateContinuation extends ContinuationImpl {
    public final AccessorySynchronizer owner;
    public Object result;
    public int label;

    public ConnectionStateContinuation(AccessorySynchronizer owner, Continuation cont) {
        super(cont);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // The top bit is OR-ed in, so the lower bits of label survive unchanged.
        label |= 0x80000000;
        Object res = owner.resetAsync(this);
        return (res == CoroutineSingletons.COROUTINE_SUSPENDED) ? res : ResultUtils.box(res);
    }
}
