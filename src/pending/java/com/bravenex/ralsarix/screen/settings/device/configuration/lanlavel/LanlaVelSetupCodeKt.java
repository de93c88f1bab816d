package com.bravenex.ralsarix.screen.settings.device.configuration.lanlavel;

import Bd.K_2;

import G0.m_2;
import G0.p_2;

import app.accessory.user.ScreenCallbackAdapter;

import androidx.compose.runtime.T_2;
import androidx.compose.runtime.k0_2;
import androidx.compose.runtime.n_2;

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
    public static final void LanlaVelSetupCode(final LanlaVelSetupCodeViewModel model, n_2 $composer, final int $changed) {
        $composer.b0(1598825126);
        // The skip needs j(model) false and no low bits in $changed. For example, (2|0)&3 = 2
        // skips, but (4|0)&3 = 0 recomposes.
        if (((($composer.j(model) ? 4 : 2) | $changed) & 3) == 2 && $composer.C()) {
            $composer.S();
        } else {
            Jd.e_2 dispatcher = K_2.a;
            Cd.d_2 context = Gd.n_2.a.Y;
            PinEntryState state = (PinEntryState) androidx.compose.runtime.c_2.m(model.uiState, context, $composer, 0).getValue();
            Screen.LanlaVelSetupCode setupScreen = model.setupScreen;
            String baseLock = setupScreen.lockId;
            final LanlaVelSetupCodeViewModel.Scenario scenario = setupScreen.scenario;
            // Five cache blocks follow, each opened with Z(5004770) and closed with q(false). Keep
            // their order and pairing, so each block reads back the callback it stored on the
            // previous pass.
            $composer.Z(5004770);
            boolean invalid = $composer.j(model);
            Object rememberedValue = $composer.M();
            T_2 empty = androidx.compose.runtime.k_2.a;
            // The callback is rebuilt only when j(model) is true or the slot still holds the empty
            // marker.
            if (invalid || rememberedValue == empty) {
                ScreenActions action = new ScreenActions(0, model, LanlaVelSetupCodeViewModel.class, "onGenerateCodeClicked", "onGenerateCodeClicked()V", 0, 8);
                $composer.k0(action);
                rememberedValue = action;
            }
            KFunction function = (KFunction) rememberedValue;
            $composer.q(false);
            rd.a_2 onGenerateCodeClicked = (rd.a_2) function;
            $composer.Z(5004770);
            boolean invalid2 = $composer.j(model);
            Object rememberedValue2 = $composer.M();
            if (invalid2 || rememberedValue2 == empty) {
                // This is the only callback that takes an argument. Its signature names one String
                // parameter, and its leading 1 differs from the 0 of the no-argument actions.
                ScreenCallbackAdapter callback = new ScreenCallbackAdapter(1, model, LanlaVelSetupCodeViewModel.class, "onCodeEntered", "onCodeEntered(Ljava/lang/String;)V", 0, 13);
                $composer.k0(callback);
                rememberedValue2 = callback;
            }
            KFunction function2 = (KFunction) rememberedValue2;
            $composer.q(false);
            rd.c_2 onCodeEntered = (rd.c_2) function2;
            $composer.Z(5004770);
            boolean invalid3 = $composer.j(model);
            Object rememberedValue3 = $composer.M();
            if (invalid3 || rememberedValue3 == empty) {
                ScreenActions action = new ScreenActions(0, model, LanlaVelSetupCodeViewModel.class, "onSaveClicked", "onSaveClicked()V", 0, 9);
                $composer.k0(action);
                rememberedValue3 = action;
            }
            KFunction function3 = (KFunction) rememberedValue3;
            $composer.q(false);
            rd.a_2 onSaveClicked = (rd.a_2) function3;
            $composer.Z(5004770);
            boolean invalid4 = $composer.j(model);
            Object rememberedValue4 = $composer.M();
            if (invalid4 || rememberedValue4 == empty) {
                ScreenActions action = new ScreenActions(0, model, LanlaVelSetupCodeViewModel.class, "onCodeSavedConfirmClicked", "onCodeSavedConfirmClicked()V", 0, 10);
                $composer.k0(action);
                rememberedValue4 = action;
            }
            KFunction function4 = (KFunction) rememberedValue4;
            $composer.q(false);
            rd.a_2 onCodeSavedConfirmClicked = (rd.a_2) function4;
            $composer.Z(5004770);
            boolean invalid5 = $composer.j(model);
            Object rememberedValue5 = $composer.M();
            if (invalid5 || rememberedValue5 == empty) {
                ScreenActions action = new ScreenActions(0, model, LanlaVelSetupCodeViewModel.class, "onSkipClicked", "onSkipClicked()V", 0, 11);
                $composer.k0(action);
                rememberedValue5 = action;
            }
            KFunction function5 = (KFunction) rememberedValue5;
            $composer.q(false);
            rd.a_2 onSkipClicked = (rd.a_2) function5;
            LanlaVelSetupContent(state, baseLock, scenario, onGenerateCodeClicked, onCodeEntered, onSaveClicked, onCodeSavedConfirmClicked, onSkipClicked, $composer, 0);
        }
        // Lambda that re-runs this composable when its scope is invalidated
        k0_2 endRestartGroup = $composer.u();
        if (endRestartGroup != null) {
            endRestartGroup.d = new ComposeContentLambda(model, $changed, 7);
        }
    }

    public static final void LanlaVelSetupContent(final PinEntryState state, final String baseLock, final LanlaVelSetupCodeViewModel.Scenario scenario, final rd.a_2 onGenerateCodeClicked, final rd.c_2 onCodeEntered, final rd.a_2 onSaveClicked, final rd.a_2 onCodeSavedConfirmClicked, final rd.a_2 onSkipClicked, n_2 $composer, final int $changed) {
        $composer.b0(114527863);
        // Each argument sets the lower or higher bit of its own pair: state 2/4, baseLock 16/32,
        // and each later pair eight times the previous, up to 4194304/8388608 for onSkipClicked.
        // 0x492493 keeps bits 0, 1 and every lower bit. 4793490 is 0x492492, so a skip needs every
        // check false and $changed adding none of those bits.
        if ((($changed | ($composer.h(state) ? 4 : 2) | ($composer.h(baseLock) ? 32 : 16) | ($composer.h(scenario) ? 256 : 128) | ($composer.j(onGenerateCodeClicked) ? 2048 : 1024)
                | ($composer.j(onCodeEntered) ? 16384 : 8192) | ($composer.j(onSaveClicked) ? 131072 : 65536) | ($composer.j(onCodeSavedConfirmClicked) ? 1048576 : 524288)
                | ($composer.j(onSkipClicked) ? 8388608 : 4194304)) & 0x492493) == 4793490 && $composer.C()) {
            $composer.S();
        } else {
            Boolean boolValueOf2 = Boolean.valueOf(state.codeSaved);
            p_2 modifierC = androidx.compose.foundation.layout.d_2.c(m_2.s, 1.0F);
            // This is cached with no key check, so the transition spec is created once and then
            // reused.
            $composer.Z(1849434622);
            Object rememberedValue = $composer.M();
            if (rememberedValue == androidx.compose.runtime.k_2.a) {
                rememberedValue = new ToStringFunction(22);
                $composer.k0(rememberedValue);
            }
            rd.c_2 transitionSpec = (rd.c_2) rememberedValue;
            $composer.q(false);
            // state.codeSaved is the value handed over, with the label "codeSaved".
            // LanlaVelSetupAnimatedContent receives every input, so a new parameter must be
            // threaded through here and into the restart lambda below.
            androidx.compose.animation.a_2.b(boolValueOf2, modifierC, transitionSpec, null, "codeSaved", null, C0.h_2.e(-848531974, new LanlaVelSetupAnimatedContent(scenario, baseLock, state, onCodeSavedConfirmClicked, onCodeEntered, onGenerateCodeClicked, onSaveClicked, onSkipClicked), $composer), $composer, 1597872, 40);
        }
        k0_2 endRestartGroup = $composer.u();
        if (endRestartGroup != null) {
            // This captures all eight inputs plus $changed, so a rerun gets the same arguments.
            // Keep it in step with the parameter list.
            endRestartGroup.d = new LanlaVelSetupAction(state, baseLock, scenario, onGenerateCodeClicked, onCodeEntered, onSaveClicked, onCodeSavedConfirmClicked, onSkipClicked, $changed);
        }
    }


    /** The setup code screen ({@link #LanlaVelSetupCode}) under the name the destinations call. */
    public static final void LanlaVelSetupCodeScreen(LanlaVelSetupCodeViewModel model, androidx.compose.runtime.Composer composer, int changed) {
        LanlaVelSetupCode(model, composer, changed);
    }
}
