/*
 * Holds the suspend state of RecalibrateViewModel.getLockController: on resume it saves the value
 * in result, sets the sign bit of label and calls that method again with itself as the
 * continuation.
 */
package app.calibration;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class GetLockControllerContinuation extends ContinuationImpl {
    public int label;
    public Object result;
    public final RecalibrateViewModel viewModel;

    public GetLockControllerContinuation(RecalibrateViewModel recalibrateViewModel, ContinuationImpl completion) {
        super(completion);
        this.viewModel = recalibrateViewModel;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return this.viewModel.getLockController(this);
    }
}
