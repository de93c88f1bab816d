package app.ui3;

import app.calibration.ScreenAction;
import coroutines.MainDispatcher;
import kotlinx.coroutines.Dispatchers;
import kotlin.jvm.functions.Function0;
import kotlin.reflect.KFunction;
import lock.LedSettingsState;
import app.lock.control.LockViewModel;
import mainthread.MainLoader;
import recompose.UpdateCallback;
import scheduling.SchedulerDispatcher;

public abstract class LedBrightnessScreen {
    public static final int STABLE = 0;

    /**
     * Reads LedSettingsState from the view model and hands it to Checks.showLedSettings, with the
     * two selection callbacks.
     */
    public static final void LedBrightnessContent(LockViewModel lockViewModel, androidx.compose.runtime.Composer composer, int changed) {
        composer.b0(707456142);
        int dirty = (composer.j(lockViewModel) ? 4 : 2) | changed;
        if ((dirty & 3) == 2 && composer.C()) {
            composer.S();
        } else {
            SchedulerDispatcher defaultDispatcher = Dispatchers.DEFAULT;
            MainDispatcher immediate = MainLoader.DISPATCHER.immediate;
            // uiState must yield a LedSettingsState or the cast throws. The immediate main
            // dispatcher is passed here, where SignalTonesContent passes null.
            final LedSettingsState ledSettingsState = (LedSettingsState) androidx.compose.runtime.c_2.m(lockViewModel.uiState, immediate, composer, 0).getValue();
            composer.Z(5004770);
            boolean viewModelChanged = composer.j(lockViewModel);
            Object brightnessAction = composer.M();
            androidx.compose.runtime.T_2 empty = androidx.compose.runtime.k_2.a;
            // Both callbacks are rebuilt only when j returns true for the view model or the slot
            // holds the empty marker. Otherwise the stored instance is reused.
            if (viewModelChanged || brightnessAction == empty) {
                brightnessAction = new ScreenAction(0, lockViewModel, LockViewModel.class, "onLedBrightnessSelected", "onLedBrightnessSelected()V", 0, 26);
                composer.k0(brightnessAction);
            }
            composer.q(false);
            final Function0 onLedBrightnessSelected = (Function0) ((KFunction) brightnessAction);
            composer.Z(5004770);
            boolean viewModelChanged2 = composer.j(lockViewModel);
            Object durationAction = composer.M();
            if (viewModelChanged2 || durationAction == empty) {
                durationAction = new ScreenAction(0, lockViewModel, LockViewModel.class, "onUsageDurationSelected", "onUsageDurationSelected()V", 0, 27);
                composer.k0(durationAction);
            }
            composer.q(false);
            // The brightness callback comes first and the duration callback second.
            Checks.showLedSettings(ledSettingsState, onLedBrightnessSelected, (Function0) ((KFunction) durationAction), composer, 0);
        }
        androidx.compose.runtime.k0_2 scope = composer.u();
        if (scope != null) {
            scope.d = new UpdateCallback(lockViewModel, changed, 28);
        }
    }
}
