/*
 * Connects a PinResetViewModel to a PIN setup form in Compose. PinSetupScreen collects the view
 * model's liveState as state, binds four callbacks to its onPinChanged, onRepeatedPinChanged,
 * onSetupPinClicked and onProceedClicked methods, and hands the state and callbacks to
 * PinSetupContent. PinSetupContent animates between two contents chosen by the state's showSuccess
 * value, both produced by one AnimatedPinContent lambda. PinSetupScreen and PinSetupContent each
 * register a restart lambda on exit so the runtime can recompose them alone.
 */
package app.ui.screens2;

import androidx.compose.animation.AnimatedContentKt;
import androidx.compose.runtime.ScopeUpdateScope;
import app.abuse.ui.AnimatedPinContent;
import app.abuse.ui.PinResetViewModel;
import app.auth.reset.ForgotPasswordCallbacks;
import app.taldezo.ScreenLambda;
import androidx.compose.ui.Modifier;
import app.login.ScreenContentLambda;
import app.onboarding.DatabaseQueryDispatcher;
import app.ui.screens.ScreenActionDispatcher;
import java.util.List;
import kotlin.reflect.KFunction;

import androidx.compose.runtime.Composer;

import app.abuse.ui.PinResetState;



public abstract class PinSetupScreenKt {
    public static final int DEFAULT_FLAGS = 0;

    public static final void PinSetupContent(PinResetState pinResetState, kotlin.jvm.functions.Function1 onPinChanged, kotlin.jvm.functions.Function1 onRepeatedPinChanged, kotlin.jvm.functions.Function0 onSetupPinClicked, kotlin.jvm.functions.Function0 onProceedClicked, Composer composer, int i) {
        composer.startRestartGroup(-1494716283);
        // Each argument adds a same bit (2, 16, 128, 1024, 8192) when unchanged or a different bit
        // when changed. Masking with 9363 keeps those same bits plus bit 0, so the result equals
        // 9362 only when all five arguments are unchanged and bit 0 of i is clear. Example: if
        // only onPinChanged changed, the value is 9346, the XOR is nonzero and the body runs.
        if ((((i | (composer.changed(pinResetState) ? 4 : 2) | (composer.changedInstance(onPinChanged) ? 32 : 16) | (composer.changedInstance(onRepeatedPinChanged) ? 256 : 128) | (composer.changedInstance(onSetupPinClicked) ? 2048 : 1024) | (composer.changedInstance(onProceedClicked) ? 16384 : 8192)) & 9363) ^ 9362) != 0 || !composer.getSkipping()) {
            Boolean boolShowSuccess = pinResetState.getShowSuccess();
            // The empty check passes only on the first composition, so one transition function
            // object is kept and handed to AnimatedContent on every recomposition.
            composer.startReplaceGroup(1849434622);
            Object remembered = composer.rememberedValue();
            if (remembered == androidx.compose.runtime.Composer.Companion.getEmpty()) {
                remembered = new DatabaseQueryDispatcher(12);
                composer.updateRememberedValue(remembered);
            }
            composer.endReplaceGroup();
            // When the Boolean from getShowSuccess flips, AnimatedContent runs that transition and
            // calls the content lambda with the new value. The lambda captures the state and all
            // four callbacks.
            AnimatedContentKt.AnimatedContent(boolShowSuccess, app.ui4.ModifierCalls.INSTANCE.fillMaxSize(Modifier.Companion, 1.0f), (kotlin.jvm.functions.Function1) remembered, androidx.compose.ui.Alignment.Companion.getTopCenter(), "showSuccess", null, (kotlin.jvm.functions.Function4) app.compose.ComposableLambdaCalls.INSTANCE.composableLambda(-1518611768, new AnimatedPinContent(onProceedClicked, pinResetState, onPinChanged, onRepeatedPinChanged, onSetupPinClicked, 1), composer), composer, 1600944, 32);
        } else {
            composer.skipToGroupEnd();
        }
        // Null means nothing in the group read state. Otherwise the lambda, built from the same
        // arguments and flags, lets the runtime rerun only this function.
        ScopeUpdateScope intConstants = composer.endRestartGroup();
        if (intConstants != null) {
            intConstants.updateScope(new ScreenContentLambda(pinResetState, onPinChanged, onRepeatedPinChanged, onSetupPinClicked, onProceedClicked, i, 2));
        }
    }

