package com.bravenex.ralsarix.screen.bridge.details;

import G0.m_2;

import N0.I_2;

import app.screen.accessory.ScreenContentDispatcher;

import androidx.compose.runtime.k0_2;
import androidx.compose.runtime.n_2;

import app.ui3.z0_2;

import app.bridge.reset.BridgeDetailsKeysPair;
import app.bridge.reset.BridgeLostConnectionAction;

import com.bravenex.ralsarix.navigation.Screen;

import app.taldezo.ProceedPanelContent;

import app.lock.ui.ScreenLambda;

import app.navigation.ScreenNavigator;

import app.ralsarix.ui.W_2;
import app.ralsarix.ui.X_2;

public abstract class BridgeLostConnectionScreenKt {
    public static final void BridgeLostConnectionScreen(final Screen.BridgeLostConnection screen, final ScreenNavigator navigator, androidx.compose.runtime.Composer composer, final int n) {
        composer.b0(42351431);
        // Bit 4 marks a changed screen and 2 an unchanged one; 32 and 16 do the same for
        // navigator. With both unchanged and n = 0 this gives 2 | 16 = 18.
        int changed = (composer.h(screen) ? 4 : 2) | n | (composer.h(navigator) ? 32 : 16);
        // The body is skipped only when neither argument changed and the lowest bit of n is clear.
        // A changed screen gives 4 | 16 = 20, and 20 & 19 = 16, so the body runs.
        if ((changed & 19) == 18 && composer.C()) {
            composer.S();
        } else {
            String name = screen.obteLio.getName();
            composer.Z(-1633490746);
            // The cached action is rebuilt when navigator or screen changed, or when nothing is
            // cached yet (k_2.a).
            boolean invalid = ((changed & 112) == 32) | ((changed & 14) == 4);
            Object checkInternetAction = composer.M();
            if (invalid || checkInternetAction == androidx.compose.runtime.k_2.a) {
                checkInternetAction = new BridgeLostConnectionAction(navigator, screen, 0);
                composer.k0(checkInternetAction);
            }
            rd.a_2 onCheckInternet = (rd.a_2) checkInternetAction;
            composer.q(false);
            composer.Z(-1633490746);
            boolean invalid2 = ((changed & 112) == 32) | ((changed & 14) == 4);
            Object bridgeTipsAction = composer.M();
            if (invalid2 || bridgeTipsAction == androidx.compose.runtime.k_2.a) {
                // This action differs from the first only in its last argument, 1 instead of 0.
                bridgeTipsAction = new BridgeLostConnectionAction(navigator, screen, 1);
                composer.k0(bridgeTipsAction);
            }
            rd.a_2 onShowBridgeTips = (rd.a_2) bridgeTipsAction;
            composer.q(false);
            BridgeLostConnectionContent(name, onCheckInternet, onShowBridgeTips, composer, 0);
        }
        // u() may return null, and then nothing is stored for this call.
        k0_2 scope = composer.u();
        if (scope != null) {
            scope.d = new ScreenContentDispatcher(n, 19, screen, navigator);
        }
    }

    public static final void BridgeLostConnectionContent(final String name, final rd.a_2 onCheckInternet, final rd.a_2 onShowBridgeTips, n_2 composer, final int n) {
        int changed;
        composer.b0(53966383);
        // name is checked here only when the caller left bits 6 at zero; otherwise the caller's
        // bits stand.
        if ((n & 6) == 0) {
            changed = n | (composer.h(name) ? 4 : 2);
        } else {
            changed = n;
        }
        if ((n & 48) == 0) {
            changed |= composer.j(onCheckInternet) ? 32 : 16;
        }
        if ((n & 384) == 0) {
            changed |= composer.j(onShowBridgeTips) ? 256 : 128;
        }
        // 147 covers the lowest bit plus one "unchanged" bit per argument: 2 | 16 | 128 = 146 when
        // all three match.
        if ((changed & 147) == 146 && composer.C()) {
            composer.S();
        } else {
            z0_2.a(e0.c_2.m(androidx.compose.foundation.a_2.b(androidx.compose.foundation.layout.d_2.c(m_2.s, 1.0f), ((W_2) composer.l(X_2.a)).n, I_2.a)), 0.0f, BridgeDetailsKeysPair.keyA, BridgeDetailsKeysPair.keyB, C0.h_2.e(256368566, new ProceedPanelContent(1, name, onCheckInternet, onShowBridgeTips), composer), composer, 224256, 6);
        }
        k0_2 scope = composer.u();
        if (scope != null) {
            scope.d = new ScreenLambda(name, onCheckInternet, onShowBridgeTips, n, 5);
        }
    }
}
