/*
 * Callback that sends the EnsureMountedViewModel home and hides a dialog by setting its visibility
 * state to false. Mode 0 hides first and then navigates. Mode 1 and every other mode navigate
 * first and then hide, so readers of the state see it cleared only after goHome returns.
 */
package app.abus.ui;
import kotlin.jvm.functions.Function0;

import androidx.compose.runtime.MutableState;

import com.bravenex.ralsarix.screen.wizard.info.EnsureMountedViewModel;

import kotlin.Unit;

public final class DismissDialogAction implements Function0 {
    public final EnsureMountedViewModel controller;
    public final MutableState visibleState;
    public final int mode;

    public DismissDialogAction(EnsureMountedViewModel ensureMountedViewModel, MutableState mutableState, int mode) {
        this.mode = mode;
        this.controller = ensureMountedViewModel;
        this.visibleState = mutableState;
    }

    @Override
    public final Object invoke() {
        switch (this.mode){
            case 0: {
                this.visibleState.setValue(Boolean.FALSE);
                controller.goHome();
                return Unit.INSTANCE;
            }
            case 1: {
                controller.goHome();
                this.visibleState.setValue(Boolean.FALSE);
                return Unit.INSTANCE;
            }
        }
        controller.goHome();
        this.visibleState.setValue(Boolean.FALSE);
        return Unit.INSTANCE;
    }
}