    public static final void PinSetupScreen(PinResetViewModel pinResetViewModel, Composer composer, int i) {
        composer.startRestartGroup(1128743110);
        // Bit 1 (value 2) means the same view model instance and bit 0 forces a run, so skipping
        // needs (x & 3) == 2. An unchanged instance gives 2 and may skip; a new instance gives 4,
        // which masks to 0, so the body recomposes.
        if ((((composer.changedInstance(pinResetViewModel) ? 4 : 2) | i) & 3) == 2 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            // Reading value subscribes this group to liveState, collected on
            // Dispatchers.Main.immediate, so each new state recomposes PinSetupScreen.
            PinResetState pinResetState = (PinResetState) androidx.compose.runtime.SnapshotStateKt.collectAsState(pinResetViewModel.liveState, kotlinx.coroutines.Dispatchers.getMain().getImmediate(), composer, 0, 0).getValue();
            // Each callback is rebuilt only when the view model instance changes, so
            // PinSetupContent's changedInstance checks see the same objects and can skip. The four
            // groups share a key and must stay in this order, because remembered slots are matched
            // by position.
            composer.startReplaceGroup(5004770);
            boolean changed = composer.changedInstance(pinResetViewModel);
            Object remembered = composer.rememberedValue();
            if (changed || remembered == androidx.compose.runtime.Composer.Companion.getEmpty()) {
                remembered = new ForgotPasswordCallbacks(1, pinResetViewModel, PinResetViewModel.class, "onPinChanged", "onPinChanged(Ljava/lang/String;)V", 0, 12);
                composer.updateRememberedValue(remembered);
            }
            composer.endReplaceGroup();
            kotlin.jvm.functions.Function1 onPinChanged = (kotlin.jvm.functions.Function1) ((KFunction) remembered);
            composer.startReplaceGroup(5004770);
            boolean changed2 = composer.changedInstance(pinResetViewModel);
            Object remembered2 = composer.rememberedValue();
            if (changed2 || remembered2 == androidx.compose.runtime.Composer.Companion.getEmpty()) {
                remembered2 = new ForgotPasswordCallbacks(1, pinResetViewModel, PinResetViewModel.class, "onRepeatedPinChanged", "onRepeatedPinChanged(Ljava/lang/String;)V", 0, 13);
                composer.updateRememberedValue(remembered2);
            }
            composer.endReplaceGroup();
            kotlin.jvm.functions.Function1 onRepeatedPinChanged = (kotlin.jvm.functions.Function1) ((KFunction) remembered2);
            composer.startReplaceGroup(5004770);
            boolean changed3 = composer.changedInstance(pinResetViewModel);
            Object remembered3 = composer.rememberedValue();
            if (changed3 || remembered3 == androidx.compose.runtime.Composer.Companion.getEmpty()) {
                remembered3 = new ScreenActionDispatcher(0, pinResetViewModel, PinResetViewModel.class, "onSetupPinClicked", "onSetupPinClicked()V", 0, 10);
                composer.updateRememberedValue(remembered3);
            }
            composer.endReplaceGroup();
            kotlin.jvm.functions.Function0 onSetupPinClicked = (kotlin.jvm.functions.Function0) ((KFunction) remembered3);
            composer.startReplaceGroup(5004770);
            boolean changed4 = composer.changedInstance(pinResetViewModel);
            Object remembered4 = composer.rememberedValue();
            if (changed4 || remembered4 == androidx.compose.runtime.Composer.Companion.getEmpty()) {
                remembered4 = new ScreenActionDispatcher(0, pinResetViewModel, PinResetViewModel.class, "onProceedClicked", "onProceedClicked()V", 0, 11);
                composer.updateRememberedValue(remembered4);
            }
            composer.endReplaceGroup();
            // Flags 0 leave PinSetupContent to compare every argument itself.
            PinSetupContent(pinResetState, onPinChanged, onRepeatedPinChanged, onSetupPinClicked, (kotlin.jvm.functions.Function0) ((KFunction) remembered4), composer, 0);
        }
        ScopeUpdateScope intConstants = composer.endRestartGroup();
        if (intConstants != null) {
            intConstants.updateScope(new ScreenLambda(pinResetViewModel, i, 29));
        }
    }

    public abstract List resolve(String name, List values);

    /** The PIN change screen ({@code PinScreens.PinSetupScreen}) under the name the destinations call. */
    public static final void PinChangeScreen(app.abuse.ui.PinChangeViewModel viewModel, androidx.compose.runtime.Composer composer, int changed) {
        PinScreens.INSTANCE.PinSetupScreen(viewModel, composer, changed);
    }

    /** The PIN reset screen ({@link #PinSetupScreen}) under the name the destinations call. */
    public static final void PinResetScreen(PinResetViewModel viewModel, androidx.compose.runtime.Composer composer, int changed) {
        PinSetupScreen(viewModel, composer, changed);
    }
}
