/*
 * Routes one composable call to one of six screens chosen by kind: the camera link screen, a web
 * view, an app-conflict screen, two wizard hosts, or a fingerprint name row. The method and owner
 * slots are untyped and are cast to the parameter types of the chosen screen, so a mismatched pair
 * throws ClassCastException when invoke runs. Every branch passes the caller's Composer and flags
 * built from updateChangedFlags(1), and returns Unit.
 */
package app.camera.link;

import androidx.compose.runtime.Composer;

import androidx.compose.runtime.RecomposeScopeImplKt;

import app.di.AppViewModel;

import app.lock.ui5.ConflictScreens;

import app.lock.ui5.LockWizardViewModel;

import app.lock.ui5.WizardScreenHost;

import app.navigation.ScreenNavigator;

import app.ui3.WizardScreens;

import app.webview.WebViewScreenKt;

import com.bravenex.ralsarix.navigation.Screen;

import com.bravenex.ralsarix.screen.wizard.WizardStartViewModel;

import com.bravenex.ralsarix.screen.wizard.bordo.AddFingerprintScreenKt;

import androidx.compose.ui.Modifier;

import kotlin.jvm.functions.Function2;

import kotlin.Unit;

public final class ScreenContentRouter implements Function2 {
    /**
     * 0 to 4 select a specific screen; any other value, negative ones included, selects the
     * fingerprint row.
     */
    public final int kind;
    /**
     * First argument of the chosen screen: a Screen route, a view model, or a String for the
     * fingerprint row.
     */
    public final Object method;
    /**
     * Second argument: a view model, a ScreenNavigator, an AppViewModel or a Modifier, depending
     * on kind.
     */
    public final Object owner;

    public ScreenContentRouter(int ignored, int kind, Object method, Object owner) {
        this.kind = kind;
        this.method = method;
        this.owner = owner;
    }

    @Override
    public final Object invoke(Object composerValue, Object changedValue) {
        switch (this.kind) {
            case 0: {
                Composer composer = (Composer) composerValue;
                ((Integer) changedValue).getClass();
                int changed = RecomposeScopeImplKt.updateChangedFlags(1);
                CameraLinkScreenKt.CameraLinkScreen((Screen.CameraLink) this.method, (LinkCameraViewModel) this.owner, composer, changed);
                return Unit.INSTANCE;
            }
            case 1: {
                Composer composer = (Composer) composerValue;
                ((Integer) changedValue).getClass();
                int changed = RecomposeScopeImplKt.updateChangedFlags(1);
                WebViewScreenKt.WebViewScreen((Screen.WebView) this.method, (ScreenNavigator) this.owner, composer, changed);
                return Unit.INSTANCE;
            }
            case 2: {
                Composer composer = (Composer) composerValue;
                ((Integer) changedValue).getClass();
                int changed = RecomposeScopeImplKt.updateChangedFlags(1);
                ConflictScreens.ConflictContent((Screen.HtpAppConflict) this.method, (ScreenNavigator) this.owner, composer, changed);
                return Unit.INSTANCE;
            }
            case 3: {
                Composer composer = (Composer) composerValue;
                ((Integer) changedValue).getClass();
                int changed = RecomposeScopeImplKt.updateChangedFlags(1);
                // Kinds 3 and 4 both take an AppViewModel as owner but differ in the wizard view
                // model type and the host they call.
                WizardScreenHost.WizardContent((LockWizardViewModel) this.method, (AppViewModel) this.owner, composer, changed);
                return Unit.INSTANCE;
            }
            case 4: {
                Composer composer = (Composer) composerValue;
                ((Integer) changedValue).getClass();
                int changed = RecomposeScopeImplKt.updateChangedFlags(1);
                WizardScreens.WizardContent((WizardStartViewModel) this.method, (AppViewModel) this.owner, composer, changed);
                return Unit.INSTANCE;
            }
            default: {
                Composer composer = (Composer) composerValue;
                ((Integer) changedValue).getClass();
                int changed = RecomposeScopeImplKt.updateChangedFlags(1);
                AddFingerprintScreenKt.FingerprintNameRow((String) this.method, (Modifier) this.owner, composer, changed);
                return Unit.INSTANCE;
            }
        }
    }
}
