/*
 * Composable body that builds the confirmation dialog for a scan result. It remembers two
 * ScreenAction callbacks over the same navigator and CanAddAbus, kind 0 first and kind 1 second,
 * and passes them in that order to ConfirmationDialogContent.
 */
package app.lock.ui5;


import app.pairing.CanAddAbus;

import app.ui3.ConfirmationDialog;

public final class ScreenContent implements kotlin.jvm.functions.Function2 {
    public final ScanResultNavigator navigator;
    public final CanAddAbus result;

    public ScreenContent(ScanResultNavigator scanResultNavigator, CanAddAbus canAddLock) {
        this.navigator = scanResultNavigator;
        this.result = canAddLock;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) obj;
        // Skips only when the flags carry 2 in their low bits, meaning unchanged and not forced,
        // and the composer is skipping.
        if ((((Number) obj2).intValue() & 3) == 2 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            composer.startReplaceGroup(-1633490746);
            ScanResultNavigator scanResultNavigator = this.navigator;
            boolean changed = composer.changed(scanResultNavigator);
            CanAddAbus canAddLock = this.result;
            // Both callbacks capture the navigator and the result, so each is rebuilt when either
            // one reports changed, or when nothing has been remembered yet.
            boolean changedAny = changed | composer.changed(canAddLock);
            Object remembered = composer.rememberedValue();
            Object empty = androidx.compose.runtime.Composer.Companion.getEmpty();
            if (changedAny || remembered == empty) {
                remembered = new ScreenAction(scanResultNavigator, canAddLock, 0);
                composer.updateRememberedValue(remembered);
            }
            kotlin.jvm.functions.Function0 confirmAction = (kotlin.jvm.functions.Function0) remembered;
            composer.endReplaceGroup();
            composer.startReplaceGroup(-1633490746);
            // Same keys as the first callback; only the kind differs, which sends this button down
            // ScreenAction's refresh path.
            boolean changedAny2 = composer.changed(scanResultNavigator) | composer.changed(canAddLock);
            Object remembered2 = composer.rememberedValue();
            if (changedAny2 || remembered2 == empty) {
                remembered2 = new ScreenAction(scanResultNavigator, canAddLock, 1);
                composer.updateRememberedValue(remembered2);
            }
            kotlin.jvm.functions.Function0 otherAction = (kotlin.jvm.functions.Function0) remembered2;
            composer.endReplaceGroup();
            ConfirmationDialog.ConfirmationDialogContent(confirmAction, otherAction, composer, 0);
        }
        return kotlin.Unit.INSTANCE;
    }
}
