package app.abus.ui;

import androidx.compose.runtime.X_2;
import androidx.compose.runtime.n_2;

import app.ui4.TopAppBarKt;

import com.bravenex.ralsarix.screen.wizard.info.EnsureMountedViewModel;

import dd.z_2;

/**
 * Close button content for a dialog's title bar. Both modes build the same button and differ only
 * in the DismissDialogAction mode, 1 or 2.
 */
public final class WizardInfoContent implements rd.e_2 {
    public final EnsureMountedViewModel controller;
    public final X_2 visibleState;
    public final int mode;

    public WizardInfoContent(EnsureMountedViewModel ensureMountedViewModel,
                             X_2 mutableState, int mode) {
        this.mode = mode;
        this.controller = ensureMountedViewModel;
        this.visibleState = mutableState;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        switch (this.mode) {
            case 0: {
                n_2 composer = (n_2) obj;
                // The flags must have bit 2 set and bit 1 clear before the composer may skip this
                // content.
                if ((((Number) obj2).intValue() & 3) == 2 && composer.C()) {
                    composer.S();
                } else {
                    composer.Z(-1633490746);
                    boolean h = composer.h(this.controller);
                    Object value = composer.M();
                    // The action is rebuilt when the controller check fires or the slot still
                    // holds the empty marker. Otherwise the cached one is reused.
                    if (h || value == androidx.compose.runtime.k_2.a) {
                        value = new DismissDialogAction(this.controller, this.visibleState, 1);
                        composer.k0(value);
                    }
                    rd.a_2 function0 = (rd.a_2) value;
                    composer.q(false);
                    TopAppBarKt.CloseButton(null, null, null, function0, null, 0L, composer, 0, 55);
                }
                return z_2.a;
            }
            default: {
                n_2 composer2 = (n_2) obj;
                // Same skip rule as mode 0, with an early return instead of an else branch.
                if ((((Number)obj2).intValue() & 3) == 2 && composer2.C()) {
                    composer2.S();
                    return z_2.a;
                }
                composer2.Z(-1633490746);
                boolean h2 = composer2.h(this.controller);
                Object value2 = composer2.M();
                if (h2 || value2 == androidx.compose.runtime.k_2.a) {
                    // Mode 2 goes home before hiding the dialog.
                    value2 = new DismissDialogAction(this.controller, this.visibleState, 2);
                    composer2.k0(value2);
                }
                rd.a_2 function02 = (rd.a_2) value2;
                composer2.q(false);
                TopAppBarKt.CloseButton(null, null, null, function02, null, 0L, composer2, 0, 55);
                return z_2.a;
            }
        }
    }
}
