/*
 * Builds the LanlaVel setup code screen in two layers. LanlaVelSetupCode collects the model's
 * liveState as a PinEntryState, reads the lock name and scenario from the model's setup screen,
 * and remembers five callbacks bound to the model. LanlaVelSetupContent then animates between
 * content for the two values of state.codeSaved. State flows down from the model into the content,
 * and user actions flow back through the callbacks to the model's handler methods. Both functions
 * skip their bodies when Compose reports their inputs unchanged, and both register a restart
 * lambda that carries those inputs.
 */
package com.bravenex.ralsarix.screen.settings.device.configuration.lanlavel;

import kotlinx.coroutines.Dispatchers;

import androidx.compose.ui.Modifier.Companion;
import androidx.compose.ui.Modifier;

import app.accessory.user.ScreenCallbackAdapter;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ScopeUpdateScope;
import androidx.compose.runtime.Composer;

import app.lanlavel.setup.LanlaVelSetupAction;
import app.lanlavel.setup.PinEntryState;

import app.recalibrate.ScreenActions;
import app.recalibrate.ComposeContentLambda;

import com.bravenex.ralsarix.navigation.Screen;
import com.bravenex.xlockprotocol.dto.ToStringFunction;

import kotlin.reflect.KFunction;

public abstract class LanlaVelSetupCodeKt {
    /**
     * Takes lockId and scenario from the model's Screen.LanlaVelSetupCode and builds five
     * callbacks on the model for LanlaVelSetupContent.
     */
    public static final void LanlaVelSetupCode(final LanlaVelSetupCodeViewModel model, Composer $composer, final int $changed) {
        $composer.startRestartGroup(1598825126);
        // The body runs whenever the model is a different instance, because that contributes 4
        // instead of 2 and the masked result can no longer equal 2.
        if (((($composer.changedInstance(model) ? 4 : 2) | $changed) & 3) == 2 && $composer.getSkipping()) {
            $composer.skipToGroupEnd();
        } else {
            kotlinx.coroutines.CoroutineDispatcher dispatcher = kotlinx.coroutines.Dispatchers.getDefault();
            kotlin.coroutines.CoroutineContext context = kotlinx.coroutines.Dispatchers.getMain().getImmediate();
            // The flow is collected on the main immediate dispatcher, so each new liveState value
            // re-runs this function with the latest PinEntryState.
            PinEntryState state = (PinEntryState) androidx.compose.runtime.SnapshotStateKt.collectAsState(model.liveState, context, $composer, 0, 0).getValue();
            // The setup screen is read fresh on every pass that is not skipped, and what reaches
            // the content as baseLock is getLockName().
            Screen.LanlaVelSetupCode setupScreen = model.getSetupScreen();
            String baseLock = setupScreen.getLockName();
            final LanlaVelSetupCodeViewModel.Scenario scenario = setupScreen.getScenario();
            $composer.startReplaceGroup(5004770);
            boolean invalid = $composer.changedInstance(model);
            Object rememberedValue = $composer.rememberedValue();
            Object empty = Composer.Companion.getEmpty();
            // The empty sentinel is fetched once and reused by all five checks. Each check
            // rebuilds its callback only when the model instance changes or the slot has never
            // been filled.
            if (invalid || rememberedValue == empty) {
                // This is a bound reference to the model's no-argument onGenerateCodeClicked, cast
                // below to Function0.
                ScreenActions action = new ScreenActions(0, model, LanlaVelSetupCodeViewModel.class, "onGenerateCodeClicked", "onGenerateCodeClicked()V", 0, 8);
                $composer.updateRememberedValue(action);
                rememberedValue = action;
            }
            KFunction function = (KFunction) rememberedValue;
            $composer.endReplaceGroup();
            kotlin.jvm.functions.Function0 onGenerateCodeClicked = (kotlin.jvm.functions.Function0) function;
            $composer.startReplaceGroup(5004770);
            boolean invalid2 = $composer.changedInstance(model);
            Object rememberedValue2 = $composer.rememberedValue();
            if (invalid2 || rememberedValue2 == empty) {
                // This is the only one-argument callback: its descriptor takes a String, so the
                // content passes a String to the model's onCodeEntered.
                ScreenCallbackAdapter callback = new ScreenCallbackAdapter(1, model, LanlaVelSetupCodeViewModel.class, "onCodeEntered", "onCodeEntered(Ljava/lang/String;)V", 0, 13);
                $composer.updateRememberedValue(callback);
                rememberedValue2 = callback;
            }
            KFunction function2 = (KFunction) rememberedValue2;
            $composer.endReplaceGroup();
            kotlin.jvm.functions.Function1 onCodeEntered = (kotlin.jvm.functions.Function1) function2;
            $composer.startReplaceGroup(5004770);
            boolean invalid3 = $composer.changedInstance(model);
            Object rememberedValue3 = $composer.rememberedValue();
            if (invalid3 || rememberedValue3 == empty) {
                // This group follows the same pattern as the others, binding the model's
                // no-argument onSaveClicked.
                ScreenActions action = new ScreenActions(0, model, LanlaVelSetupCodeViewModel.class, "onSaveClicked", "onSaveClicked()V", 0, 9);
                $composer.updateRememberedValue(action);
                rememberedValue3 = action;
            }
            KFunction function3 = (KFunction) rememberedValue3;
            $composer.endReplaceGroup();
            kotlin.jvm.functions.Function0 onSaveClicked = (kotlin.jvm.functions.Function0) function3;
            $composer.startReplaceGroup(5004770);
            boolean invalid4 = $composer.changedInstance(model);
            Object rememberedValue4 = $composer.rememberedValue();
            if (invalid4 || rememberedValue4 == empty) {
                // Remembered values are matched by position in the composition, so these five
                // groups must run in the same order on every pass. Reordering them would hand one
                // callback's cached object to another callback's slot.
                ScreenActions action = new ScreenActions(0, model, LanlaVelSetupCodeViewModel.class, "onCodeSavedConfirmClicked", "onCodeSavedConfirmClicked()V", 0, 10);
                $composer.updateRememberedValue(action);
                rememberedValue4 = action;
            }
            KFunction function4 = (KFunction) rememberedValue4;
            $composer.endReplaceGroup();
            kotlin.jvm.functions.Function0 onCodeSavedConfirmClicked = (kotlin.jvm.functions.Function0) function4;
            $composer.startReplaceGroup(5004770);
            boolean invalid5 = $composer.changedInstance(model);
            Object rememberedValue5 = $composer.rememberedValue();
            if (invalid5 || rememberedValue5 == empty) {
                ScreenActions action = new ScreenActions(0, model, LanlaVelSetupCodeViewModel.class, "onSkipClicked", "onSkipClicked()V", 0, 11);
                $composer.updateRememberedValue(action);
                rememberedValue5 = action;
            }
            KFunction function5 = (KFunction) rememberedValue5;
            $composer.endReplaceGroup();
            kotlin.jvm.functions.Function0 onSkipClicked = (kotlin.jvm.functions.Function0) function5;
            // Passing 0 leaves LanlaVelSetupContent to compare all eight inputs itself. When the
            // state, lock name and scenario are equal, the stable remembered callbacks let it
            // skip.
            LanlaVelSetupContent(state, baseLock, scenario, onGenerateCodeClicked, onCodeEntered, onSaveClicked, onCodeSavedConfirmClicked, onSkipClicked, $composer, 0);
        }
        // Lambda that re-runs this composable when its scope is invalidated
        ScopeUpdateScope endRestartGroup = $composer.endRestartGroup();
        if (endRestartGroup != null) {
            endRestartGroup.updateScope(new ComposeContentLambda(model, $changed, 7));
        }
    }

