/*
 * Continuation for a SuspendStepMapper call. It keeps the mapper in syncer, and invokeSuspend
 * stores the resumed value in result, sets bit 31 of label and calls syncer.invoke again with null
 * and this object.
 */
package app.abus.ui2;

import kotlin.coroutines.Continuation;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class ProductSyncContinuation extends ContinuationImpl {
    public Object result;
    public int label;
    public final SuspendStepMapper syncer;

    public ProductSyncContinuation(SuspendStepMapper suspendStepMapper, Continuation continuation) {
        super(continuation);
        this.syncer = suspendStepMapper;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return this.syncer.invoke(null, this);
    }
}
