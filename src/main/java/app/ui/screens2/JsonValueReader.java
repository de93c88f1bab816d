/*
 * Shows a layout whose content receives two callbacks bound to a view model. BordoWizardActions
 * remembers one callback bound to onProceedClicked and one bound to onNoClicked, then calls
 * ConfirmButtons. ConfirmButtons builds a full-size modifier with the theme's background color and
 * navigation-bar padding. It passes that modifier, FingerprintIconStates.iconState and a content
 * lambda holding both callbacks to AuthScreens.showVisualLayout. Both functions register a restart
 * block holding their inputs after endRestartGroup.
 */
package app.ui.screens2;

import app.ui.screens2.FingerprintHelpLambda;
import app.fingerprint2.FingerprintIconStates;
import app.lock.ui2.ScreenContentRenderer;
import app.ui3.AuthScreens;

import com.bravenex.ralsarix.screen.wizard.bordo.BordoUseFingerprintViewModel;


import kotlin.jvm.functions.Function0;
import kotlin.reflect.KFunction;

public abstract class JsonValueReader {
    public static final int DefaultIndex = 0;

    /**
     * Both wizard callbacks are rebuilt only when changedInstance(viewModel) is true or rememberedValue() gives Composer.Empty.
     * ConfirmButtons receives flags 0.
     */
    public static final void BordoWizardActions(BordoUseFingerprintViewModel viewModel, androidx.compose.runtime.Composer $composer, int $changed) {
        $composer.startRestartGroup(1123728435);
        // The body is bypassed when getSkipping() is true and either bits 0-1 of $changed equal 2,
        // or those bits are 0 and viewModel is the same instance as last time.
        if (((($composer.changedInstance(viewModel) ? 4 : 2) | $changed) & 3) == 2 && $composer.getSkipping()) {
            $composer.skipToGroupEnd();
        } else {
            $composer.startReplaceGroup(5004770);
            boolean changedInvoke = $composer.changedInstance(viewModel);
            Object it = $composer.rememberedValue();
            // Fetched once and compared by identity in both remember blocks.
            Object empty = androidx.compose.runtime.Composer.Companion.getEmpty();
            if (changedInvoke || it == empty) {
                // Arity 0 reference to onProceedClicked, later cast to Function0 and passed first
                // to ConfirmButtons.
                app.camera.ui.ScreenAction reference = new app.camera.ui.ScreenAction(0, viewModel, BordoUseFingerprintViewModel.class, "onProceedClicked", "onProceedClicked()V", 0, 28);
                it = reference;
                $composer.updateRememberedValue(reference);
            }
            // The stored object must implement both KFunction and Function0, or these casts throw
            // ClassCastException.
            KFunction onProceedClicked$delegate = (KFunction) it;
            $composer.endReplaceGroup();
            Function0 invoke = (Function0) onProceedClicked$delegate;
            $composer.startReplaceGroup(5004770);
            boolean changedInvoke2 = $composer.changedInstance(viewModel);
            Object it2 = $composer.rememberedValue();
            if (changedInvoke2 || it2 == empty) {
                // Arity 0 reference to onNoClicked, passed second to ConfirmButtons.
                app.camera.ui.ScreenAction reference2 = new app.camera.ui.ScreenAction(0, viewModel, BordoUseFingerprintViewModel.class, "onNoClicked", "onNoClicked()V", 0, 29);
                it2 = reference2;
                $composer.updateRememberedValue(reference2);
            }
            KFunction onNoClicked$delegate = (KFunction) it2;
            $composer.endReplaceGroup();
            ConfirmButtons(invoke, (Function0) onNoClicked$delegate, $composer, 0);
        }
        androidx.compose.runtime.ScopeUpdateScope endRestartGroup = $composer.endRestartGroup();
        if (endRestartGroup != null) {
            endRestartGroup.updateScope(new app.recompose.RecomposeBlock(viewModel, $changed, 16));
        }
    }

    /**
     * i holds the caller's flags, with slot 6 for function0 and slot 48 for function02. A nonzero
     * slot is kept as given. A zero slot is filled by changedInstance: 4 or 32 means changed, and
     * 2 or 16 means same.
     */
    public static final void ConfirmButtons(Function0 function0, Function0 function02, androidx.compose.runtime.Composer composer, int i) {
        int $dirty;
        composer.startRestartGroup(1336918588);
        if ((i & 6) == 0) {
            $dirty = i | (composer.changedInstance(function0) ? 4 : 2);
        } else {
            $dirty = i;
        }
        if ((i & 48) == 0) {
            $dirty |= composer.changedInstance(function02) ? 32 : 16;
        }
        // 19 keeps bit 0 plus each slot's low bit, and 18 means both callbacks are unchanged.
        // Example: i = 0 with the same two instances gives 2|16 = 18, so the body is skipped. A
        // new function02 gives 2|32 = 34, which masks to 2, so the body runs.
        if (($dirty & 19) == 18 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            // Modifiers apply in order. The background is drawn at full size before
            // navigationBarsPadding insets the content, so the color also fills the area behind
            // the navigation bar.
            AuthScreens.showVisualLayout(androidx.compose.foundation.layout.WindowInsetsPadding_androidKt.navigationBarsPadding(app.ui4.ModifierCalls.INSTANCE.background(app.ui4.ModifierCalls.INSTANCE.fillMaxSize(androidx.compose.ui.Modifier.Companion, 1.0f), app.ui4.ColorSchemeCalls.backgroundColor(app.ui4.ColorSchemeCalls.current(composer)), androidx.compose.ui.graphics.RectangleShapeKt.getRectangleShape())), 0.0f, null, FingerprintIconStates.iconState, app.compose.ComposableLambdaCalls.INSTANCE.rememberComposableLambda(-2048784619, new FingerprintHelpLambda(function0, function02), composer), composer, 221184, 14);
        }
        androidx.compose.runtime.ScopeUpdateScope endRestartGroup = composer.endRestartGroup();
        if (endRestartGroup != null) {
            // The restart block keeps the caller's i rather than $dirty.
            endRestartGroup.updateScope(new ScreenContentRenderer(function0, function02, i, 7));
        }
    }
}
