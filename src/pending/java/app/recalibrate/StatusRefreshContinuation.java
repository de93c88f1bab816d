/*
 * Resumes the view model's refreshCalibrationInfo after a suspension. It keeps the resume value
 * and calls the method again, through its static access form, with itself as the continuation.
 */
package app.recalibrate;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class StatusRefreshContinuation extends ContinuationImpl {
    public Object result;
    public int label;
    public final RecalibrateViewModel viewModel;

    public StatusRefreshContinuation(RecalibrateViewModel recalibrateViewModel, ContinuationImpl $completion) {
        super($completion);
        this.viewModel = recalibrateViewModel;
    }

    @Override
    public final Object invokeSuspend(Object $result) {
        this.result = $result;
        this.label |= Integer.MIN_VALUE;
        // The static access$ form takes the view model as its first argument because
        // refreshCalibrationInfo is called from outside RecalibrateViewModel. The sign bit set
        // just above marks this as a resumption.
        return RecalibrateViewModel.access$refreshCalibrationInfo(this.viewModel, this);
    }
}
