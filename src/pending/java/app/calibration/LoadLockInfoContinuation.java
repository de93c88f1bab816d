/*
 * Holds the suspend state of LockSettingsViewModel.loadLockInfo: on resume it saves the value in
 * result, sets the sign bit of label and calls that static method again with the view model and
 * itself.
 */
package app.calibration;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class LoadLockInfoContinuation extends ContinuationImpl {
    public int label;
    public Object result;
    public final LockSettingsViewModel viewModel;

    public LoadLockInfoContinuation(LockSettingsViewModel lockSettingsViewModel, ContinuationImpl completion) {
        super(completion);
        this.viewModel = lockSettingsViewModel;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return LockSettingsViewModel.loadLockInfo(this.viewModel, this);
    }
}
