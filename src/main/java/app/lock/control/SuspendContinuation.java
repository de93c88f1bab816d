/*
 * Continuation used by fetchLock. On resume it keeps the result, sets the top bit of stateBits,
 * and calls fetchLock again with this same object.
 */
package app.lock.control;

public final class SuspendContinuation extends kotlin.coroutines.jvm.internal.ContinuationImpl {
    public Object result;
    public int stateBits;
    public final LockViewModel viewModel;

    public SuspendContinuation(LockViewModel lockViewModel, kotlin.coroutines.jvm.internal.ContinuationImpl continuation) {
        super(continuation);
        this.viewModel = lockViewModel;
    }

    @Override
    public final Object invokeSuspend(Object value) {
        this.result = value;
        this.stateBits |= Integer.MIN_VALUE;
        return this.viewModel.fetchLock(this);
    }
}
