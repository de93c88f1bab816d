/*
 * Renders the screen for a bridge that lost its connection. BridgeLostConnectionScreen reads the
 * name from the screen's getObteLioDto(), builds two remembered callback actions from the
 * navigator and screen, and hands all three to BridgeLostConnectionContent. The content composable
 * sizes a surface to the whole screen, paints it in the theme background, pads it for the
 * navigation bars, and fills it through AuthScreens.showVisualLayout with a panel built from the
 * name and the two callbacks. Both composables skip their body when Compose reports every argument
 * unchanged. Each also registers a restart lambda that carries its own arguments.
 */
package com.bravenex.ralsarix.screen.bridge.details;

import androidx.compose.ui.Modifier;

import androidx.compose.ui.graphics.RectangleShapeKt;

import app.screen.accessory.ScreenContentDispatcher;

import androidx.compose.runtime.ScopeUpdateScope;
import androidx.compose.runtime.Composer;

import app.ui3.AuthScreens;

import app.bridge.reset.BridgeDetailsKeysPair;
import app.bridge.reset.BridgeLostConnectionAction;

import com.bravenex.ralsarix.navigation.Screen;

import app.taldezo.ProceedPanelContent;

import app.lock.ui.ScreenLambda;

import app.navigation.ScreenNavigator;

import androidx.compose.material3.ColorScheme;
import androidx.compose.material3.ColorSchemeKt;

public abstract class BridgeLostConnectionScreenKt {
    public static final void BridgeLostConnectionScreen(final Screen.BridgeLostConnection screen, final ScreenNavigator navigator, androidx.compose.runtime.Composer composer, final int n) {
        composer.startRestartGroup(42351431);
        // Each argument gets a three-bit slot in changed: 4 or 32 marks screen or navigator as
        // changed, 2 or 16 marks it as unchanged, and the caller's n is merged in.
        int changed = (composer.changed(screen) ? 4 : 2) | n | (composer.changed(navigator) ? 32 : 16);
        // Skips only when both slots read unchanged and bit 0 is clear. With both unchanged the
        // low bits are 2|16 = 18, and 18 & 19 = 18. A changed screen gives 4|16 = 20, and 20 & 19
        // = 16, so the body runs.
        if ((changed & 19) == 18 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            String name = screen.getObteLioDto().getName();
            composer.startReplaceGroup(-1633490746);
            // The cached action is rebuilt when navigator or screen changed, or when nothing is
            // cached yet (Composer.Companion.getEmpty()).
            boolean invalid = ((changed & 112) == 32) | ((changed & 14) == 4);
            Object checkInternetAction = composer.rememberedValue();
            if (invalid || checkInternetAction == Composer.Companion.getEmpty()) {
                checkInternetAction = new BridgeLostConnectionAction(navigator, screen, 0);
                composer.updateRememberedValue(checkInternetAction);
            }
            kotlin.jvm.functions.Function0 onCheckInternet = (kotlin.jvm.functions.Function0) checkInternetAction;
            composer.endReplaceGroup();
            composer.startReplaceGroup(-1633490746);
            // Uses the same key test as the first action but in its own replace group, which owns
            // its own remembered slot, so the two actions are cached and rebuilt independently.
            boolean invalid2 = ((changed & 112) == 32) | ((changed & 14) == 4);
            Object bridgeTipsAction = composer.rememberedValue();
            if (invalid2 || bridgeTipsAction == Composer.Companion.getEmpty()) {
                bridgeTipsAction = new BridgeLostConnectionAction(navigator, screen, 1);
                composer.updateRememberedValue(bridgeTipsAction);
            }
            kotlin.jvm.functions.Function0 onShowBridgeTips = (kotlin.jvm.functions.Function0) bridgeTipsAction;
            composer.endReplaceGroup();
            // Passing 0 gives the content no change information, so it asks the composer about
            // each argument itself.
            BridgeLostConnectionContent(name, onCheckInternet, onShowBridgeTips, composer, 0);
        }
        ScopeUpdateScope scope = composer.endRestartGroup();
        if (scope != null) {
            // Gives Compose a ScreenContentDispatcher built from the same n, screen and navigator,
            // so this scope can be re-run on its own after invalidation.
            scope.updateScope(new ScreenContentDispatcher(n, 19, screen, navigator));
        }
    }

    public static final void BridgeLostConnectionContent(final String name, final kotlin.jvm.functions.Function0 onCheckInternet, final kotlin.jvm.functions.Function0 onShowBridgeTips, Composer composer, final int n) {
        int changed;
        composer.startRestartGroup(53966383);
        // A zero slot in n means the caller knew nothing about name, so the composer is asked;
        // otherwise the caller's bits are kept. The two callbacks go through changedInstance,
        // which compares them by instance.
        if ((n & 6) == 0) {
            changed = n | (composer.changed(name) ? 4 : 2);
        } else {
            changed = n;
        }
        if ((n & 48) == 0) {
            changed |= composer.changedInstance(onCheckInternet) ? 32 : 16;
        }
        if ((n & 384) == 0) {
            changed |= composer.changedInstance(onShowBridgeTips) ? 256 : 128;
        }
        // Mask 147 covers the low bit of all three slots plus bit 0. 146 = 2|16|128 means name and
        // both callbacks are unchanged.
        if ((changed & 147) == 146 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            // The composable lambda is remembered under its key, and ProceedPanelContent holds the
            // name and both callbacks, so the panel always draws with the latest values.
            AuthScreens.INSTANCE.showVisualLayout(androidx.compose.foundation.layout.WindowInsetsPadding_androidKt.navigationBarsPadding(app.compose.JavaBridges.background(androidx.compose.foundation.layout.SizeKt.fillMaxSize(Modifier.Companion, 1.0f), app.compose.JavaBridges.getBackground((ColorScheme) composer.consume(ColorSchemeKt.getLocalColorScheme())), RectangleShapeKt.getRectangleShape())), 0.0f, BridgeDetailsKeysPair.keyA, BridgeDetailsKeysPair.keyB, androidx.compose.runtime.internal.ComposableLambdaKt.rememberComposableLambda(256368566, true, new ProceedPanelContent(1, name, onCheckInternet, onShowBridgeTips), composer, 54), composer, 224256, 6);
        }
        ScopeUpdateScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.updateScope(new ScreenLambda(name, onCheckInternet, onShowBridgeTips, n, 5));
        }
    }
}
