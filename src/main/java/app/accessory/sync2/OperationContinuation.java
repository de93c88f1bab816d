/*
 * Re-enters AccessorySynchronizer.lockAsync with itself as the continuation each time it is
 * resumed, after storing the resumed value in result and setting the top bit of label.
 */
package app.accessory.sync2;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import app.ui3.ResultUtils;
/**
 * Resume state for lockAsync; results other than COROUTINE_SUSPENDED are wrapped in kotlin.Result.
 */
public final class OperationContinuation extends ContinuationImpl {
    public final AccessorySynchronizer owner;
    public Object result;
    public int label;

    public OperationContinuation(AccessorySynchronizer owner, Continuation cont) {
        super(cont);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // Only the top bit changes; lower bits of label are kept.
        label |= 0x80000000;
        Object res = owner.lockAsync(this);
        return (res == CoroutineSingletons.COROUTINE_SUSPENDED) ? res : ResultUtils.box(res);
    }
}
