/*
 * Resumes RecalibrateViewModel.fetchCalibrationInfo after a suspension by storing the resume value
 * and calling that method again with itself as the continuation.
 */
package app.recalibrate;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class StatusLoadContinuation extends ContinuationImpl {
    public Object result;
    public int label;
    public final RecalibrateViewModel viewModel;

    public StatusLoadContinuation(RecalibrateViewModel recalibrateViewModel, ContinuationImpl $completion) {
        super($completion);
        this.viewModel = recalibrateViewModel;
    }

    @Override
    public final Object invokeSuspend(Object $result) {
        this.result = $result;
        // The sign bit of label flags this call as a resumption, following Kotlin's suspend
        // state-machine convention.
        this.label |= Integer.MIN_VALUE;
        return this.viewModel.fetchCalibrationInfo(this);
    }
}
