/*
 * Click handler for a schedule dialog whose behaviour is chosen by kind. Kind 0 navigates back;
 * every other kind launches DeleteScheduleAction in the view model's scope. Both paths then hide
 * the dialog by setting visible to false.
 */
package schedule;

import coroutines.CoroutineLauncher;

import androidx.compose.runtime.MutableState;
import androidx.lifecycle.ViewModelKt;

import kotlin.Unit;

public final class ScheduleDialogAction implements kotlin.jvm.functions.Function0 {
    public final int kind;
    public final ScheduleViewModel viewModel;
    public final MutableState visible;

    public ScheduleDialogAction(ScheduleViewModel viewModel, MutableState visible, int kind) {
        this.kind = kind;
        this.viewModel = viewModel;
        this.visible = visible;
    }

    @Override
    public final Object invoke() {
        switch (kind) {
            case 0:
                viewModel.getAppNavigator().goBack(null);
                visible.setValue(Boolean.FALSE);
                return Unit.INSTANCE;
            default: {
                ScheduleViewModel viewModel = this.viewModel;
                // visible is set false right after this launch call returns, without reading any
                // result from the coroutine.
                CoroutineLauncher.launch(ViewModelKt.getViewModelScope(viewModel), null, new DeleteScheduleAction(viewModel, null), 3);
                visible.setValue(Boolean.FALSE);
                return Unit.INSTANCE;
            }
        }
    }
}
