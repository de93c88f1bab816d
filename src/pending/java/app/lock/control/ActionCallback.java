package app.lock.control;

import dd.z_2;

/**
 * All four branches call show(null) on the dialog manager. The mode value only tells the creating
 * call sites apart.
 */
public final class ActionCallback implements rd.a_2 {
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
                this.viewModel.dialogManager.show(null);
                return z_2.a;
            case 1:
                this.viewModel.dialogManager.show(null);
                return z_2.a;
            case 2:
                this.viewModel.dialogManager.show(null);
                return z_2.a;
            default:
                this.viewModel.dialogManager.show(null);
                return z_2.a;
        }
    }
}
