/*
 * Composable dialog content that renders a CloseButton whose click sends the
 * EnsureMountedViewModel home and hides the dialog through the shared visibility state. Mode 0
 * wires the button to DismissDialogAction mode 1, and any other mode wires it to mode 2. Both of
 * those navigate before hiding, so the two branches differ only in the mode stored in the action.
 */
package app.abus.ui;


import app.components.DialogButtons;

import com.bravenex.ralsarix.screen.wizard.info.EnsureMountedViewModel;


public final class WizardInfoContent implements kotlin.jvm.functions.Function2 {
    public final EnsureMountedViewModel controller;
    public final androidx.compose.runtime.MutableState visibleState;
    public final int mode;

    public WizardInfoContent(EnsureMountedViewModel ensureMountedViewModel,
                             androidx.compose.runtime.MutableState mutableState, int mode) {
        this.mode = mode;
        this.controller = ensureMountedViewModel;
        this.visibleState = mutableState;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        switch (this.mode) {
            case 0: {
                androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) obj;
                // Bit 0 of the changed value forces a run; a value of 2 with bit 0 clear means
                // nothing changed, so the body is skipped while the composer allows skipping.
                if ((((Number) obj2).intValue() & 3) == 2 && composer.getSkipping()) {
                    composer.skipToGroupEnd();
                } else {
                    composer.startReplaceGroup(-1633490746);
                    // Only a change of the controller rebuilds the remembered action; visibleState
                    // is not part of the key.
                    boolean h = composer.changed(this.controller);
                    Object value = composer.rememberedValue();
                    if (h || value == androidx.compose.runtime.Composer.Companion.getEmpty()) {
                        value = new DismissDialogAction(this.controller, this.visibleState, 1);
                        composer.updateRememberedValue(value);
                    }
                    kotlin.jvm.functions.Function0 function0 = (kotlin.jvm.functions.Function0) value;
                    composer.endReplaceGroup();
                    // The action is the fourth argument. The trailing 55 is 0b110111, marking
                    // parameters 0, 1, 2, 4 and 5 as defaulted while the action (parameter 3) is
                    // supplied.
                    DialogButtons.CloseButton(null, null, null, function0, null, 0L, composer, 0, 55);
                }
                return kotlin.Unit.INSTANCE;
            }
            default: {
                androidx.compose.runtime.Composer composer2 = (androidx.compose.runtime.Composer) obj;
                if ((((Number)obj2).intValue() & 3) == 2 && composer2.getSkipping()) {
                    composer2.skipToGroupEnd();
                    return kotlin.Unit.INSTANCE;
                }
                composer2.startReplaceGroup(-1633490746);
                boolean h2 = composer2.changed(this.controller);
                Object value2 = composer2.rememberedValue();
                if (h2 || value2 == androidx.compose.runtime.Composer.Companion.getEmpty()) {
                    // Same remember pattern as mode 0, but the slot holds a mode-2 action.
                    value2 = new DismissDialogAction(this.controller, this.visibleState, 2);
                    composer2.updateRememberedValue(value2);
                }
                kotlin.jvm.functions.Function0 function02 = (kotlin.jvm.functions.Function0) value2;
                composer2.endReplaceGroup();
                DialogButtons.CloseButton(null, null, null, function02, null, 0L, composer2, 0, 55);
                return kotlin.Unit.INSTANCE;
            }
        }
    }
}
