/*
 * Shows the screen for a bridge that lost contact with a lock. BridgeLostDeviceConnectionScreen
 * caches one action built from the navigator and screen and passes it, with the screen's lock name
 * and product, to BridgeLostDeviceConnectionContent. The content composable draws a full-size
 * background surface padded for the navigation bars. It fills that surface through
 * AuthScreens.showVisualLayout, using a ScreenContent lambda that holds the product, lock name and
 * callback. Both functions run their body only when an argument changed or the composer is not
 * skipping.
 */
package com.bravenex.ralsarix.screen.bridge.details;

import androidx.compose.ui.Modifier;

import androidx.compose.ui.graphics.RectangleShapeKt;

import app.screen.accessory.ScreenContentDispatcher;

import androidx.compose.runtime.ScopeUpdateScope;
import androidx.compose.runtime.Composer;

import app.ui3.AuthScreens;

import app.bridge.reset.BridgeDetailsKeysQuad;

import com.bravenex.ralsarix.navigation.Screen;
import com.bravenex.xlockprotocol.dto.XLProduct;

import app.navigation.destinations.ScreenContent;

import app.recalibrate.ScreenActionLambda;

import app.navigation.ScreenNavigator;

import androidx.compose.material3.ColorScheme;
import androidx.compose.material3.ColorSchemeKt;

import app.lock.ui2.SwitchComposeLambda;

public abstract class BridgeLostDeviceConnectionScreenKt {
    public static final void BridgeLostDeviceConnectionScreen(final Screen.BridgeLostDeviceConnection screen, final ScreenNavigator navigator, androidx.compose.runtime.Composer composer, final int n) {
        composer.startRestartGroup(-2121068699);
        // 4 or 32 flags screen or navigator as changed, and 2 or 16 as unchanged. (changed & 19)
        // == 18 then holds only when both are unchanged and bit 0 is clear.
        int changed = (composer.changed(screen) ? 4 : 2) | n | (composer.changed(navigator) ? 32 : 16);
        if ((changed & 19) == 18 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            composer.startReplaceGroup(-1633490746);
            // The action is rebuilt only when navigator or screen changed, or when the slot is
            // still empty (Composer.Companion.getEmpty()).
            boolean invalid = ((changed & 112) == 32) | ((changed & 14) == 4);
            Object checkConnectionAction = composer.rememberedValue();
            if (invalid || checkConnectionAction == Composer.Companion.getEmpty()) {
                checkConnectionAction = new ScreenActionLambda(26, navigator, screen);
                composer.updateRememberedValue(checkConnectionAction);
            }
            kotlin.jvm.functions.Function0 onCheckConnection = (kotlin.jvm.functions.Function0) checkConnectionAction;
            composer.endReplaceGroup();
            // Lock name and product are read from the screen on each run of the body, so a new
            // screen value shows new text. Passing n = 0 makes the content check each argument
            // itself.
            BridgeLostDeviceConnectionContent(screen.getLockName(), screen.getProduct(), onCheckConnection, composer, 0);
        }
        ScopeUpdateScope scope = composer.endRestartGroup();
        if (scope != null) {
            // Registers a ScreenContentDispatcher over the same n, screen and navigator as the way
            // Compose re-runs this scope.
            scope.updateScope(new ScreenContentDispatcher(n, 20, screen, navigator));
        }
    }

    public static final void BridgeLostDeviceConnectionContent(final String lockName, final XLProduct product, final kotlin.jvm.functions.Function0 onCheckConnection, Composer composer, final int n) {
        int changed;
        composer.startRestartGroup(-305684314);
        if ((n & 6) == 0) {
            changed = n | (composer.changed(lockName) ? 4 : 2);
        } else {
            changed = n;
        }
        if ((n & 48) == 0) {
            // product is compared with changed, which uses equality, while the callback goes
            // through changedInstance.
            changed |= composer.changed(product) ? 32 : 16;
        }
        if ((n & 384) == 0) {
            changed |= composer.changedInstance(onCheckConnection) ? 256 : 128;
        }
        // 146 = 2|16|128, the unchanged marks of lockName, product and onCheckConnection. Any
        // changed argument, or a set bit 0, gives a different result and recomposes the layout.
        if ((changed & 147) == 146 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            AuthScreens.INSTANCE.showVisualLayout(androidx.compose.foundation.layout.WindowInsetsPadding_androidKt.navigationBarsPadding(app.compose.JavaBridges.background(androidx.compose.foundation.layout.SizeKt.fillMaxSize(Modifier.Companion, 1.0f), app.compose.JavaBridges.getBackground((ColorScheme) composer.consume(ColorSchemeKt.getLocalColorScheme())), RectangleShapeKt.getRectangleShape())), 0.0f, BridgeDetailsKeysQuad.keyA, BridgeDetailsKeysQuad.keyB, androidx.compose.runtime.internal.ComposableLambdaKt.rememberComposableLambda(-426051667, true, new ScreenContent(product, lockName, onCheckConnection, 12), composer, 54), composer, 224256, 6);
        }
        ScopeUpdateScope scope = composer.endRestartGroup();
        if (scope != null) {
            // The restart lambda keeps lockName, product, the callback and the original n, so a
            // later recomposition starts from the caller's change bits.
            scope.updateScope(new SwitchComposeLambda(lockName, product, onCheckConnection, n, 22));
        }
    }
}
