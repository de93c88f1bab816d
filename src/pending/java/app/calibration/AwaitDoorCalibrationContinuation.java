/*
 * Holds the suspend state of RecalibrateViewModel.awaitDoorCalibration: on resume it saves the
 * value in result, sets the sign bit of label and calls that static method again with the view
 * model and itself.
 */
package app.calibration;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class AwaitDoorCalibrationContinuation extends ContinuationImpl {
    public int label;
    public Object result;
    public final RecalibrateViewModel viewModel;

    public AwaitDoorCalibrationContinuation(RecalibrateViewModel recalibrateViewModel, ContinuationImpl completion) {
        super(completion);
        this.viewModel = recalibrateViewModel;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return RecalibrateViewModel.awaitDoorCalibration(this.viewModel, this);
    }
}
