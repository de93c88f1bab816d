package com.bravenex.ralsarix.screen.bridge.details;

import G0.m_2;

import N0.I_2;

import app.screen.accessory.ScreenContentDispatcher;

import androidx.compose.runtime.k0_2;
import androidx.compose.runtime.n_2;

import app.ui3.z0_2;

import app.bridge.reset.BridgeDetailsKeysQuad;

import com.bravenex.ralsarix.navigation.Screen;
import com.bravenex.xlockprotocol.dto.XLProduct;

import app.navigation.destinations.ScreenContent;

import app.recalibrate.ScreenActionLambda;

import app.navigation.ScreenNavigator;

import app.ralsarix.ui.W_2;
import app.ralsarix.ui.X_2;

import app.lock.ui2.SwitchComposeLambda;

public abstract class BridgeLostDeviceConnectionScreenKt {
    public static final void BridgeLostDeviceConnectionScreen(final Screen.BridgeLostDeviceConnection screen, final ScreenNavigator navigator, androidx.compose.runtime.Composer composer, final int n) {
        composer.b0(-2121068699);
        // Same layout as the lost-connection screen: 4/2 for screen and 32/16 for navigator, with
        // the bits of n kept.
        int changed = (composer.h(screen) ? 4 : 2) | n | (composer.h(navigator) ? 32 : 16);
        // With both arguments unchanged and n = 0, 2 | 16 = 18, so recomposition can be skipped.
        if ((changed & 19) == 18 && composer.C()) {
            composer.S();
        } else {
            composer.Z(-1633490746);
            // The action is rebuilt only when navigator or screen changed, or when the slot is
            // still empty (k_2.a).
            boolean invalid = ((changed & 112) == 32) | ((changed & 14) == 4);
            Object checkConnectionAction = composer.M();
            if (invalid || checkConnectionAction == androidx.compose.runtime.k_2.a) {
                checkConnectionAction = new ScreenActionLambda(26, navigator, screen);
                composer.k0(checkConnectionAction);
            }
            rd.a_2 onCheckConnection = (rd.a_2) checkConnectionAction;
            composer.q(false);
            // Flags of 0 make the content check lockName, product and the action itself.
            BridgeLostDeviceConnectionContent(screen.lockName, screen.product, onCheckConnection, composer, 0);
        }
        k0_2 scope = composer.u();
        if (scope != null) {
            scope.d = new ScreenContentDispatcher(n, 20, screen, navigator);
        }
    }

    public static final void BridgeLostDeviceConnectionContent(final String lockName, final XLProduct product, final rd.a_2 onCheckConnection, n_2 composer, final int n) {
        int changed;
        composer.b0(-305684314);
        if ((n & 6) == 0) {
            changed = n | (composer.h(lockName) ? 4 : 2);
        } else {
            changed = n;
        }
        if ((n & 48) == 0) {
            // product is compared with h, while the action uses j, the same split the other
            // content functions make between values and lambdas.
            changed |= composer.h(product) ? 32 : 16;
        }
        if ((n & 384) == 0) {
            changed |= composer.j(onCheckConnection) ? 256 : 128;
        }
        // The body is skipped only if all three arguments report unchanged: 2 | 16 | 128 = 146.
        if ((changed & 147) == 146 && composer.C()) {
            composer.S();
        } else {
            z0_2.a(e0.c_2.m(androidx.compose.foundation.a_2.b(androidx.compose.foundation.layout.d_2.c(m_2.s, 1.0f), ((W_2) composer.l(X_2.a)).n, I_2.a)), 0.0f, BridgeDetailsKeysQuad.keyA, BridgeDetailsKeysQuad.keyB, C0.h_2.e(-426051667, new ScreenContent(product, lockName, onCheckConnection, 12), composer), composer, 224256, 6);
        }
        k0_2 scope = composer.u();
        if (scope != null) {
            scope.d = new SwitchComposeLambda(lockName, product, onCheckConnection, n, 22);
        }
    }
}
