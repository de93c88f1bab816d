package app.lock.control;

import app.lock.ui3.SliderState;

import app.lockconfig.ConfigConstants;

import app.registration.StringResolver;

import app.ui3.StateScreenKt;

import android.content.Context;

import androidx.compose.runtime.T_2;
import androidx.compose.runtime.n_2;
import androidx.compose.ui.platform.AndroidCompositionLocals_androidKt;

import app.ui.screens2.R3_2;

import com.bravenex.xlockprotocol.dto.ToStringFunction;

import dd.z_2;

/**
 * Mode 0 renders the LED brightness dialog. Any other mode renders the coupled duration dialog.
 */
public final class ControlScreenContent implements rd.e_2 {
    public final int mode;
    public final LockViewModel viewModel;

    public ControlScreenContent(LockViewModel lockViewModel, int mode) {
        this.mode = mode;
        this.viewModel = lockViewModel;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedFlags) {
        switch (this.mode) {
            case 0:
                n_2 composer = (n_2) composerArg;
                if ((((Number) changedFlags).intValue() & 3) == 2 && composer.C()) {
                    composer.S();
                } else {
                    // The lock's current level is the slider's starting value. uiState is read on
                    // each pass, not subscribed to here.
                    int ledBrightnessLevel = ((LockState2) this.viewModel.uiState.getValue()).lockDto.getLedBrightnessLevel();
                    wd.d_2 range = ConfigConstants.percentRangeAlt;
                    composer.Z(1849434622);
                    // The formatter is created only when the slot holds the empty marker. It
                    // depends on no input, so no change check is needed, unlike the callbacks
                    // below.
                    Object formatter = composer.M();
                    T_2 empty = androidx.compose.runtime.k_2.a;
                    if (formatter == empty) {
                        formatter = new ToStringFunction(13);
                        composer.k0(formatter);
                    }
                    rd.c_2 formatterFunction = (rd.c_2) formatter;
                    composer.q(false);
                    SliderState sliderState = StateScreenKt.rememberSliderState(ledBrightnessLevel, range, 5, formatterFunction, composer, 3456);
                    LockViewModel lockViewModel = this.viewModel;
                    String title = R3_2.a(2131821441, composer);
                    // This button text resource is the same in both dialogs.
                    String buttonText = R3_2.a(2131820968, composer);
                    String message = R3_2.a(2131821442, composer);
                    boolean isConnectedOrBridgeControlled = ((LockState2) lockViewModel.uiState.getValue()).lockDto.isConnectedOrBridgeControlled();
                    composer.Z(5004770);
                    // A new callback is built on the first pass or when changed reports a
                    // different view model. This keeps it from launching jobs on an old one.
                    boolean changed = composer.j(lockViewModel);
                    Object confirmCallback = composer.M();
                    if (changed || confirmCallback == empty) {
                        // Mode 0 makes confirm launch the unlock job with the raw slider value.
                        confirmCallback = new LaunchOnIntCallback(lockViewModel, 0);
                        composer.k0(confirmCallback);
                    }
                    rd.c_2 onConfirm = (rd.c_2) confirmCallback;
                    composer.q(false);
                    composer.Z(5004770);
                    boolean changed2 = composer.j(lockViewModel);
                    Object dismissCallback = composer.M();
                    if (changed2 || dismissCallback == empty) {
                        // Mode 0 is used for dismiss. All ActionCallback modes behave the same.
                        dismissCallback = new ActionCallback(lockViewModel, 0);
                        composer.k0(dismissCallback);
                    }
                    rd.a_2 onDismiss = (rd.a_2) dismissCallback;
                    composer.q(false);
                    StateScreenKt.ConfirmDialog(sliderState, title, buttonText, message, 2131230858, isConnectedOrBridgeControlled, onConfirm, onDismiss, composer, 0);
                }
                return z_2.a;
            default:
                n_2 composer2 = (n_2) composerArg;
                if ((((Number) changedFlags).intValue() & 3) == 2 && composer2.C()) {
                    composer2.S();
                } else {
                    Context context = (Context) composer2.l(AndroidCompositionLocals_androidKt.b);
                    // The lock stores milliseconds, and integer division drops the remainder. For
                    // example, 2500 ms starts the slider at 2. Confirm multiplies by 1000 again,
                    // so partial seconds are lost.
                    int coupledForSeconds = ((LockState2) this.viewModel.uiState.getValue()).lockDto.getCoupledForMs() / 1000;
                    wd.d_2 range2 = ConfigConstants.durationRange;
                    composer2.Z(5004770);
                    // This formatter holds the Context, so unlike the brightness formatter it is
                    // rebuilt when the context changes.
                    boolean changed3 = composer2.j(context);
                    Object formatter2 = composer2.M();
                    T_2 empty2 = androidx.compose.runtime.k_2.a;
                    if (changed3 || formatter2 == empty2) {
                        formatter2 = new StringResolver(context, 8);
                        composer2.k0(formatter2);
                    }
                    rd.c_2 formatterFunction2 = (rd.c_2) formatter2;
                    composer2.q(false);
                    SliderState sliderState2 = StateScreenKt.rememberSliderState(coupledForSeconds, range2, 1, formatterFunction2, composer2, 384);
                    LockViewModel lockViewModel2 = this.viewModel;
                    String title2 = R3_2.a(2131822497, composer2);
                    String buttonText2 = R3_2.a(2131820968, composer2);
                    String message2 = R3_2.a(2131822498, composer2);
                    boolean isConnectedOrBridgeControlled2 = ((LockState2) lockViewModel2.uiState.getValue()).lockDto.isConnectedOrBridgeControlled();
                    composer2.Z(5004770);
                    boolean changed4 = composer2.j(lockViewModel2);
                    Object confirmCallback2 = composer2.M();
                    if (changed4 || confirmCallback2 == empty2) {
                        // Mode 1 makes confirm launch the lock job with the seconds value times
                        // 1000.
                        confirmCallback2 = new LaunchOnIntCallback(lockViewModel2, 1);
                        composer2.k0(confirmCallback2);
                    }
                    rd.c_2 onConfirm2 = (rd.c_2) confirmCallback2;
                    composer2.q(false);
                    composer2.Z(5004770);
                    boolean changed5 = composer2.j(lockViewModel2);
                    Object dismissCallback2 = composer2.M();
                    if (changed5 || dismissCallback2 == empty2) {
                        // Mode 2 is used for dismiss here, mode 0 in the brightness dialog.
                        dismissCallback2 = new ActionCallback(lockViewModel2, 2);
                        composer2.k0(dismissCallback2);
                    }
                    rd.a_2 onDismiss2 = (rd.a_2) dismissCallback2;
                    composer2.q(false);
                    StateScreenKt.ConfirmDialog(sliderState2, title2, buttonText2, message2, 2131231137, isConnectedOrBridgeControlled2, onConfirm2, onDismiss2, composer2, 0);
                }
                return z_2.a;
        }
    }
}
