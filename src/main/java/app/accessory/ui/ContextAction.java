/*
 * Callback taking a Context that, depending on the kind fixed at construction, starts a firmware
 * check or hides the delete confirmation.
 */
package app.accessory.ui;

import android.content.Context;

import androidx.lifecycle.ViewModelKt;

public final class ContextAction implements kotlin.jvm.functions.Function1 {
    public final int kind;
    public final AccessoryDetailsViewModel viewModel;

    public ContextAction(AccessoryDetailsViewModel viewModel, int kind) {
        this.kind = kind;
        this.viewModel = viewModel;
    }

    @Override
    public final Object invoke(Object value) {
        // A value that is not a Context fails this cast with ClassCastException before any action
        // runs.
        Context context = (Context) value;
        switch (kind) {
            case 0:
                AccessoryDetailsViewModel viewModel = this.viewModel;
                // getClass serves as a null check, so a null view model throws
                // NullPointerException here rather than inside launch.
                viewModel.getClass();
                // Kind 0 launches a new FirmwareCheckJob in the view model's scope. Kinds 1 and above only hide the
                // delete confirmation.
                coroutines.CoroutineLauncher.launch(ViewModelKt.getViewModelScope(viewModel), null, new FirmwareCheckJob(viewModel, null), 3);
                return kotlin.Unit.INSTANCE;
            case 1:
                this.viewModel.showDeleteConfirmation(false);
                return kotlin.Unit.INSTANCE;
            default:
                this.viewModel.showDeleteConfirmation(false);
                return kotlin.Unit.INSTANCE;
        }
    }
}
