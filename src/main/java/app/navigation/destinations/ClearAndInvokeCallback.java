/*
 * Closes a list dialog and then runs one of its callbacks. The choice depends on a case number
 * fixed at construction: 0 runs the confirm action, and any other value runs the optional dismiss
 * action.
 */
package app.navigation.destinations;

import androidx.compose.runtime.MutableState;

import com.bravenex.ralsarix.manager.ListDialogData;
import com.bravenex.ralsarix.manager.UiStateHolder;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class ClearAndInvokeCallback implements Function0 {

    public final int caseIndex;
    public final UiStateHolder state;
    public final ListDialogData callbacks;

    public ClearAndInvokeCallback(UiStateHolder uiStateHolder, ListDialogData listDialogData, int caseIndex) {
        this.caseIndex = caseIndex;
        this.state = uiStateHolder;
        this.callbacks = listDialogData;
    }

    @Override
    public final Object invoke() {
        switch (this.caseIndex) {
            case 0:
                // The list state is cleared before the callback runs, so a callback that opens a
                // new list dialog keeps its new value.
                this.state.getListState().setValue(null);
                this.callbacks.onConfirm.invoke();
                return Unit.INSTANCE;
            default:
                this.state.getListState().setValue(null);
                Function0 onDismiss = this.callbacks.onDismiss;
                // A null onDismiss only closes the dialog, while onConfirm is called without a
                // null check.
                if (onDismiss != null) {
                    onDismiss.invoke();
                }
                return Unit.INSTANCE;
        }
    }
}
