/*
 * Composable screens built on ResetConfigViewModel and XLProduct. ScreenStateContent starts a load
 * effect for the view model and animates between ScreenState2 values read from its
 * targetScreenState. ProductItem and ProductDetailItem each lay out a full-size,
 * background-coloured visual layout with a product image slot and a text slot. ResetConfigScreen
 * forwards to ScreenStateContent. The composables skip their bodies when no argument changed and
 * the composer allows skipping, and register restart lambdas with their original arguments.
 */
package app.ui.screens2;

import app.screen.accessory.ScreenContentDispatcher;
import app.ui3.AuthScreens;
import app.ui.screens2.ProductDetailContent;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import app.geofence2.UiCallbackDispatcher;
import androidx.compose.ui.graphics.RectangleShapeKt;
import kotlin.Unit;
import lockscreen.ScreenContentLambda;
import app.resetlock.ResetConfigViewModel;
import app.resetlock.ResetImageContent;
import app.resetlock.ResetImageContentFallback;
import app.resetlock.ResetStateContent;
import app.resetlock.ResetStateLoader;
import app.resetlock.ScreenState2;
import app.recompose.RecomposeBlock;
import app.ui.screens.StatusScreenContent;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.Modifier;

import com.bravenex.xlockprotocol.dto.XLProduct;

public abstract class ProductScreens {
    public static final void ScreenStateContent(ResetConfigViewModel resetConfigViewModel, androidx.compose.runtime.Composer composer, int changed) {
        composer.startRestartGroup(-611651128);
        // The else branch runs unless bit 1 is set and bit 0 is clear in the combined value, or
        // composer.getSkipping() is false. A model for which composer.j is true contributes 4, which leaves
        // bit 1 to the caller's changed bits.
        if ((((composer.changedInstance(resetConfigViewModel) ? 4 : 2) | changed) & 3) == 2 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            // Unit is a constant key, so the LaunchedEffect starts its loader once when this call
            // enters composition, and recomposition alone does not restart it. Leaving composition
            // cancels it.
            Unit unit = Unit.INSTANCE;
            composer.startReplaceGroup(5004770);
            boolean modelChanged = composer.changedInstance(resetConfigViewModel);
            Object loader = composer.rememberedValue();
            Object empty = androidx.compose.runtime.Composer.Companion.getEmpty();
            if (modelChanged || loader == empty) {
                loader = new ResetStateLoader(resetConfigViewModel, null);
                composer.updateRememberedValue(loader);
            }
            Function2 loadEffect = (Function2) loader;
            composer.endReplaceGroup();
            androidx.compose.runtime.EffectsKt.LaunchedEffect(unit, loadEffect, composer, 0);
            // Reading the MutableState during composition subscribes this scope, so a new target
            // state recomposes and AnimatedContent animates from the old state to the new one.
            ScreenState2 screenState2 = (ScreenState2) ((androidx.compose.runtime.MutableState) resetConfigViewModel.targetScreenState).getValue();
            Modifier modifier = app.ui4.ModifierCalls.INSTANCE.fillMaxSize(Modifier.Companion, 1.0F);
            composer.startReplaceGroup(1849434622);
            // The transition spec handed to AnimatedContent is built from a constant only, so it
            // is remembered once with no key.
            Object dispatcher = composer.rememberedValue();
            if (dispatcher == empty) {
                dispatcher = new UiCallbackDispatcher(21);
                composer.updateRememberedValue(dispatcher);
            }
            Function1 stateCallback = (Function1) dispatcher;
            composer.endReplaceGroup();
            // The content lambda is built from the view model, and "screenState" is the
            // animation's label.
            androidx.compose.animation.AnimatedContentKt.AnimatedContent(screenState2, modifier, stateCallback, null, "screenState", null,
                    (kotlin.jvm.functions.Function4) app.compose.ComposableLambdaCalls.INSTANCE.remember(-95101713, new ResetStateContent(resetConfigViewModel), composer), composer, 1597872, 40);
        }
        androidx.compose.runtime.ScopeUpdateScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.updateScope(new RecomposeBlock(resetConfigViewModel, changed, 3));
        }
    }

    public static final void ProductItem(XLProduct product, String screenState, androidx.compose.runtime.Composer composer, int changed) {
        composer.startRestartGroup(1150337517);
        // Skips only when both arguments are unchanged: product gives 2 and screenState 16, so 18
        // & 0x13 = 18. A changed product gives 4 instead, 20 & 0x13 = 16, and the body runs.
        if ((((composer.changed(product) ? 4 : 2) | changed | (composer.changed(screenState) ? 32 : 16)) & 0x13) == 18 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            // The image slot gets the product and the text slot gets the screenState string. The
            // background colour comes from the current colour scheme, with a rectangle shape.
            AuthScreens.showVisualLayout(app.ui4.ModifierCalls.INSTANCE.background(app.ui4.ModifierCalls.INSTANCE.fillMaxSize(Modifier.Companion, 1.0F),
                    app.ui4.ColorSchemeCalls.backgroundColor(app.ui4.ColorSchemeCalls.current(composer)), RectangleShapeKt.getRectangleShape()), 0.0F, null,
                    app.compose.ComposableLambdaCalls.INSTANCE.remember(257468903, new ResetImageContent(product), composer),
                    app.compose.ComposableLambdaCalls.INSTANCE.remember(-604835258, new StatusScreenContent(screenState, 17), composer), composer, 221184, 14);
        }
        androidx.compose.runtime.ScopeUpdateScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.updateScope(new ScreenContentDispatcher(changed, 6, product, screenState));
        }
    }

    public static final void ProductDetailItem(int changed, androidx.compose.runtime.Composer composer, XLProduct product, String screenTitle,
            String screenImage, Function0 onClickOpenManual) {
        composer.startRestartGroup(1468165661);
        // Four slots this time: all unchanged gives 2+16+128+1024 = 1170, which matches 0x493 and
        // lets the body be skipped.
        if ((((composer.changed(product) ? 4 : 2) | changed | (composer.changed(screenTitle) ? 32 : 16) | (composer.changed(screenImage) ? 256 : 128)
                | (composer.changedInstance(onClickOpenManual) ? 2048 : 1024)) & 0x493) == 1170 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            AuthScreens.showVisualLayout(app.ui4.ModifierCalls.INSTANCE.background(app.ui4.ModifierCalls.INSTANCE.fillMaxSize(Modifier.Companion, 1.0F),
                    app.ui4.ColorSchemeCalls.backgroundColor(app.ui4.ColorSchemeCalls.current(composer)), RectangleShapeKt.getRectangleShape()), 0.0F, null,
                    app.compose.ComposableLambdaCalls.INSTANCE.remember(-1443854313, new ResetImageContentFallback(product), composer),
                    app.compose.ComposableLambdaCalls.INSTANCE.remember(1813996406, new ProductDetailContent(screenTitle, screenImage, onClickOpenManual, 8), composer),
                    composer, 221184, 14);
        }
        androidx.compose.runtime.ScopeUpdateScope scope = composer.endRestartGroup();
        if (scope != null) {
            // ScreenContentLambda receives the arguments in a different order from the one this
            // method declares.
            scope.updateScope(new ScreenContentLambda(product, screenTitle, screenImage, onClickOpenManual, changed, 11));
        }
    }

    /** The lock's reset-configuration screen ({@link #ScreenStateContent}) under the name the destinations call. */
    public static final void ResetConfigScreen(ResetConfigViewModel viewModel, androidx.compose.runtime.Composer composer, int changed) {
        ScreenStateContent(viewModel, composer, changed);
    }
}
