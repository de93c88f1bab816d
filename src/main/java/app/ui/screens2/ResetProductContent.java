/*
 * Holds one screen and three styled surfaces driven by a view model and product data.
 * ResetProductScreen collects the view model's state and animates between values of its
 * screenState with AnimatedContent. It also runs a view-model action on each ON_START, and passes
 * HandleBackPress a flag derived from the current screenState. ProductCard, ResetButton and
 * ProductItem each fold their arguments into a change mask and skip when nothing changed and
 * skipping is allowed. Otherwise each draws ButtonsKt.surfaceFrame with a ResetTransitions style
 * and a content lambda built from its arguments. Every function registers a restart block holding
 * its inputs after endRestartGroup.
 */
package app.ui.screens2;

import app.geofence2.UiCallbackDispatcher;
import app.ui4.ButtonsKt;
import app.recompose.RecomposeBlock;
import app.lock.ui3.ProductStateContent;
import app.resetlock.ResetButtonUpdate;
import app.resetlock.ProductResetContent;
import app.resetlock.ResetProductAction2;
import app.resetlock.ResetScreenState;
import app.resetlock.ResetTransitions;
import app.resetlock.ScreenState;
import app.screen.accessory.ScreenContentDispatcher;
import app.ui.screens.ScreenContentLambda2;
import app.ui3.DismissibleDialogKt;
import app.ui3.LifecycleEffectsKt;

import com.bravenex.ralsarix.screen.settings.device.reset.ResetProductScreenContent;
import com.bravenex.ralsarix.screen.settings.device.reset.ResetProductViewModel;
import com.bravenex.xlockprotocol.dto.XLProduct;

