package app.lock.control;

public final class SuspendContinuation extends jd.c_2 {
    public Object result;
    public int stateBits;
    public final LockViewModel viewModel;

    public SuspendContinuation(LockViewModel lockViewModel, jd.c_2 continuation) {
        super(continuation);
        this.viewModel = lockViewModel;
    }

    @Override
    public final Object l(Object value) {
        this.result = value;
        // The top bit is set before fetchLock is re-entered with this continuation and its stored
        // result.
        this.stateBits |= Integer.MIN_VALUE;
        return LockViewModel.fetchLock(this.viewModel, this);
    }
}
