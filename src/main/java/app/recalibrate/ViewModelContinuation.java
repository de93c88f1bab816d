/*
 * Resumes LockAliasViewModel.fetchLock after a suspension. It records the resume value and calls
 * fetchLock again with itself as the continuation.
 */
package app.recalibrate;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class ViewModelContinuation extends ContinuationImpl {
    public Object result;
    public int label;
    public final LockAliasViewModel viewModel;

    public ViewModelContinuation(LockAliasViewModel lockAliasViewModel, ContinuationImpl $completion) {
        super($completion);
        this.viewModel = lockAliasViewModel;
    }

    @Override
    public final Object invokeSuspend(Object $result) {
        this.result = $result;
        // Sets the sign bit of label so the call is seen as a resumption, following Kotlin's
        // suspend state-machine convention.
        this.label |= Integer.MIN_VALUE;
        return this.viewModel.fetchLock(this);
    }
}
