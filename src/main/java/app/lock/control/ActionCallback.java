package app.lock.control;

import kotlin.Unit;

/**
 * All four branches call show(null) on the dialog manager. The mode value only tells the creating
 * call sites apart.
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
                this.viewModel.dialogManager.dismiss(null);
                return Unit.INSTANCE;
            case 1:
                this.viewModel.dialogManager.dismiss(null);
                return Unit.INSTANCE;
            case 2:
                this.viewModel.dialogManager.dismiss(null);
                return Unit.INSTANCE;
            default:
                this.viewModel.dialogManager.dismiss(null);
                return Unit.INSTANCE;
        }
    }
}
