/*
 * Compose content for a confirmation dialog bound to a PinManager. It remembers two PinSetupAction
 * callbacks, type 0 for confirm and type 1 for dismiss, and passes them to ConfirmationDialog.
 * Each callback is read and cached in its own replace group, so the two remembered slots stay
 * separate across recompositions.
 */
package app.sync2;

import app.ui3.ConfirmationDialog;

public final class SetupScreenContent implements kotlin.jvm.functions.Function2 {
    public final PinManager pinManager;

    public SetupScreenContent(PinManager pinManager) {
        this.pinManager = pinManager;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) obj;
        // Low two flag bits equal to 2 mean no input changed; if composer.getSkipping() also holds, the
        // whole body is skipped.
        if ((((Number) obj2).intValue() & 3) == 2 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            composer.startReplaceGroup(5004770);
            PinManager pinManager = this.pinManager;
            boolean changed = composer.changedInstance(pinManager);
            Object confirmAction = composer.rememberedValue();
            Object empty = androidx.compose.runtime.Composer.Companion.getEmpty();
            // A new PinSetupAction is built only when pinManager changed or nothing is cached yet.
            // Otherwise the object from composer.rememberedValue() is reused.
            if (changed || confirmAction == empty) {
                confirmAction = new PinSetupAction(pinManager, 0);
                composer.updateRememberedValue(confirmAction);
            }
            // The remembered slot only ever receives a PinSetupAction, which implements Function0,
            // so this cast holds.
            kotlin.jvm.functions.Function0 onConfirm = (kotlin.jvm.functions.Function0) confirmAction;
            composer.endReplaceGroup();
            composer.startReplaceGroup(5004770);
            // The check is repeated inside the second group, so the dismiss action is rebuilt
            // under the same condition as the confirm action.
            boolean changedAgain = composer.changedInstance(pinManager);
            Object dismissAction = composer.rememberedValue();
            if (changedAgain || dismissAction == empty) {
                dismissAction = new PinSetupAction(pinManager, 1);
                composer.updateRememberedValue(dismissAction);
            }
            kotlin.jvm.functions.Function0 onDismiss = (kotlin.jvm.functions.Function0) dismissAction;
            composer.endReplaceGroup();
            // onConfirm gets type 0 and onDismiss gets type 1. The final 0 is passed as
            // ConfirmationDialog's changed flags.
            ConfirmationDialog.ConfirmationDialog(onConfirm, onDismiss, composer, 0);
        }
        return kotlin.Unit.INSTANCE;
    }
}
