/*
 * Resumes RecalibrateViewModel.fetchLockStatus after a suspension by storing the resume value and
 * calling that method again with itself as the continuation.
 */
package app.recalibrate;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class StatusContinuation extends ContinuationImpl {
    public Object result;
    public int label;
    public final RecalibrateViewModel viewModel;

    public StatusContinuation(RecalibrateViewModel recalibrateViewModel, ContinuationImpl $completion) {
        super($completion);
        this.viewModel = recalibrateViewModel;
    }

    @Override
    public final Object invokeSuspend(Object $result) {
        this.result = $result;
        // Sets the sign bit of label before re-entering, marking a resumption under Kotlin's
        // suspend state-machine convention.
        this.label |= Integer.MIN_VALUE;
        return this.viewModel.fetchLockStatus(this);
    }
}