import kotlin.NoWhenBranchMatchedException;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public abstract class ResetProductContent {
    public static final int DefaultIndex = 0;

    /**
     * Only viewModel is compared. All other data comes from viewModel.state, which is read during
     * composition, so each emitted value recomposes this function.
     */
    public static final void ResetProductScreen(ResetProductViewModel viewModel, androidx.compose.runtime.Composer $composer, int $changed) {
        $composer.startRestartGroup(-2102646367);
        if (((($composer.changedInstance(viewModel) ? 4 : 2) | $changed) & 3) == 2 && $composer.getSkipping()) {
            $composer.skipToGroupEnd();
        } else {
            androidx.compose.runtime.State screenState$delegate = androidx.compose.runtime.SnapshotStateKt.collectAsState(viewModel.state, null, $composer, 0, 1);
            // screenState is the AnimatedContent target, so a new value triggers the animated
            // switch.
            ResetScreenState screenState = ((ScreenState) screenState$delegate.getValue()).screenState;
            androidx.compose.ui.Modifier modifier = app.ui4.ModifierCalls.INSTANCE.fillMaxSize(androidx.compose.ui.Modifier.Companion, 1.0f);
            // There is no viewModel check here. UiCallbackDispatcher(24) captures nothing, so it
            // is built only when rememberedValue() gives Composer.Empty.
            $composer.startReplaceGroup(1849434622);
            Object content$iv = $composer.rememberedValue();
            // Composer.Empty is fetched once and reused by all three remember blocks below.
            Object companion = androidx.compose.runtime.Composer.Companion.getEmpty();
            if (content$iv == companion) {
                Object result = new UiCallbackDispatcher(24);
                content$iv = result;
                $composer.updateRememberedValue(result);
            }
            Function1 invoke = (Function1) content$iv;
            $composer.endReplaceGroup();
            // invoke sits in the transitionSpec position. The null arguments, with default mask
            // 40, leave contentAlignment and contentKey at their defaults. The content lambda is
            // built from viewModel alone.
            androidx.compose.animation.AnimatedContentKt.AnimatedContent(screenState, modifier, invoke, null, "screenState", null, (kotlin.jvm.functions.Function4) app.compose.ComposableLambdaCalls.INSTANCE.rememberComposableLambda(38754241, new ResetProductScreenContent(viewModel), $composer), $composer, 1597872, 40);
            androidx.lifecycle.Lifecycle.Event eventTyped$iv = androidx.lifecycle.Lifecycle.Event.ON_START;
            // ResetProductAction2(viewModel, 0) runs through the ON_START effect. It is rebuilt
            // whenever changedInstance(viewModel) reports a change.
            $composer.startReplaceGroup(5004770);
            boolean changedInvoke = $composer.changedInstance(viewModel);
            Object it = $composer.rememberedValue();
            if (changedInvoke || it == companion) {
                Object result2 = new ResetProductAction2(viewModel, 0);
                it = result2;
                $composer.updateRememberedValue(result2);
            }
            Function0 invoke2 = (Function0) it;
            $composer.endReplaceGroup();
            androidx.lifecycle.compose.LifecycleEffectKt.LifecycleEventEffect(eventTyped$iv, null, invoke2, $composer, 6, 2);
            // The state is read again here. Ordinal 0 yields false, ordinals 1 and 2 yield true,
            // and any other ordinal throws NoWhenBranchMatchedException. For example, while the
            // state is at ordinal 2, HandleBackPress gets true.
            int orCreateKotlinClass4 = ((ScreenState) screenState$delegate.getValue()).screenState.ordinal();
            boolean z;
            if (orCreateKotlinClass4 != 0) {
                z = true;
                if (orCreateKotlinClass4 != 1 && orCreateKotlinClass4 != 2) {
                    throw new NoWhenBranchMatchedException();
                }
            } else {
                z = false;
            }
            $composer.startReplaceGroup(5004770);
            boolean changedGoToAllProducts$default = $composer.changedInstance(viewModel);
            Object onBack = $composer.rememberedValue();
            if (changedGoToAllProducts$default || onBack == companion) {
                // This uses the same action class as the ON_START action, but with 1 as its second
                // argument. It is rebuilt only for a new viewModel instance.
                Object result3 = new ResetProductAction2(viewModel, 1);
                onBack = result3;
                $composer.updateRememberedValue(result3);
            }
            Function0 onBackAction = (Function0) onBack;
            $composer.endReplaceGroup();
            // z is HandleBackPress's first argument and the remembered action its second. The
            // trailing zeros pass no caller change flags and no defaulted parameters.
            DismissibleDialogKt.HandleBackPress(z, onBackAction, $composer, 0, 0);
        }
        androidx.compose.runtime.ScopeUpdateScope endRestartGroup = $composer.endRestartGroup();
        if (endRestartGroup != null) {
            // viewModel and the original $changed go into the restart block.
            endRestartGroup.updateScope(new RecomposeBlock(viewModel, $changed, 5));
        }
    }

    /**
     * Every argument is compared, whatever $changed holds, and the results are ORed onto $changed.
     * imageUrl, product and showProduct are compared by equality, and onClick by identity.
     */
    public static final void ProductCard(String imageUrl, XLProduct product, boolean showProduct, Function0 onClick, androidx.compose.runtime.Composer $composer, int $changed) {
        $composer.startRestartGroup(71721383);
        int $dirty = $changed | ($composer.changed(imageUrl) ? 4 : 2);
        $dirty |= $composer.changed(product) ? 32 : 16;
        $dirty |= $composer.changed(showProduct) ? 256 : 128;
        $dirty |= $composer.changedInstance(onClick) ? 2048 : 1024;
        // 1171 keeps bit 0 and the low bit of the four slots, and 1170 = 2|16|128|1024 means all
        // four are the same. Example: $changed 0 with only showProduct changed gives 2|16|256|1024
        // = 1298, which masks to 1042, so the body runs.
        if (($dirty & 1171) == 1170 && $composer.getSkipping()) {
            $composer.skipToGroupEnd();
        } else {
            // fadeStyle styles this surface. ResetLockCardContent takes product before imageUrl,
            // which is not the order of this function's parameters.
            ButtonsKt.surfaceFrame(null, ResetTransitions.fadeStyle, 0, 0.0f, false, false, false, null, app.compose.ComposableLambdaCalls.INSTANCE.rememberComposableLambda(738747319, new ResetLockCardContent(product, imageUrl, showProduct, onClick), $composer), $composer, 100663728, 249);
        }
        androidx.compose.runtime.ScopeUpdateScope endRestartGroup = $composer.endRestartGroup();
        if (endRestartGroup != null) {
            // ProductStateContent keeps the four inputs, the original $changed, and 1.
            endRestartGroup.updateScope(new ProductStateContent(imageUrl, product, showProduct, onClick, $changed, 1));
        }
    }

    /**
     * startKode serves as the caller's change flags, with slot 6 for imageUrl, 48 for enabled and
     * 384 for onClick. A nonzero slot is kept as given; a zero slot is filled from changed or
     * changedInstance.
     */
    public static final void ResetButton(int startKode, androidx.compose.runtime.Composer $composer, String imageUrl, Function0 onClick, boolean enabled) {
        $composer.startRestartGroup(1252726258);
        int i5 = startKode;
        // The caller's bits are always kept. The imageUrl comparison is added only when its slot
        // is empty; otherwise 0 is ORed in.
        int $dirty = i5 | ((i5 & 6) == 0 ? $composer.changed(imageUrl) ? 4 : 2 : 0);
        if ((i5 & 48) == 0) {
            $dirty |= $composer.changed(enabled) ? 32 : 16;
        }
        if ((i5 & 384) == 0) {
            $dirty |= $composer.changedInstance(onClick) ? 256 : 128;
        }
        // 147 keeps bit 0 and each slot's low bit, and 146 = 2|16|128. Example: startKode 0 with
        // only enabled flipped gives 2|32|128 = 162, which masks to 130, so the body runs.
        if (($dirty & 147) == 146 && $composer.getSkipping()) {
            $composer.skipToGroupEnd();
        } else {
            // scaleStyle is used here, and ScreenContentLambda2 gets imageUrl, enabled, onClick
            // and 1.
            ButtonsKt.surfaceFrame(null, ResetTransitions.scaleStyle, 0, 0.0f, false, false, false, null, app.compose.ComposableLambdaCalls.INSTANCE.rememberComposableLambda(-1509195294, new ScreenContentLambda2(imageUrl, enabled, onClick, 1), $composer), $composer, 100663728, 249);
        }
        androidx.compose.runtime.ScopeUpdateScope endRestartGroup = $composer.endRestartGroup();
        if (endRestartGroup != null) {
            // The restart block keeps startKode as received.
            endRestartGroup.updateScope(new ResetButtonUpdate(imageUrl, enabled, onClick, i5));
        }
    }

    /**
     * Both arguments are always compared and ORed onto i: xLProduct by equality into slot 6, and
     * function0 by identity into slot 48. The body is skipped only when the value masked with 19
     * is 18 and skipping is allowed.
     */
    public static final void ProductItem(XLProduct xLProduct, Function0 function0, androidx.compose.runtime.Composer composer, int i) {
        composer.startRestartGroup(-1991101941);
        int $dirty = i | (composer.changed(xLProduct) ? 4 : 2);
        $dirty |= composer.changedInstance(function0) ? 32 : 16;
        if (($dirty & 19) == 18 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            // slideStyle is used here, and ProductResetContent receives the product and the
            // callback.
            ButtonsKt.surfaceFrame(null, ResetTransitions.slideStyle, 0, 0.0f, false, false, false, null, app.compose.ComposableLambdaCalls.INSTANCE.rememberComposableLambda(855297051, new ProductResetContent(xLProduct, function0), composer), composer, 100663728, 249);
        }
        androidx.compose.runtime.ScopeUpdateScope endRestartGroup = composer.endRestartGroup();
        if (endRestartGroup != null) {
            // ScreenContentDispatcher takes the flags first, then 7, then the two inputs.
            endRestartGroup.updateScope(new ScreenContentDispatcher(i, 7, xLProduct, function0));
        }
    }
}
