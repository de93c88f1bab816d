/*
 * Shows the open-app prompt for a WizardStartViewModel. OpenAppPromptContent caches three bound
 * references to the model's continue, do-not-show-again and open-app methods and hands them to
 * OpenAppPromptButtons. OpenAppPromptButtons places them in a surface frame built around
 * QrTimeoutStates.timeoutState. Both functions skip their bodies when nothing changed and the
 * composer allows skipping, and register restart lambdas with their original arguments.
 */
package app.ui.screens2;

import app.bridge.wizard.ScreenLambdaAdapter;
import app.bridge.wizard.ScreenRefAdapter;
import app.camera.ui.ScreenAction;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import app.ui4.ButtonsKt;
import app.onboarding2.TutorialScreenLambda;
import app.lock.ui2.SwitchComposeLambda;
import app.camera3.QrTimeoutStates;
import app.camera3.WizardStartViewModel;

import kotlin.reflect.KFunction;

public abstract class OpenAppPromptScreen {
    public static final int DEFAULT_TOP = 0;
    public static final int DEFAULT_BOTTOM = 0;

    public static final void OpenAppPromptContent(WizardStartViewModel wizardStartViewModel, androidx.compose.runtime.Composer composer, int changed) {
        composer.startRestartGroup(563822049);
        // The else branch runs unless bit 1 is set and bit 0 is clear in the combined value, or
        // composer.getSkipping() is false.
        if ((((composer.changedInstance(wizardStartViewModel) ? 4 : 2) | changed) & 3) == 2 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            // Each reference is rebuilt only on first composition or when the view model instance
            // changes. OpenAppPromptButtons therefore receives identical objects across
            // recompositions, and its changedInstance checks can let it skip.
            composer.startReplaceGroup(5004770);
            boolean continueChanged = composer.changedInstance(wizardStartViewModel);
            Object continueCallback = composer.rememberedValue();
            Object empty = androidx.compose.runtime.Composer.Companion.getEmpty();
            if (continueChanged || continueCallback == empty) {
                continueCallback = new ScreenAction(0, wizardStartViewModel, WizardStartViewModel.class, "onContinueClicked", "onContinueClicked()V", 0, 26);
                composer.updateRememberedValue(continueCallback);
            }
            KFunction kFunction = (KFunction) continueCallback;
            composer.endReplaceGroup();
            Function0 onContinue = (Function0) kFunction;
            composer.startReplaceGroup(5004770);
            boolean doNotShowChanged = composer.changedInstance(wizardStartViewModel);
            Object doNotShowCallback = composer.rememberedValue();
            if (doNotShowChanged || doNotShowCallback == empty) {
                doNotShowCallback = new ScreenAction(0, wizardStartViewModel, WizardStartViewModel.class, "onDoNotShowAgainClicked", "onDoNotShowAgainClicked()V", 0, 27);
                composer.updateRememberedValue(doNotShowCallback);
            }
            KFunction kFunction2 = (KFunction) doNotShowCallback;
            composer.endReplaceGroup();
            Function0 onDoNotShowAgain = (Function0) kFunction2;
            composer.startReplaceGroup(5004770);
            boolean openAppChanged = composer.changedInstance(wizardStartViewModel);
            Object openAppCallback = composer.rememberedValue();
            if (openAppChanged || openAppCallback == empty) {
                // Unlike the other two, this reference takes one argument, an Android Context. It
                // is passed as a Function1, and whoever invokes it supplies the Context.
                openAppCallback = new ScreenRefAdapter(1, wizardStartViewModel, WizardStartViewModel.class, "onOpenApp2CamAppClicked", "onOpenApp2CamAppClicked(Landroid/content/Context;)V", 0, 18);
                composer.updateRememberedValue(openAppCallback);
            }
            KFunction kFunction3 = (KFunction) openAppCallback;
            composer.endReplaceGroup();
            OpenAppPromptButtons(onContinue, onDoNotShowAgain, (Function1) kFunction3, composer, 0);
        }
        androidx.compose.runtime.ScopeUpdateScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.updateScope(new ScreenLambdaAdapter(wizardStartViewModel, changed, 14));
        }
    }

    public static final void OpenAppPromptButtons(Function0 onContinue, Function0 onDoNotShowAgain, Function1 onOpenApp, androidx.compose.runtime.Composer composer, int changed) {
        int dirty;
        composer.startRestartGroup(1633926698);
        // A parameter's slot is checked with the composer only when the caller left it zero;
        // nonzero caller bits are taken as given. OpenAppPromptContent passes 0, so all three
        // slots are checked here.
        if ((changed & 6) == 0) {
            dirty = (composer.changedInstance(onContinue) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 48) == 0) {
            dirty |= composer.changedInstance(onDoNotShowAgain) ? 32 : 16;
        }
        if ((changed & 384) == 0) {
            dirty |= composer.changedInstance(onOpenApp) ? 256 : 128;
        }
        // 147 keeps bit 0 and the low bit of each slot. With all three callbacks unchanged, dirty
        // is 2|16|128 = 146 and the body is skipped. A changed callback contributes 4, 32 or 256
        // instead, and a set bit 0 from the caller also prevents skipping.
        if ((dirty & 147) == 146 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            // The frame's content lambda is given all three callbacks; the frame itself sees only
            // the timeout state and this lambda.
            ButtonsKt.surfaceFrame(null, QrTimeoutStates.timeoutState, 0, 0.0F, false, false, false, null, app.compose.ComposableLambdaCalls.INSTANCE.remember(-2023786982, new TutorialScreenLambda(onContinue, onDoNotShowAgain, onOpenApp, 5), composer), composer, 100663728, 249);
        }
        androidx.compose.runtime.ScopeUpdateScope scope = composer.endRestartGroup();
        if (scope != null) {
            // The restart lambda receives the caller's changed bits rather than dirty, so a
            // restarted call rechecks the composer for each zero slot.
            scope.updateScope(new SwitchComposeLambda((Object) onContinue, (Object) onDoNotShowAgain, (Object) onOpenApp, changed, 27));
        }
    }
}
