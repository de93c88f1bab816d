package com.bravenex.ralsarix.screen.settings.device.accessory.scanner;

import Bd.K_2;

import app.screen.accessory.LedSignalsState;

import app.lock.alarm.ScreenContentLambda;

import app.callbacks.ViewModelCallbackAdapter;

import androidx.compose.runtime.k0_2;
import androidx.compose.runtime.k_2;
import androidx.compose.runtime.n_2;

import ledsignals.LedSignalsSectionKt;

import java.util.List;

import kotlin.reflect.KFunction;

/**
 * Feeds the ledSignals list from viewModel.uiState and a cached click callback into
 * LedSignalsSection.
 */
public abstract class ScannerLedSignalListKt {
    public static final void ScannerLedSignalList(final ScannerSelectLedSignalViewModel viewModel, n_2 $composer, final int $changed) {
        $composer.b0(-757018873);
        // The argument check gives 4 when j(viewModel) is true and 2 otherwise. Masked with 3, the
        // result is 2 only when that check is false and $changed sets neither low bit: (2|0)&3 =
        // 2, but (4|0)&3 = 0.
        if (((($composer.j(viewModel) ? 4 : 2) | $changed) & 3) == 2 && $composer.C()) {
            $composer.S();
        } else {
            Jd.e_2 dispatcher = K_2.a;
            Cd.d_2 context = Gd.n_2.a.Y;
            List ledSignals = ((LedSignalsState) androidx.compose.runtime.c_2.m(viewModel.uiState, context, $composer, 0).getValue()).ledSignals;
            $composer.Z(5004770);
            boolean invalid = $composer.j(viewModel);
            Object rememberedValue = $composer.M();
            // The callback is rebuilt only when j(viewModel) is true or no value is stored yet.
            // Otherwise the same instance reaches LedSignalsSection again.
            if (invalid || rememberedValue == k_2.a) {
                // The method name and signature string must stay in step with onLedSignalClicked,
                // which takes one ScannerLedSignal.
                ViewModelCallbackAdapter callback = new ViewModelCallbackAdapter(1, viewModel, ScannerSelectLedSignalViewModel.class, "onLedSignalClicked", "onLedSignalClicked(Lcom/bravenex/ralsarix/screen/settings/device/accessory/scanner/ScannerLedSignal;)V", 0, 26);
                $composer.k0(callback);
                rememberedValue = callback;
            }
            KFunction function = (KFunction) rememberedValue;
            $composer.q(false);
            LedSignalsSectionKt.LedSignalsSection(ledSignals, (rd.c_2) function, $composer, 0);
        }
        // Lambda that re-runs this composable when its scope is invalidated
        k0_2 endRestartGroup = $composer.u();
        if (endRestartGroup != null) {
            endRestartGroup.d = new ScreenContentLambda(viewModel, $changed, 21);
        }
    }
}
