package app.lock.ui5;

import androidx.compose.runtime.T_2;
import androidx.compose.runtime.n_2;

import app.pairing.CanAddLock;

import app.ui3.ConfirmationDialog;

public final class ScreenContent implements rd.e_2 {
    public final ScanResultNavigator navigator;
    public final CanAddLock result;

    public ScreenContent(ScanResultNavigator scanResultNavigator, CanAddLock canAddLock) {
        this.navigator = scanResultNavigator;
        this.result = canAddLock;
    }

    /**
     * Builds two cached ScreenActions, kind 0 for confirm and kind 1 for the other action, and
     * passes both to ConfirmationDialog.
     */
    @Override
    public final Object invoke(Object obj, Object obj2) {
        n_2 composer = (n_2) obj;
        if ((((Number) obj2).intValue() & 3) == 2 && composer.C()) {
            composer.S();
        } else {
            composer.Z(-1633490746);
            ScanResultNavigator scanResultNavigator = this.navigator;
            boolean changed = composer.h(scanResultNavigator);
            CanAddLock canAddLock = this.result;
            // The non-short-circuit | makes both h calls run every time, even when the first
            // returns true.
            boolean changedAny = changed | composer.h(canAddLock);
            Object remembered = composer.M();
            T_2 empty = androidx.compose.runtime.k_2.a;
            // A new action is stored when either input changed or the slot still holds the empty
            // marker. Otherwise the cached instance is reused.
            if (changedAny || remembered == empty) {
                remembered = new ScreenAction(scanResultNavigator, canAddLock, 0);
                composer.k0(remembered);
            }
            rd.a_2 confirmAction = (rd.a_2) remembered;
            composer.q(false);
            composer.Z(-1633490746);
            boolean changedAny2 = composer.h(scanResultNavigator) | composer.h(canAddLock);
            Object remembered2 = composer.M();
            // The second action repeats the same check, so it is rebuilt under the same conditions
            // as the first.
            if (changedAny2 || remembered2 == empty) {
                remembered2 = new ScreenAction(scanResultNavigator, canAddLock, 1);
                composer.k0(remembered2);
            }
            rd.a_2 otherAction = (rd.a_2) remembered2;
            composer.q(false);
            ConfirmationDialog.ConfirmationDialog(confirmAction, otherAction, composer, 0);
        }
        return dd.z_2.a;
    }
}
