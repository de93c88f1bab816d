/*
 * Composes the LED settings screen from a LockViewModel. It collects the model's live state on the
 * main immediate dispatcher and remembers two function references bound to the model. It then
 * passes the state and both references to Checks.showLedSettings. The references are rebuilt only
 * when a different model instance arrives, and a restart scope re-runs the function with the same
 * model and flags.
 */
package app.ui3;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ScopeUpdateScope;

import app.calibration.ScreenAction;
import kotlinx.coroutines.MainCoroutineDispatcher;
import kotlinx.coroutines.Dispatchers;
import kotlin.jvm.functions.Function0;
import kotlin.reflect.KFunction;
import app.lock.control.State;
import app.lock.control.LockViewModel;
import app.lock.alarm.ScreenContentLambda;
import kotlinx.coroutines.CoroutineDispatcher;

public abstract class LedBrightnessScreen {
    public static final int STABLE = 0;

    public static final void LedBrightnessContent(LockViewModel lockViewModel, androidx.compose.runtime.Composer composer, int changed) {
        composer.startRestartGroup(707456142);
        int dirty = (composer.changedInstance(lockViewModel) ? 4 : 2) | changed;
        // The body is skipped only when the model is the same instance as before and the composer
        // allows skipping.
        if ((dirty & 3) == 2 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            CoroutineDispatcher defaultDispatcher = Dispatchers.getDefault();
            MainCoroutineDispatcher immediate = Dispatchers.getMain().getImmediate();
            // The state's value is read during composition, so each new value from liveState
            // recomposes this function.
            final State ledSettingsState = (State) androidx.compose.runtime.SnapshotStateKt.collectAsState(lockViewModel.liveState, immediate, composer, 0, 0).getValue();
            composer.startReplaceGroup(5004770);
            boolean viewModelChanged = composer.changedInstance(lockViewModel);
            Object brightnessAction = composer.rememberedValue();
            Object empty = Composer.Companion.getEmpty();
            // Remembered slots are matched by position, so the two remember blocks must keep this
            // order. A new model instance or an empty slot creates a fresh reference to
            // onLedBrightnessSelected.
            if (viewModelChanged || brightnessAction == empty) {
                brightnessAction = new ScreenAction(0, lockViewModel, LockViewModel.class, "onLedBrightnessSelected", "onLedBrightnessSelected()V", 0, 26);
                composer.updateRememberedValue(brightnessAction);
            }
            composer.endReplaceGroup();
            final Function0 onLedBrightnessSelected = (Function0) ((KFunction) brightnessAction);
            composer.startReplaceGroup(5004770);
            boolean viewModelChanged2 = composer.changedInstance(lockViewModel);
            Object durationAction = composer.rememberedValue();
            if (viewModelChanged2 || durationAction == empty) {
                durationAction = new ScreenAction(0, lockViewModel, LockViewModel.class, "onUsageDurationSelected", "onUsageDurationSelected()V", 0, 27);
                composer.updateRememberedValue(durationAction);
            }
            composer.endReplaceGroup();
            Checks.showLedSettings(ledSettingsState, onLedBrightnessSelected, (Function0) ((KFunction) durationAction), composer, 0);
        }
        ScopeUpdateScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.updateScope(new ScreenContentLambda(lockViewModel, changed, 28));
        }
    }
}
