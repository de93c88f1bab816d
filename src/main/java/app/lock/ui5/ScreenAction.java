/*
 * Dialog button actions for a scan result held by ScanResultNavigator, chosen by kind. Kind 0
 * starts LockSyncCoroutine, stores the CanAddAbus as pendingResult, navigates to SetupPin and
 * dismisses the dialog. Any other kind starts LockRefreshCoroutine, navigates through
 * navigateToScreen with the result's QR code and owner flag, and dismisses the dialog.
 */
package app.lock.ui5;

import app.di.AppCoroutineScope;

import app.pairing.CanAddAbus;

import com.bravenex.ralsarix.navigation.Screen;

import kotlin.Unit;

public final class ScreenAction implements kotlin.jvm.functions.Function0 {
    public final int kind;
    public final ScanResultNavigator navigator;
    public final CanAddAbus result;

    public ScreenAction(ScanResultNavigator scanResultNavigator, CanAddAbus canAddLock, int i) {
        this.kind = i;
        this.navigator = scanResultNavigator;
        this.result = canAddLock;
    }

    @Override
    public final Object invoke() {
        switch (this.kind) {
            case 0:
                CanAddAbus canAddLock = this.result;
                ScanResultNavigator scanResultNavigator = this.navigator;
                // launch on AppCoroutineScope returns at once, so the coroutine runs alongside the
                // navigation below rather than before it.
                kotlinx.coroutines.BuildersKt.launch(AppCoroutineScope.INSTANCE, kotlin.coroutines.EmptyCoroutineContext.INSTANCE, kotlinx.coroutines.CoroutineStart.DEFAULT, new LockSyncCoroutine(scanResultNavigator, null));
                scanResultNavigator.pendingResult = canAddLock;
                scanResultNavigator.appNavigator.navigateTo(Screen.SetupPin.INSTANCE);
                scanResultNavigator.dialogManager.dismiss(null);
                return Unit.INSTANCE;
            default:
                CanAddAbus result = this.result;
                ScanResultNavigator scanResultNavigator2 = this.navigator;
                // Same fire-and-forget start as kind 0, but with the refresh coroutine.
                kotlinx.coroutines.BuildersKt.launch(AppCoroutineScope.INSTANCE, kotlin.coroutines.EmptyCoroutineContext.INSTANCE, kotlinx.coroutines.CoroutineStart.DEFAULT, new LockRefreshCoroutine(scanResultNavigator2, null));
                boolean addAsOwner = result.getAddAsOwner();
                scanResultNavigator2.navigateToScreen(result.getXlQrCode(), addAsOwner);
                scanResultNavigator2.dialogManager.dismiss(null);
                return Unit.INSTANCE;
        }
    }
}
