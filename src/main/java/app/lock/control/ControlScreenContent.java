/*
 * Draws one of two slider confirmation dialogs, chosen by mode: mode 0 shows the LED brightness
 * dialog and any other value shows the coupled-duration dialog. Each branch reads its starting
 * value from the lock DTO in viewModel.state and builds a remembered formatter and a SliderState.
 * It then resolves the title, button and message strings and hands everything to
 * StateScreenKt.ConfirmDialog. Confirm goes to a LaunchOnIntCallback that starts the matching
 * cylinder job. Dismiss goes to an ActionCallback that clears the dialog manager's progress state.
 */
package app.lock.control;

import app.lock.ui3.SliderState;

import app.lockconfig.ConfigConstants;

import app.registration.StringResolver;

import app.ui3.StateScreenKt;

import android.content.Context;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.platform.AndroidCompositionLocals_androidKt;


import com.bravenex.xlockprotocol.dto.ToStringFunction;

import kotlin.Unit;

public final class ControlScreenContent implements kotlin.jvm.functions.Function2 {
    public final int mode;
    public final LockViewModel viewModel;

    public ControlScreenContent(LockViewModel lockViewModel, int mode) {
        this.mode = mode;
        this.viewModel = lockViewModel;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedFlags) {
        // Only 0 selects the brightness dialog. Every other mode falls to the duration dialog.
        switch (this.mode) {
            case 0:
                Composer composer = (Composer) composerArg;
                // The low two bits of changedFlags carry Compose's change state. A value of 2 with
                // a skipping composer means nothing changed, so the body is skipped and the
                // previous output stays.
                if ((((Number) changedFlags).intValue() & 3) == 2 && composer.getSkipping()) {
                    composer.skipToGroupEnd();
                } else {
                    // Read again on each recomposition that is not skipped.
                    int ledBrightnessLevel = ((State) this.viewModel.state.getValue()).getLockDto().getLedBrightnessLevel();
                    kotlin.ranges.IntRange range = ConfigConstants.INSTANCE.getPercentRangeAlt();
                    composer.startReplaceGroup(1849434622);
                    // Remembered with no key, so one ToStringFunction is made the first time this
                    // slot composes and is then reused.
                    Object formatter = composer.rememberedValue();
                    Object empty = Composer.Companion.getEmpty();
                    if (formatter == empty) {
                        formatter = new ToStringFunction(13);
                        composer.updateRememberedValue(formatter);
                    }
                    kotlin.jvm.functions.Function1 formatterFunction = (kotlin.jvm.functions.Function1) formatter;
                    composer.endReplaceGroup();
                    SliderState sliderState = StateScreenKt.rememberSliderState(ledBrightnessLevel, range, 5, formatterFunction, composer, 3456);
                    LockViewModel lockViewModel = this.viewModel;
                    String title = androidx.compose.ui.res.StringResources_androidKt.stringResource(2131821441, composer, 0);
                    String buttonText = androidx.compose.ui.res.StringResources_androidKt.stringResource(2131820968, composer, 0);
                    String message = androidx.compose.ui.res.StringResources_androidKt.stringResource(2131821442, composer, 0);
                    boolean isConnectedOrBridgeControlled = ((State) lockViewModel.state.getValue()).getLockDto().isConnectedOrBridgeControlled();
                    // Each callback gets its own replace group. changedInstance forces a new
                    // callback when a different LockViewModel instance arrives, so an older view
                    // model is not kept.
                    composer.startReplaceGroup(5004770);
                    boolean changed = composer.changedInstance(lockViewModel);
                    Object confirmCallback = composer.rememberedValue();
                    if (changed || confirmCallback == empty) {
                        // LaunchOnIntCallback mode 0 passes the confirmed value unchanged to
                        // suspendCylinderJob.
                        confirmCallback = new LaunchOnIntCallback(lockViewModel, 0);
                        composer.updateRememberedValue(confirmCallback);
                    }
                    kotlin.jvm.functions.Function1 onConfirm = (kotlin.jvm.functions.Function1) confirmCallback;
                    composer.endReplaceGroup();
                    composer.startReplaceGroup(5004770);
                    boolean changed2 = composer.changedInstance(lockViewModel);
                    Object dismissCallback = composer.rememberedValue();
                    if (changed2 || dismissCallback == empty) {
                        // Dismiss clears the dialog manager's progress state.
                        dismissCallback = new ActionCallback(lockViewModel, 0);
                        composer.updateRememberedValue(dismissCallback);
                    }
                    kotlin.jvm.functions.Function0 onDismiss = (kotlin.jvm.functions.Function0) dismissCallback;
                    composer.endReplaceGroup();
                    StateScreenKt.ConfirmDialog(sliderState, title, buttonText, message, 2131230858, isConnectedOrBridgeControlled, onConfirm, onDismiss, composer, 0);
                }
                return Unit.INSTANCE;
            default:
                Composer composer2 = (Composer) composerArg;
                if ((((Number) changedFlags).intValue() & 3) == 2 && composer2.getSkipping()) {
                    composer2.skipToGroupEnd();
                } else {
                    // The Context is needed only to build the duration formatter below.
                    Context context = (Context) composer2.consume(AndroidCompositionLocals_androidKt.getLocalContext());
                    // The DTO holds milliseconds. Integer division truncates to whole seconds, so
                    // 90500 ms starts the slider at 90.
                    int coupledForSeconds = ((State) this.viewModel.state.getValue()).getLockDto().getCoupledForMs() / 1000;
                    kotlin.ranges.IntRange range2 = ConfigConstants.INSTANCE.getDurationRange();
                    composer2.startReplaceGroup(5004770);
                    boolean changed3 = composer2.changedInstance(context);
                    Object formatter2 = composer2.rememberedValue();
                    Object empty2 = Composer.Companion.getEmpty();
                    // Unlike the brightness formatter, this one is keyed on the Context, so a new
                    // StringResolver is built whenever the Context instance changes.
                    if (changed3 || formatter2 == empty2) {
                        formatter2 = new StringResolver(context, 8);
                        composer2.updateRememberedValue(formatter2);
                    }
                    kotlin.jvm.functions.Function1 formatterFunction2 = (kotlin.jvm.functions.Function1) formatter2;
                    composer2.endReplaceGroup();
                    SliderState sliderState2 = StateScreenKt.rememberSliderState(coupledForSeconds, range2, 1, formatterFunction2, composer2, 384);
                    LockViewModel lockViewModel2 = this.viewModel;
                    String title2 = androidx.compose.ui.res.StringResources_androidKt.stringResource(2131822497, composer2, 0);
                    String buttonText2 = androidx.compose.ui.res.StringResources_androidKt.stringResource(2131820968, composer2, 0);
                    String message2 = androidx.compose.ui.res.StringResources_androidKt.stringResource(2131822498, composer2, 0);
                    boolean isConnectedOrBridgeControlled2 = ((State) lockViewModel2.state.getValue()).getLockDto().isConnectedOrBridgeControlled();
                    composer2.startReplaceGroup(5004770);
                    boolean changed4 = composer2.changedInstance(lockViewModel2);
                    Object confirmCallback2 = composer2.rememberedValue();
                    if (changed4 || confirmCallback2 == empty2) {
                        // LaunchOnIntCallback mode 1 undoes the division above before calling
                        // suspendCylinderJob1: a confirmed 90 is sent as 90000.
                        confirmCallback2 = new LaunchOnIntCallback(lockViewModel2, 1);
                        composer2.updateRememberedValue(confirmCallback2);
                    }
                    kotlin.jvm.functions.Function1 onConfirm2 = (kotlin.jvm.functions.Function1) confirmCallback2;
                    composer2.endReplaceGroup();
                    composer2.startReplaceGroup(5004770);
                    boolean changed5 = composer2.changedInstance(lockViewModel2);
                    Object dismissCallback2 = composer2.rememberedValue();
                    if (changed5 || dismissCallback2 == empty2) {
                        // Clears the progress state the same way the brightness dismiss does.
                        dismissCallback2 = new ActionCallback(lockViewModel2, 2);
                        composer2.updateRememberedValue(dismissCallback2);
                    }
                    kotlin.jvm.functions.Function0 onDismiss2 = (kotlin.jvm.functions.Function0) dismissCallback2;
                    composer2.endReplaceGroup();
                    StateScreenKt.ConfirmDialog(sliderState2, title2, buttonText2, message2, 2131231137, isConnectedOrBridgeControlled2, onConfirm2, onDismiss2, composer2, 0);
                }
                return Unit.INSTANCE;
        }
    }
}
