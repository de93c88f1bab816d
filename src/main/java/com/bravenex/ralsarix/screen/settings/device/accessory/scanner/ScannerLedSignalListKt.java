/*
 * Renders the list of scanner LED signals to choose from. It collects the view model's state on
 * the main immediate dispatcher, takes that state's ledSignals list and passes it to
 * LedSignalUiKt.LedSignalsSection together with a click callback. The callback is a remembered
 * reference to the model's onLedSignalClicked, and it is rebuilt only when a different model
 * instance arrives.
 */
package com.bravenex.ralsarix.screen.settings.device.accessory.scanner;

import kotlinx.coroutines.Dispatchers;

import app.screen.accessory.LedSignalsState;

import app.lock.alarm.ScreenContentLambda;

import app.callbacks.ViewModelCallbackAdapter;

import androidx.compose.runtime.ScopeUpdateScope;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.Composer;

import app.ui3.LedSignalUiKt;

import java.util.List;

import kotlin.reflect.KFunction;

public abstract class ScannerLedSignalListKt {
    public static final void ScannerLedSignalList(final ScannerSelectLedSignalViewModel viewModel, Composer $composer, final int $changed) {
        $composer.startRestartGroup(-757018873);
        // The body is skipped only when the masked bits equal 2, meaning the model compared as the
        // same instance and no forced run is set, and the composer allows skipping. A new model
        // contributes 4, and (4 | 0) & 3 = 0, so the body runs.
        if (((($composer.changedInstance(viewModel) ? 4 : 2) | $changed) & 3) == 2 && $composer.getSkipping()) {
            $composer.skipToGroupEnd();
        } else {
            kotlinx.coroutines.CoroutineDispatcher dispatcher = kotlinx.coroutines.Dispatchers.getDefault();
            kotlin.coroutines.CoroutineContext context = kotlinx.coroutines.Dispatchers.getMain().getImmediate();
            List ledSignals = ((LedSignalsState) androidx.compose.runtime.SnapshotStateKt.collectAsState(viewModel.state, context, $composer, 0, 0).getValue()).getLedSignals();
            $composer.startReplaceGroup(5004770);
            boolean invalid = $composer.changedInstance(viewModel);
            Object rememberedValue = $composer.rememberedValue();
            if (invalid || rememberedValue == Composer.Companion.getEmpty()) {
                // The adapter is bound to viewModel and cast below to a one-argument function,
                // matching the descriptor that takes a ScannerLedSignal and returns void.
                // LedSignalsSection gets the same callback object on every pass until the model
                // changes.
                ViewModelCallbackAdapter callback = new ViewModelCallbackAdapter(1, viewModel, ScannerSelectLedSignalViewModel.class, "onLedSignalClicked", "onLedSignalClicked(Lcom/bravenex/ralsarix/screen/settings/device/accessory/scanner/ScannerLedSignal;)V", 0, 26);
                $composer.updateRememberedValue(callback);
                rememberedValue = callback;
            }
            KFunction function = (KFunction) rememberedValue;
            $composer.endReplaceGroup();
            // Passing 0 as $changed gives LedSignalsSection no hints about its inputs, so it
            // compares ledSignals and the callback itself.
            LedSignalUiKt.LedSignalsSection(ledSignals, (kotlin.jvm.functions.Function1) function, $composer, 0);
        }
        // Lambda that re-runs this composable when its scope is invalidated
        ScopeUpdateScope endRestartGroup = $composer.endRestartGroup();
        if (endRestartGroup != null) {
            endRestartGroup.updateScope(new ScreenContentLambda(viewModel, $changed, 21));
        }
    }
}
