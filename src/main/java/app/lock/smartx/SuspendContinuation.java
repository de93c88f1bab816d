/*
 * Continuation that, on resumption, stores the result, sets the sign bit of stateBits and calls
 * owner.invoke(null, this) to re-enter the suspended step mapper with itself.
 */
package app.lock.smartx;

import app.abus.ui2.SuspendStepMapper;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class SuspendContinuation extends ContinuationImpl {
    public Object result;
    public final SuspendStepMapper owner;
    public int stateBits;

    public SuspendContinuation(SuspendStepMapper suspendStepMapper, kotlin.coroutines.Continuation continuation) {
        super(continuation);
        this.owner = suspendStepMapper;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.stateBits |= Integer.MIN_VALUE;
        return this.owner.invoke(null, this);
    }
}
