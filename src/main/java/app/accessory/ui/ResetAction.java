/*
 * Callback that, by kind, either re-enables the accessory details state (kind 0) or pops the
 * navigator's back stack (any other kind), then clears the loading flag.
 */
package app.accessory.ui;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import androidx.compose.runtime.MutableState;

public final class ResetAction implements Function0 {
    public final int kind;
    public final AccessoryDetailsViewModel viewModel;
    public final MutableState loading;

    public ResetAction(AccessoryDetailsViewModel accessoryDetailsViewModel, MutableState loading, int kind) {
        this.kind = kind;
        this.viewModel = accessoryDetailsViewModel;
        this.loading = loading;
    }

    @Override
    public final Object invoke() {
        switch (kind) {
            case 0: {
                this.viewModel.setEnabledState(true);
                // Loading is cleared only after the view-model call returns; if that call throws,
                // the flag stays true.
                this.loading.setValue(Boolean.FALSE);
                return Unit.INSTANCE;
            }
            default: {
                this.viewModel.navigator.popBackStack(null);
                this.loading.setValue(Boolean.FALSE);
                return Unit.INSTANCE;
            }
        }
    }

}
