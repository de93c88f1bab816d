/*
 * Compose UI for a form with an SSID field, a password field and a connect action. connectScreen
 * reads the mode, SSID, password and form validity from FillWifiDetailsViewModel, remembers three
 * callbacks bound to that view model and calls connectContent. connectContent lays the form out
 * inside surfaceFrame with the shared footer lambda. Both functions decide from a bit-packed flags
 * argument whether the body can be skipped, and both register a block with updateScope so Compose
 * can rerun them with their original arguments.
 */
package app.bridge.admin;

import androidx.compose.runtime.MutableState;

import app.connect.ConnectScreenUpdate;

import app.screen.ShareAccessContentLambda;

import app.ui4.ButtonsKt;

import kotlin.reflect.KFunction;

public abstract class ConnectScreens {
    public static final void connectScreen(FillWifiDetailsViewModel viewModel, androidx.compose.runtime.Composer composer, int flags) {
        composer.startRestartGroup(1032141531);
        // Bit 2 marks a changed view model and bit 1 an unchanged one. With flags 0, an unchanged
        // view model gives 2, which allows the skip; a changed one gives 4, whose low two bits are
        // 0, so the body runs.
        int argFlags = flags | (composer.changedInstance(viewModel) ? 4 : 2);
        if ((argFlags & 3) != 2 || !composer.getSkipping()) {
            // With no obteLio the form is Manual; otherwise only the password is asked for
            // (FillPassword).
            ConnectMode mode = viewModel.getFillWifiDetailsScreen().getSsid() == null ? ConnectMode.Manual : ConnectMode.FillPassword;
            String ssid = (String) ((MutableState) viewModel.getSsidState()).getValue();
            String password = (String) ((MutableState) viewModel.getPasswordState()).getValue();
            // This value reaches connectContent as its enabled argument.
            boolean isFormValid = (Boolean) viewModel.isFormValidState().getValue();
            composer.startReplaceGroup(5004770);
            boolean changeToken = composer.changedInstance(viewModel);
            Object key$iv = composer.rememberedValue();
            // Each callback lives in its own slot. It is rebuilt when changedInstance(viewModel) is true or the
            // slot equals Composer.Empty.
            if (changeToken || key$iv == androidx.compose.runtime.Composer.Companion.getEmpty()) {
                // The instance built with 0 is passed on as the SSID callback, and the one built
                // with 1 as the password callback.
                WifiFieldUpdater updaterFn = new WifiFieldUpdater(viewModel, 0);
                composer.updateRememberedValue(updaterFn);
                key$iv = updaterFn;
            }
            kotlin.jvm.functions.Function1 ssidUpdater = (kotlin.jvm.functions.Function1) key$iv;
            composer.endReplaceGroup();
            composer.startReplaceGroup(5004770);
            boolean changeToken2 = composer.changedInstance(viewModel);
            Object key$iv2 = composer.rememberedValue();
            if (changeToken2 || key$iv2 == androidx.compose.runtime.Composer.Companion.getEmpty()) {
                WifiFieldUpdater updaterFn2 = new WifiFieldUpdater(viewModel, 1);
                composer.updateRememberedValue(updaterFn2);
                key$iv2 = updaterFn2;
            }
            kotlin.jvm.functions.Function1 passwordUpdater = (kotlin.jvm.functions.Function1) key$iv2;
            composer.endReplaceGroup();
            composer.startReplaceGroup(5004770);
            boolean changeToken3 = composer.changedInstance(viewModel);
            Object key$iv3 = composer.rememberedValue();
            if (changeToken3 || key$iv3 == androidx.compose.runtime.Composer.Companion.getEmpty()) {
                // A reference to the view model's onConnectClicked method, later cast to Function0
                // and passed as the connect callback.
                NavigationCallback connectCallback = new NavigationCallback(0, viewModel, FillWifiDetailsViewModel.class, "onConnectClicked", "onConnectClicked()V", 0, 4);
                composer.updateRememberedValue(connectCallback);
                key$iv3 = connectCallback;
            }
            KFunction connectAction = (KFunction) key$iv3;
            composer.endReplaceGroup();
            // Passing 0 leaves every argument slot of connectContent empty, so it asks the
            // composer about each of the seven arguments itself.
            connectContent(mode, ssid, password, isFormValid, ssidUpdater, passwordUpdater, (kotlin.jvm.functions.Function0) connectAction, composer, 0);
        } else {
            composer.skipToGroupEnd();
        }
        androidx.compose.runtime.ScopeUpdateScope updateScope = composer.endRestartGroup();
        if (updateScope != null) {
            // Keeps the caller's original flags, not argFlags, for the rerun.
            ConnectScreenUpdate dispatcher = new ConnectScreenUpdate(viewModel, flags, 13);
            updateScope.updateScope(dispatcher);
        }
    }

