package app.accessory.ui;

import android.content.Context;

import androidx.lifecycle.W_2;

public final class ContextAction implements rd.c_2 {
    public final int kind;
    public final AccessoryDetailsViewModel viewModel;

    public ContextAction(AccessoryDetailsViewModel viewModel, int kind) {
        this.kind = kind;
        this.viewModel = viewModel;
    }

    @Override
    public final Object invoke(Object value) {
        // value must be a Context even though no branch uses it.
        Context context = (Context) value;
        switch (kind) {
            case 0:
                AccessoryDetailsViewModel viewModel = this.viewModel;
                viewModel.getClass();
                // Kind 0 hands a new FirmwareCheckJob to Bd.A_2.B. Kinds 1 and above only hide the
                // delete confirmation.
                Bd.A_2.B(W_2.i(viewModel), null, new FirmwareCheckJob(viewModel, null), 3);
                return dd.z_2.a;
            case 1:
                this.viewModel.showDeleteConfirmation(false);
                return dd.z_2.a;
            default:
                this.viewModel.showDeleteConfirmation(false);
                return dd.z_2.a;
        }
    }
}
