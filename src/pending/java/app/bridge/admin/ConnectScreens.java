package app.bridge.admin;

import androidx.compose.runtime.L0_2;
import androidx.compose.runtime.k0_2;

import app.connect.ConnectScreenUpdate;

import app.screen.ShareAccessContentLambda;

import app.ui4.ButtonsKt;

import kotlin.reflect.KFunction;

/**
 * Composable entry points for the Wi-Fi details form of the bridge setup.
 */
public abstract class ConnectScreens {
    public static final void connectScreen(FillWifiDetailsViewModel viewModel, androidx.compose.runtime.n_2 composer, int flags) {
        composer.b0(1032141531);
        int argFlags = flags | (composer.j(viewModel) ? 4 : 2);
        if ((argFlags & 3) != 2 || !composer.C()) {
            // With no obteLio the form is Manual; otherwise only the password is asked for
            // (FillPassword).
            ConnectMode mode = viewModel.fillWifiDetailsScreen.obteLio == null ? ConnectMode.Manual : ConnectMode.FillPassword;
            String ssid = (String) ((L0_2) viewModel.ssidState).getValue();
            String password = (String) ((L0_2) viewModel.passwordState).getValue();
            // Unboxing throws NullPointerException if the validity state ever holds null.
            boolean isFormValid = (Boolean) viewModel.isFormValidState.getValue();
            composer.Z(5004770);
            boolean changeToken = composer.j(viewModel);
            Object key$iv = composer.M();
            // Each callback lives in its own slot. It is rebuilt when j(viewModel) is true or the
            // slot equals k_2.a.
            if (changeToken || key$iv == androidx.compose.runtime.k_2.a) {
                WifiFieldUpdater updaterFn = new WifiFieldUpdater(viewModel, 0);
                composer.k0(updaterFn);
                key$iv = updaterFn;
            }
            rd.c_2 ssidUpdater = (rd.c_2) key$iv;
            composer.q(false);
            composer.Z(5004770);
            boolean changeToken2 = composer.j(viewModel);
            Object key$iv2 = composer.M();
            if (changeToken2 || key$iv2 == androidx.compose.runtime.k_2.a) {
                WifiFieldUpdater updaterFn2 = new WifiFieldUpdater(viewModel, 1);
                composer.k0(updaterFn2);
                key$iv2 = updaterFn2;
            }
            rd.c_2 passwordUpdater = (rd.c_2) key$iv2;
            composer.q(false);
            composer.Z(5004770);
            boolean changeToken3 = composer.j(viewModel);
            Object key$iv3 = composer.M();
            if (changeToken3 || key$iv3 == androidx.compose.runtime.k_2.a) {
                // Bound to onConnectClicked on this view model, then used as a no-argument
                // callback.
                NavigationCallback connectCallback = new NavigationCallback(0, viewModel, FillWifiDetailsViewModel.class, "onConnectClicked", "onConnectClicked()V", 0, 4);
                composer.k0(connectCallback);
                key$iv3 = connectCallback;
            }
            KFunction connectAction = (KFunction) key$iv3;
            composer.q(false);
            connectContent(mode, ssid, password, isFormValid, ssidUpdater, passwordUpdater, (rd.a_2) connectAction, composer, 0);
        } else {
            composer.S();
        }
        k0_2 updateScope = composer.u();
        if (updateScope != null) {
            ConnectScreenUpdate dispatcher = new ConnectScreenUpdate(viewModel, flags, 13);
            updateScope.d = dispatcher;
        }
    }

    public static final void connectContent(ConnectMode mode, String ssid, String password, boolean enabled, rd.c_2 onSsidChanged, rd.c_2 onPasswordChanged, rd.a_2 onConnectClicked, androidx.compose.runtime.n_2 composer, int flags) {
        composer.b0(-1585157345);
        int argFlags = flags;
        if ((flags & 6) == 0) {
            // The mode is compared by its ordinal, so reordering ConnectMode constants changes the
            // slot outcome.
            argFlags |= composer.f(mode.ordinal()) ? 4 : 2;
        }
        if ((flags & 48) == 0) {
            argFlags |= composer.h(ssid) ? 32 : 16;
        }
        int retentionToken = argFlags;
        if ((retentionToken & 384) == 0) {
            retentionToken |= composer.h(password) ? 256 : 128;
        }
        int retentionToken2 = retentionToken;
        if ((retentionToken2 & 3072) == 0) {
            retentionToken2 |= composer.i(enabled) ? 2048 : 1024;
        }
        int retentionToken3 = retentionToken2;
        if ((retentionToken3 & 24576) == 0) {
            retentionToken3 |= composer.j(onSsidChanged) ? 16384 : 8192;
        }
        int retentionToken4 = retentionToken3;
        if ((retentionToken4 & 196608) == 0) {
            retentionToken4 |= composer.j(onPasswordChanged) ? 131072 : 65536;
        }
        int retentionToken5 = retentionToken4;
        if ((retentionToken5 & 1572864) == 0) {
            retentionToken5 |= composer.j(onConnectClicked) ? 1048576 : 524288;
        }
        int retentionToken6 = retentionToken5;
        // 599187 is 524288+65536+8192+1024+128+16+2+1, the lower bit of all seven slots plus bit
        // 0. Only 599186 can reach S().
        if ((retentionToken6 & 599187) != 599186 || !composer.C()) {
            C0.g_2 footerContent = FooterCache.footerLambda;
            ShareAccessContentLambda contentLambda = new ShareAccessContentLambda(mode, ssid, onSsidChanged, password, onPasswordChanged, enabled, onConnectClicked);
            ButtonsKt.surfaceFrame(null, footerContent, 0.0F, 0.0F, false, false, false, null, C0.h_2.e(-843392721, contentLambda, composer), composer, 100663344, 253);
        } else {
            composer.S();
        }
        k0_2 updateScope = composer.u();
        if (updateScope != null) {
            // Recomposition reuses the caller's original flags; kind 0 of ScreenArgsLambda puts
            // the same arguments back in order.
            ScreenArgsLambda dispatcher = new ScreenArgsLambda(mode, ssid, password, enabled, onSsidChanged, onPasswordChanged, onConnectClicked, flags);
            updateScope.d = dispatcher;
        }
    }
}
