package app.accessory.ui;

import androidx.compose.runtime.X_2;

public final class ResetAction implements rd.a_2 {
    public final int kind;
    public final AccessoryDetailsViewModel viewModel;
    public final X_2 loading;

    public ResetAction(AccessoryDetailsViewModel accessoryDetailsViewModel, X_2 loading, int kind) {
        this.kind = kind;
        this.viewModel = accessoryDetailsViewModel;
        this.loading = loading;
    }

    @Override
    public final Object invoke() {
        // Both branches clear loading after their own action. Kind 0 re-enables the view model,
        // and any other kind pops the back stack.
        switch (kind) {
            case 0: {
                this.viewModel.setEnabledState(true);
                this.loading.setValue(Boolean.FALSE);
                return dd.z_2.a;
            }
            default: {
                this.viewModel.appNavigator.popBackStack(null);
                this.loading.setValue(Boolean.FALSE);
                return dd.z_2.a;
            }
        }
    }

}
