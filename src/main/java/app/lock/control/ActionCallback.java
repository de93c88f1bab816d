package app.lock.control;

import kotlin.Unit;

/**
 * All four branches take down the dialog manager's sheet (setProgressState(null): showBottomSheet
 * put the slider there). The mode value only tells the creating call sites apart.
 */
public final class ActionCallback implements kotlin.jvm.functions.Function0 {
    public final int mode;
    public final LockViewModel viewModel;

    public ActionCallback(LockViewModel lockViewModel, int mode) {
        this.mode = mode;
        this.viewModel = lockViewModel;
    }

    @Override
    public final Object invoke() {
        switch (this.mode) {
            case 0:
                this.viewModel.dialogManager.setProgressState(null);
                return Unit.INSTANCE;
            case 1:
                this.viewModel.dialogManager.setProgressState(null);
                return Unit.INSTANCE;
            case 2:
                this.viewModel.dialogManager.setProgressState(null);
                return Unit.INSTANCE;
            default:
                this.viewModel.dialogManager.setProgressState(null);
                return Unit.INSTANCE;
        }
    }
}
