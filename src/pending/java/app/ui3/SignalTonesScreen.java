package app.ui3;

import app.calibration.ScreenAction;
import app.accessory.user.ScreenCallbackAdapter;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.reflect.KFunction;
import lambdas.ComposableLambdas;
import recompose.UpdateCallback;
import app.ui.screens2.StringResources;
import restart.BodyRestart;
import sections.ToneSettingsSection;
import tones.ToneScreenParts;
import app.lock.ui4.ToneState;
import app.lock.ui4.TonesViewModel;
import app.ui4.ButtonsKt;

public abstract class SignalTonesScreen {
    public static final int STABLE = 0;

    /**
     * Each parameter owns a three-bit slot in changed and dirty. The values 2, 16, 128, 1024 and
     * 8192 mark a parameter unchanged, and 4, 32, 256, 2048 and 16384 mark it changed. A caller
     * passing 0 leaves every slot to be worked out here.
     */
    public static final void SignalTonesBody(ToneState toneState, Function0 onSignalTonesChecked, Function0 onKeyTonesChecked, Function1 onSignalTypeChanged, Function0 onSave, androidx.compose.runtime.n_2 composer, int changed) {
        composer.b0(1053457929);
        // The toneState slot is always computed, and any bits the caller passed are OR'd on top.
        int dirty = (composer.h(toneState) ? 4 : 2) | changed;
        // When the caller already filled a slot, its bits are kept and that argument is not
        // checked again.
        if ((changed & 48) == 0) {
            dirty |= composer.j(onSignalTonesChecked) ? 32 : 16;
        }
        if ((changed & 384) == 0) {
            dirty |= composer.j(onKeyTonesChecked) ? 256 : 128;
        }
        if ((changed & 3072) == 0) {
            dirty |= composer.j(onSignalTypeChanged) ? 2048 : 1024;
        }
        if ((24576 & changed) == 0) {
            dirty |= composer.j(onSave) ? 16384 : 8192;
        }
        // 9362 is 2+16+128+1024+8192, meaning every slot is unchanged. The mask adds the low bit
        // (value 1), which must be clear. Any other result runs the else branch.
        if ((dirty & 9363) == 9362 && composer.C()) {
            composer.S();
        } else {
            // ToneSettingsSection takes onKeyTonesChecked before onSignalTonesChecked, the reverse
            // of this method's order, so keep the two in step when reordering.
            ButtonsKt.HeadlineBlock(StringResources.get(2131821890, composer), null, toneState.lockDto.getName(), ToneScreenParts.HEADER, 0.0f, false, false, null, ComposableLambdas.remember(-822750276, new ToneSettingsSection(toneState, onKeyTonesChecked, onSignalTonesChecked, onSignalTypeChanged, onSave, 1), composer), composer, 100666368, 242);
        }
        // A BodyRestart is stored only when u() returns a scope. It gets the same five arguments
        // and the incoming changed value, not dirty.
        androidx.compose.runtime.k0_2 scope = composer.u();
        if (scope != null) {
            scope.d = new BodyRestart(toneState, onSignalTonesChecked, onKeyTonesChecked, onSignalTypeChanged, onSave, changed, 4);
        }
    }

    /**
     * Builds the four view-model callbacks and hands them to SignalTonesBody, together with the
     * ToneState taken from uiState.
     */
    public static final void SignalTonesContent(TonesViewModel tonesViewModel, androidx.compose.runtime.Composer composer, int changed) {
        composer.b0(225491155);
        int dirty = (composer.j(tonesViewModel) ? 4 : 2) | changed;
        // A value of 2 in the low two bits means the view model slot is unchanged and the low bit
        // is clear.
        if ((dirty & 3) == 2 && composer.C()) {
            composer.S();
        } else {
            ToneState toneState = (ToneState) androidx.compose.runtime.c_2.m(tonesViewModel.uiState, null, composer, 1).getValue();
            composer.Z(5004770);
            boolean viewModelChanged = composer.j(tonesViewModel);
            Object signalTonesAction = composer.M();
            androidx.compose.runtime.T_2 empty = androidx.compose.runtime.k_2.a;
            // The action is rebuilt only when j returns true for the view model or the slot still
            // holds the empty marker. Otherwise the stored instance is reused.
            if (viewModelChanged || signalTonesAction == empty) {
                // The name and signature strings identify the TonesViewModel method, so keep them
                // in step with it.
                signalTonesAction = new ScreenAction(0, tonesViewModel, TonesViewModel.class, "onSignalTonesChecked", "onSignalTonesChecked()V", 0, 23);
                composer.k0(signalTonesAction);
            }
            composer.q(false);
            Function0 onSignalTonesChecked = (Function0) ((KFunction) signalTonesAction);
            composer.Z(5004770);
            boolean viewModelChanged2 = composer.j(tonesViewModel);
            Object keyTonesAction = composer.M();
            if (viewModelChanged2 || keyTonesAction == empty) {
                keyTonesAction = new ScreenAction(0, tonesViewModel, TonesViewModel.class, "onKeyTonesChecked", "onKeyTonesChecked()V", 0, 24);
                composer.k0(keyTonesAction);
            }
            composer.q(false);
            Function0 onKeyTonesChecked = (Function0) ((KFunction) keyTonesAction);
            composer.Z(5004770);
            boolean viewModelChanged3 = composer.j(tonesViewModel);
            Object signalTypeAction = composer.M();
            if (viewModelChanged3 || signalTypeAction == empty) {
                // Unlike the other three actions, this one wraps a one-argument method and is
                // therefore cast to Function1.
                signalTypeAction = new ScreenCallbackAdapter(1, tonesViewModel, TonesViewModel.class, "onSignalTypeChanged", "onSignalTypeChanged(Lcom/bravenex/xlockprotocol/dto/AcousticSignal;)V", 0, 5);
                composer.k0(signalTypeAction);
            }
            composer.q(false);
            Function1 onSignalTypeChanged = (Function1) ((KFunction) signalTypeAction);
            composer.Z(5004770);
            boolean viewModelChanged4 = composer.j(tonesViewModel);
            Object saveAction = composer.M();
            if (viewModelChanged4 || saveAction == empty) {
                saveAction = new ScreenAction(0, tonesViewModel, TonesViewModel.class, "onSaveSignalTone", "onSaveSignalTone()V", 0, 25);
                composer.k0(saveAction);
            }
            composer.q(false);
            // Passing 0 makes SignalTonesBody check every argument itself.
            SignalTonesBody(toneState, onSignalTonesChecked, onKeyTonesChecked, onSignalTypeChanged, (Function0) ((KFunction) saveAction), composer, 0);
        }
        androidx.compose.runtime.k0_2 scope = composer.u();
        if (scope != null) {
            scope.d = new UpdateCallback(tonesViewModel, changed, 27);
        }
    }
}
