package schedule;

import Bd.A_2;

import androidx.compose.runtime.X_2;
import androidx.lifecycle.W_2;

import dd.z_2;

/**
 * Kind 0 navigates back. Every other kind starts a DeleteScheduleAction.
 */
public final class ScheduleDialogAction implements rd.a_2 {
    public final int kind;
    public final ScheduleViewModel viewModel;
    public final X_2 visible;

    public ScheduleDialogAction(ScheduleViewModel viewModel, X_2 visible, int kind) {
        this.kind = kind;
        this.viewModel = viewModel;
        this.visible = visible;
    }

    @Override
    public final Object invoke() {
        // Both branches end by setting visible to false, so the dialog closes either way.
        switch (kind) {
            case 0:
                viewModel.appNavigator.goBack(null);
                visible.setValue(Boolean.FALSE);
                return z_2.a;
            default: {
                ScheduleViewModel viewModel = this.viewModel;
                A_2.B(W_2.i(viewModel), null, new DeleteScheduleAction(viewModel, null), 3);
                visible.setValue(Boolean.FALSE);
                return z_2.a;
            }
        }
    }
}
