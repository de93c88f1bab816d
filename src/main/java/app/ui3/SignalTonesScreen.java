/*
 * Builds the signal-tone settings screen in two layers. SignalTonesContent reads state from a
 * TonesViewModel and binds four view-model methods as callbacks. SignalTonesBody lays out a
 * headline block with the lock's name, plus a section that receives the state and all callbacks.
 * Both functions compare their inputs with earlier calls and skip work when nothing changed, and
 * both register a restart scope that re-invokes them with the same arguments.
 */
package app.ui3;

import app.calibration.ScreenAction;
import app.accessory.user.ScreenCallbackAdapter;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.reflect.KFunction;
import app.lock.alarm.ScreenContentLambda;
import app.ui.screens2.StringResources;
import restart.BodyRestart;
import sections.ToneSettingsSection;
import tones.ToneScreenParts;
import app.lock.ui4.ToneState;
import app.lock.ui4.TonesViewModel;
import app.ui4.ButtonsKt;

public abstract class SignalTonesScreen {
    public static final int STABLE = 0;

    public static final void SignalTonesBody(ToneState toneState, Function0 onSignalTonesChecked, Function0 onKeyTonesChecked, Function1 onSignalTypeChanged, Function0 onSave, androidx.compose.runtime.Composer composer, int changed) {
        composer.startRestartGroup(1053457929);
        int dirty = (composer.changed(toneState) ? 4 : 2) | changed;
        // toneState adds 4 to dirty when changed and 2 when not. Each callback is compared only if
        // the caller's flags are zero under its mask (48, 384, 3072 or 24576). A changed instance
        // adds the higher value; an unchanged one adds the lower (16, 128, 1024 or 8192).
        if ((changed & 48) == 0) {
            dirty |= composer.changedInstance(onSignalTonesChecked) ? 32 : 16;
        }
        if ((changed & 384) == 0) {
            dirty |= composer.changedInstance(onKeyTonesChecked) ? 256 : 128;
        }
        if ((changed & 3072) == 0) {
            dirty |= composer.changedInstance(onSignalTypeChanged) ? 2048 : 1024;
        }
        if ((24576 & changed) == 0) {
            dirty |= composer.changedInstance(onSave) ? 16384 : 8192;
        }
        // Mask 9363 keeps toneState's low bits and each callback's lower bit. Equality with 9362 =
        // 2+16+128+1024+8192 means every input read as unchanged, and only then, with skipping
        // allowed, is the layout skipped.
        if ((dirty & 9363) == 9362 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            // The headline uses a string resource, the lock name from toneState's lock DTO and the
            // header part. The remembered composable lambda wraps ToneSettingsSection, which
            // receives onKeyTonesChecked before onSignalTonesChecked, unlike this method's
            // parameter order.
            ButtonsKt.HeadlineBlock(StringResources.get(2131821890, composer), null, toneState.getLockDto().getName(), ToneScreenParts.HEADER, 0.0f, false, false, null, (kotlin.jvm.functions.Function3) androidx.compose.runtime.internal.ComposableLambdaKt.rememberComposableLambda(-822750276, true, new ToneSettingsSection(toneState, onKeyTonesChecked, onSignalTonesChecked, onSignalTypeChanged, onSave, 1), composer, 54), composer, 100666368, 242);
        }
        androidx.compose.runtime.ScopeUpdateScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.updateScope(new BodyRestart(toneState, onSignalTonesChecked, onKeyTonesChecked, onSignalTypeChanged, onSave, changed, 4));
        }
    }

    public static final void SignalTonesContent(TonesViewModel tonesViewModel, androidx.compose.runtime.Composer composer, int changed) {
        composer.startRestartGroup(225491155);
        int dirty = (composer.changedInstance(tonesViewModel) ? 4 : 2) | changed;
        if ((dirty & 3) == 2 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            // State is collected with no explicit context. Reading its value here subscribes this
            // function to every new tone state.
            ToneState toneState = (ToneState) androidx.compose.runtime.SnapshotStateKt.collectAsState(tonesViewModel.liveState, null, composer, 0, 1).getValue();
            composer.startReplaceGroup(5004770);
            boolean viewModelChanged = composer.changedInstance(tonesViewModel);
            Object signalTonesAction = composer.rememberedValue();
            Object empty = androidx.compose.runtime.Composer.Companion.getEmpty();
            // The four remember blocks are matched by position, so their order must stay fixed.
            // Each one rebuilds its reference only when a different view-model instance arrives or
            // its slot is empty.
            if (viewModelChanged || signalTonesAction == empty) {
                signalTonesAction = new ScreenAction(0, tonesViewModel, TonesViewModel.class, "onSignalTonesChecked", "onSignalTonesChecked()V", 0, 23);
                composer.updateRememberedValue(signalTonesAction);
            }
            composer.endReplaceGroup();
            Function0 onSignalTonesChecked = (Function0) ((KFunction) signalTonesAction);
            composer.startReplaceGroup(5004770);
            boolean viewModelChanged2 = composer.changedInstance(tonesViewModel);
            Object keyTonesAction = composer.rememberedValue();
            if (viewModelChanged2 || keyTonesAction == empty) {
                keyTonesAction = new ScreenAction(0, tonesViewModel, TonesViewModel.class, "onKeyTonesChecked", "onKeyTonesChecked()V", 0, 24);
                composer.updateRememberedValue(keyTonesAction);
            }
            composer.endReplaceGroup();
            Function0 onKeyTonesChecked = (Function0) ((KFunction) keyTonesAction);
            composer.startReplaceGroup(5004770);
            boolean viewModelChanged3 = composer.changedInstance(tonesViewModel);
            Object signalTypeAction = composer.rememberedValue();
            if (viewModelChanged3 || signalTypeAction == empty) {
                // Unlike the others, this is a one-argument reference, so it is cast to Function1
                // and takes the chosen signal.
                signalTypeAction = new ScreenCallbackAdapter(1, tonesViewModel, TonesViewModel.class, "onSignalTypeChanged", "onSignalTypeChanged(Lcom/bravenex/xlockprotocol/dto/AcousticSignal;)V", 0, 5);
                composer.updateRememberedValue(signalTypeAction);
            }
            composer.endReplaceGroup();
            Function1 onSignalTypeChanged = (Function1) ((KFunction) signalTypeAction);
            composer.startReplaceGroup(5004770);
            boolean viewModelChanged4 = composer.changedInstance(tonesViewModel);
            Object saveAction = composer.rememberedValue();
            if (viewModelChanged4 || saveAction == empty) {
                saveAction = new ScreenAction(0, tonesViewModel, TonesViewModel.class, "onSaveSignalTone", "onSaveSignalTone()V", 0, 25);
                composer.updateRememberedValue(saveAction);
            }
            composer.endReplaceGroup();
            // Flags of 0 make SignalTonesBody compare every callback instance itself.
            SignalTonesBody(toneState, onSignalTonesChecked, onKeyTonesChecked, onSignalTypeChanged, (Function0) ((KFunction) saveAction), composer, 0);
        }
        androidx.compose.runtime.ScopeUpdateScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.updateScope(new ScreenContentLambda(tonesViewModel, changed, 27));
        }
    }
}