    public static final void connectContent(ConnectMode mode, String ssid, String password, boolean enabled, kotlin.jvm.functions.Function1 onSsidChanged, kotlin.jvm.functions.Function1 onPasswordChanged, kotlin.jvm.functions.Function0 onConnectClicked, androidx.compose.runtime.Composer composer, int flags) {
        composer.startRestartGroup(-1585157345);
        int argFlags = flags;
        // Each argument owns a three-bit slot. When the caller left the slot zero, the composer is
        // asked; the higher bit means changed and the lower bit means unchanged.
        if ((flags & 6) == 0) {
            // mode is compared by its ordinal, an int, rather than as an object.
            argFlags |= composer.changed(mode.ordinal()) ? 4 : 2;
        }
        if ((flags & 48) == 0) {
            argFlags |= composer.changed(ssid) ? 32 : 16;
        }
        int retentionToken = argFlags;
        if ((retentionToken & 384) == 0) {
            retentionToken |= composer.changed(password) ? 256 : 128;
        }
        int retentionToken2 = retentionToken;
        if ((retentionToken2 & 3072) == 0) {
            retentionToken2 |= composer.changed(enabled) ? 2048 : 1024;
        }
        int retentionToken3 = retentionToken2;
        if ((retentionToken3 & 24576) == 0) {
            retentionToken3 |= composer.changedInstance(onSsidChanged) ? 16384 : 8192;
        }
        int retentionToken4 = retentionToken3;
        if ((retentionToken4 & 196608) == 0) {
            retentionToken4 |= composer.changedInstance(onPasswordChanged) ? 131072 : 65536;
        }
        int retentionToken5 = retentionToken4;
        if ((retentionToken5 & 1572864) == 0) {
            retentionToken5 |= composer.changedInstance(onConnectClicked) ? 1048576 : 524288;
        }
        int retentionToken6 = retentionToken5;
        // 599187 is 524288+65536+8192+1024+128+16+2+1, the lower bit of all seven slots plus bit
        // 0. Only 599186 can reach skipToGroupEnd().
        if ((retentionToken6 & 599187) != 599186 || !composer.getSkipping()) {
            androidx.compose.runtime.internal.ComposableLambdaImpl footerContent = FooterCache.footerLambda;
            // The content lambda receives all seven arguments in the order mode, ssid,
            // onSsidChanged, password, onPasswordChanged, enabled, onConnectClicked.
            ShareAccessContentLambda contentLambda = new ShareAccessContentLambda(mode, ssid, onSsidChanged, password, onPasswordChanged, enabled, onConnectClicked);
            ButtonsKt.surfaceFrame(null, footerContent, 0.0F, 0.0F, false, false, false, null, androidx.compose.runtime.internal.ComposableLambdaKt.rememberComposableLambda(-843392721, true, contentLambda, composer, 54), composer, 100663344, 253);
        } else {
            composer.skipToGroupEnd();
        }
        androidx.compose.runtime.ScopeUpdateScope updateScope = composer.endRestartGroup();
        if (updateScope != null) {
            // ScreenArgsLambda calls connectContent again with these same arguments and the
            // original flags with bit 0 set, which rules out the skip.
            ScreenArgsLambda dispatcher = new ScreenArgsLambda(mode, ssid, password, enabled, onSsidChanged, onPasswordChanged, onConnectClicked, flags);
            updateScope.updateScope(dispatcher);
        }
    }

    /** The bridge's admins ({@code app.ui3.BridgeAdminScreenKt.BridgeAdminScreen}) under the name the destinations call. */
    public static final void BridgeAdminsScreen(BridgeAdminsViewModel viewModel, androidx.compose.runtime.Composer composer, int changed) {
        app.ui3.BridgeAdminScreenKt.BridgeAdminScreen(viewModel, composer, changed);
    }
}
