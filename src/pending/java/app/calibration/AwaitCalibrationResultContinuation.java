/*
 * Holds the suspend state of RecalibrateViewModel.awaitCalibrationResult: on resume it saves the
 * value in result, sets the sign bit of label and calls that static method again with the view
 * model and itself.
 */
package app.calibration;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class AwaitCalibrationResultContinuation extends ContinuationImpl {
    public int label;
    public Object result;
    public final RecalibrateViewModel viewModel;

    public AwaitCalibrationResultContinuation(RecalibrateViewModel recalibrateViewModel, ContinuationImpl completion) {
        super(completion);
        this.viewModel = recalibrateViewModel;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return RecalibrateViewModel.awaitCalibrationResult(this.viewModel, this);
    }
}
