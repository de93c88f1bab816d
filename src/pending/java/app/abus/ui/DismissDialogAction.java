package app.abus.ui;

import androidx.compose.runtime.X_2;

import com.bravenex.ralsarix.screen.wizard.info.EnsureMountedViewModel;

import dd.z_2;

/**
 * Hides the dialog and sends the controller home. The mode only changes the order of those two
 * steps.
 */
public final class DismissDialogAction implements rd.a_2 {
    public final EnsureMountedViewModel controller;
    public final X_2 visibleState;
    public final int mode;

    public DismissDialogAction(EnsureMountedViewModel ensureMountedViewModel, X_2 mutableState, int mode) {
        this.mode = mode;
        this.controller = ensureMountedViewModel;
        this.visibleState = mutableState;
    }

    @Override
    public final Object invoke() {
        switch (this.mode){
            // Mode 0 hides the dialog before going home. Mode 1 and every other value go home
            // first.
            case 0: {
                this.visibleState.setValue(Boolean.FALSE);
                controller.goHome();
                return z_2.a;
            }
            case 1: {
                controller.goHome();
                this.visibleState.setValue(Boolean.FALSE);
                return z_2.a;
            }
        }
        controller.goHome();
        this.visibleState.setValue(Boolean.FALSE);
        return z_2.a;
    }
}