    /**
     * Each of the eight inputs gets a three-bit slot in $changed starting at bit 1, with 2 meaning
     * same and 4 meaning different, shifted left by three per parameter. So state uses 2 and 4,
     * baseLock uses 16 and 32, and onSkipClicked uses 4194304 and 8388608.
     */
    public static final void LanlaVelSetupContent(final PinEntryState state, final String baseLock, final LanlaVelSetupCodeViewModel.Scenario scenario, final kotlin.jvm.functions.Function0 onGenerateCodeClicked, final kotlin.jvm.functions.Function1 onCodeEntered, final kotlin.jvm.functions.Function0 onSaveClicked, final kotlin.jvm.functions.Function0 onCodeSavedConfirmClicked, final kotlin.jvm.functions.Function0 onSkipClicked, Composer $composer, final int $changed) {
        $composer.startRestartGroup(114527863);
        // The mask 0x492493 keeps bit 0 plus the same-bit of each slot. It equals 4793490, the sum
        // 2+16+128+1024+8192+65536+524288+4194304, only when every input reported same. If
        // baseLock adds 32 instead of 16, the masked value loses 16 and the body runs.
        if ((($changed | ($composer.changed(state) ? 4 : 2) | ($composer.changed(baseLock) ? 32 : 16) | ($composer.changed(scenario) ? 256 : 128) | ($composer.changedInstance(onGenerateCodeClicked) ? 2048 : 1024)
                | ($composer.changedInstance(onCodeEntered) ? 16384 : 8192) | ($composer.changedInstance(onSaveClicked) ? 131072 : 65536) | ($composer.changedInstance(onCodeSavedConfirmClicked) ? 1048576 : 524288)
                | ($composer.changedInstance(onSkipClicked) ? 8388608 : 4194304)) & 0x492493) == 4793490 && $composer.getSkipping()) {
            $composer.skipToGroupEnd();
        } else {
            // The flag is boxed because AnimatedContent's target state is an object, and a change
            // in its equality switches between the false and true content.
            Boolean boolValueOf2 = Boolean.valueOf(state.getCodeSaved());
            // The animated area fills all the space its parent offers.
            Modifier modifierC = app.ui4.ModifierCalls.INSTANCE.fillMaxSize(Modifier.Companion, 1.0F);
            $composer.startReplaceGroup(1849434622);
            Object rememberedValue = $composer.rememberedValue();
            // This remember has no key, so the transition spec is created once for this call site
            // and kept while the call site stays in the composition.
            if (rememberedValue == Composer.Companion.getEmpty()) {
                rememberedValue = new ToStringFunction(22);
                $composer.updateRememberedValue(rememberedValue);
            }
            kotlin.jvm.functions.Function1 transitionSpec = (kotlin.jvm.functions.Function1) rememberedValue;
            $composer.endReplaceGroup();
            // state.codeSaved is the value handed over, with the label "codeSaved".
            // LanlaVelSetupAnimatedContent receives every input, so a new parameter must be
            // threaded through here and into the restart lambda below.
            androidx.compose.animation.AnimatedContentKt.AnimatedContent(boolValueOf2, modifierC, transitionSpec, null, "codeSaved", null, (kotlin.jvm.functions.Function4) app.compose.ComposableLambdaCalls.INSTANCE.rememberComposableLambda(-848531974, new LanlaVelSetupAnimatedContent(scenario, baseLock, state, onCodeSavedConfirmClicked, onCodeEntered, onGenerateCodeClicked, onSaveClicked, onSkipClicked), $composer), $composer, 1597872, 40);
        }
        ScopeUpdateScope endRestartGroup = $composer.endRestartGroup();
        if (endRestartGroup != null) {
            endRestartGroup.updateScope(new LanlaVelSetupAction(state, baseLock, scenario, onGenerateCodeClicked, onCodeEntered, onSaveClicked, onCodeSavedConfirmClicked, onSkipClicked, $changed));
        }
    }


    /** The setup code screen ({@link #LanlaVelSetupCode}) under the name the destinations call. */
    public static final void LanlaVelSetupCodeScreen(LanlaVelSetupCodeViewModel model, androidx.compose.runtime.Composer composer, int changed) {
        // The composer and the change bits are forwarded untouched, so the caller's bits for model
        // apply directly to LanlaVelSetupCode.
        LanlaVelSetupCode(model, composer, changed);
    }
}
