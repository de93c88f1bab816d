package app.sync2;

import app.ui3.ConfirmationDialog;

public final class SetupScreenContent implements rd.e_2 {
    public final PinManager pinManager;

    public SetupScreenContent(PinManager pinManager) {
        this.pinManager = pinManager;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) obj;
        // Low two flag bits equal to 2 mean no input changed; if composer.C() also holds, the
        // whole body is skipped.
        if ((((Number) obj2).intValue() & 3) == 2 && composer.C()) {
            composer.S();
        } else {
            composer.Z(5004770);
            PinManager pinManager = this.pinManager;
            boolean changed = composer.j(pinManager);
            Object confirmAction = composer.M();
            androidx.compose.runtime.T_2 empty = androidx.compose.runtime.k_2.a;
            // A new PinSetupAction is built only when pinManager changed or nothing is cached yet.
            // Otherwise the object from composer.M() is reused.
            if (changed || confirmAction == empty) {
                confirmAction = new PinSetupAction(pinManager, 0);
                composer.k0(confirmAction);
            }
            rd.a_2 onConfirm = (rd.a_2) confirmAction;
            composer.q(false);
            composer.Z(5004770);
            boolean changedAgain = composer.j(pinManager);
            Object dismissAction = composer.M();
            // Same caching for the dismiss action, which uses type 1 and so refreshes sync instead
            // of navigating.
            if (changedAgain || dismissAction == empty) {
                dismissAction = new PinSetupAction(pinManager, 1);
                composer.k0(dismissAction);
            }
            rd.a_2 onDismiss = (rd.a_2) dismissAction;
            composer.q(false);
            ConfirmationDialog.ConfirmationDialog(onConfirm, onDismiss, composer, 0);
        }
        return kotlin.Unit.INSTANCE;
    }
}
