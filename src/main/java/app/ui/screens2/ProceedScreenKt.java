/*
 * Renders a surfaceFrame whose content wraps a callback bound to a ShareAccessSuccessViewModel's
 * onProceedClicked. ProceedScreen remembers that bound callback and passes it to ProceedButton,
 * which builds the frame with a composable lambda around it. Each function may skip when its
 * argument is unchanged, and each registers a restart lambda afterwards.
 */
package app.ui.screens2;

import androidx.compose.runtime.ScopeUpdateScope;
import androidx.compose.runtime.Composer;

import app.lock.ui2.AbusComposables;
import app.recalibrate.ComposeContentLambda;
import app.recalibrate.ScreenActions;
import app.share.access.ComposeLambdaCache;
import app.share.access.ShareAccessSuccessViewModel;
import app.ui.screens.ComposeScreenLambda;
import app.ui4.ButtonsKt;

import kotlin.reflect.KFunction;

public abstract class ProceedScreenKt {
    public static final int DEFAULT_FLAGS = 0;

    public static final void ProceedButton(kotlin.jvm.functions.Function0 onProceedClicked, Composer composer, int i) {
        composer.startRestartGroup(-352027181);
        // The changedInstance check runs only when the caller left bits 1-2 empty. ProceedScreen
        // passes 0, so there it always runs, while a caller passing 4 forces recomposition without
        // the check.
        if ((((i & 6) == 0 ? i | (composer.changedInstance(onProceedClicked) ? 4 : 2) : i) & 3) == 2 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            ButtonsKt.surfaceFrame(null, ComposeLambdaCache.composable, 0.0f, 0.0f, false, false, false, null, app.compose.ComposableLambdaCalls.INSTANCE.composableLambda(-1800595485, new AbusComposables(15, onProceedClicked), composer), composer, 100663344, 253);
        }
        ScopeUpdateScope intConstants = composer.endRestartGroup();
        if (intConstants != null) {
            intConstants.updateScope(new ComposeScreenLambda(onProceedClicked, i, 1));
        }
    }

    public static final void ProceedScreen(ShareAccessSuccessViewModel shareAccessSuccessViewModel, Composer composer, int i) {
        composer.startRestartGroup(198241851);
        if ((((composer.changedInstance(shareAccessSuccessViewModel) ? 4 : 2) | i) & 3) == 2 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            // Rebuilt only when the view model instance changes, so ProceedButton receives the
            // same callback object and can skip.
            composer.startReplaceGroup(5004770);
            boolean changed = composer.changedInstance(shareAccessSuccessViewModel);
            Object remembered = composer.rememberedValue();
            if (changed || remembered == androidx.compose.runtime.Composer.Companion.getEmpty()) {
                remembered = new ScreenActions(0, shareAccessSuccessViewModel, ShareAccessSuccessViewModel.class, "onProceedClicked", "onProceedClicked()V", 0, 19);
                composer.updateRememberedValue(remembered);
            }
            composer.endReplaceGroup();
            ProceedButton((kotlin.jvm.functions.Function0) ((KFunction) remembered), composer, 0);
        }
        ScopeUpdateScope intConstants = composer.endRestartGroup();
        if (intConstants != null) {
            intConstants.updateScope(new ComposeContentLambda(shareAccessSuccessViewModel, i, 11));
        }
    }
}
