/*
 * Renders the door-lock recalibration screen with Jetpack Compose. DoorLockScreen collects the
 * view model's state flow on the main immediate dispatcher. It builds remembered click callbacks
 * bound to the view model and hands the state and callbacks to DoorLockLayout. It also runs a
 * remembered action on each ON_START lifecycle event. DoorLockLayout shows an alert dialog with
 * retry and cancel actions while the state reports an error, and animates the main content between
 * UI states with the button callback.
 */
package app.ui3;

import accessory.ui.SwitchFunction;
import app.lock.alarm.ScreenContentLambda;
import app.calibration.ScreenAction;
import app.compose.ActionRunner;
import app.keypad.ComposeLambda;
import app.lock.ui4.LockScreenState;
import app.lock.ui4.RecalibrateViewModel;
import app.rooms.RemoteCommandProvider;
import app.ui.screens2.DialogComposables;
import app.ui.screens2.StringResources;

import kotlin.reflect.KFunction;

public abstract class DoorLockComposables {
    public static final int ZERO_VALUE = 0;

    /**
     * Entry composable; changed carries the caller's comparison bits for recalibrateViewModel, and
     * the same value goes to the restart lambda so a restarted pass sees identical flags.
     */
    public static final void DoorLockScreen(RecalibrateViewModel recalibrateViewModel, androidx.compose.runtime.Composer composer, int changed) {
        composer.startRestartGroup(519093670);
        // Bit value 4 marks the view model as different from the last pass and 2 as the same; the
        // caller's bits are ORed in.
        int dirty = (composer.changed(recalibrateViewModel) ? 4 : 2) | changed;
        // The body is skipped only when the masked bits equal 2 (bit 1 set, bit 0 clear) and the
        // composer allows skipping; otherwise the callbacks, layout and lifecycle effect are all
        // composed again.
        if ((dirty & 3) == 2 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            kotlinx.coroutines.CoroutineDispatcher dispatcher = kotlinx.coroutines.Dispatchers.getDefault();
            kotlinx.coroutines.MainCoroutineDispatcher collectContext = kotlinx.coroutines.Dispatchers.getMain().getImmediate();
            // Reading the value subscribes this group, so a new emission on stateFlow leads to
            // recomposition with the latest LockScreenState.
            LockScreenState lockScreenState = (LockScreenState) androidx.compose.runtime.SnapshotStateKt.collectAsState(recalibrateViewModel.stateFlow, collectContext, composer, 0, 0).getValue();
            composer.startReplaceGroup(5004770);
            // Keeps the three bits of the first parameter: with changed 0, a changed view model
            // gives 4 and an unchanged one gives 2, so the callbacks below are rebuilt only in the
            // first case.
            int viewModelBits = dirty & 14;
            boolean buttonChanged = viewModelBits == 4;
            Object rememberedButton = composer.rememberedValue();
            Object empty = androidx.compose.runtime.Composer.Companion.getEmpty();
            // A fresh slot holds the Composer empty marker, so the callback is also built on the
            // first pass; otherwise the stored instance keeps its identity, which lets
            // DoorLockLayout's changedInstance checks report it unchanged.
            if (buttonChanged || rememberedButton == empty) {
                // Reference to the view model's no-argument, void onButtonClicked method, later
                // used as a Function0.
                rememberedButton = new ScreenAction(0, recalibrateViewModel, RecalibrateViewModel.class, "onButtonClicked", "onButtonClicked()V", 0, 20);
                composer.updateRememberedValue(rememberedButton);
            }
            KFunction buttonFunction = (KFunction) rememberedButton;
            composer.endReplaceGroup();
            kotlin.jvm.functions.Function0 onButtonClicked = (kotlin.jvm.functions.Function0) buttonFunction;
            composer.startReplaceGroup(5004770);
            boolean retryChanged = viewModelBits == 4;
            Object rememberedRetry = composer.rememberedValue();
            if (retryChanged || rememberedRetry == empty) {
                rememberedRetry = new ScreenAction(0, recalibrateViewModel, RecalibrateViewModel.class, "onRetryClicked", "onRetryClicked()V", 0, 21);
                composer.updateRememberedValue(rememberedRetry);
            }
            KFunction retryFunction = (KFunction) rememberedRetry;
            composer.endReplaceGroup();
            kotlin.jvm.functions.Function0 onRetryClicked = (kotlin.jvm.functions.Function0) retryFunction;
            composer.startReplaceGroup(5004770);
            boolean cancelChanged = viewModelBits == 4;
            Object rememberedCancel = composer.rememberedValue();
            if (cancelChanged || rememberedCancel == empty) {
                rememberedCancel = new ScreenAction(0, recalibrateViewModel, RecalibrateViewModel.class, "onCancelClicked", "onCancelClicked()V", 0, 22);
                composer.updateRememberedValue(rememberedCancel);
            }
            KFunction cancelFunction = (KFunction) rememberedCancel;
            composer.endReplaceGroup();
            // Retry and cancel only reach the error dialog; the button callback reaches the
            // animated content.
            DoorLockLayout(lockScreenState, onButtonClicked, onRetryClicked, (kotlin.jvm.functions.Function0) cancelFunction, composer, 0);
            androidx.lifecycle.Lifecycle.Event startEvent = androidx.lifecycle.Lifecycle.Event.ON_START;
            composer.startReplaceGroup(5004770);
            boolean startChanged = viewModelBits == 4;
            Object rememberedStart = composer.rememberedValue();
            if (startChanged || rememberedStart == empty) {
                rememberedStart = new ActionRunner(17, recalibrateViewModel);
                composer.updateRememberedValue(rememberedStart);
            }
            kotlin.jvm.functions.Function0 onStart = (kotlin.jvm.functions.Function0) rememberedStart;
            composer.endReplaceGroup();
            // Calls onStart every time the lifecycle owner reaches ON_START, not only on the first
            // composition.
            androidx.lifecycle.compose.LifecycleEffectKt.LifecycleEventEffect(startEvent, null, onStart, composer, 6, 2);
        }
        // A non-null scope means this group can restart on its own; the registered lambda calls
        // back with the same view model and changed flags.
        androidx.compose.runtime.ScopeUpdateScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.updateScope(new ScreenContentLambda(recalibrateViewModel, changed, 26));
        }
    }

    /**
     * Stateless layout; each of the four parameters has its own comparison bits in changed.
     */
    public static final void DoorLockLayout(LockScreenState lockScreenState, kotlin.jvm.functions.Function0 onButtonClicked, kotlin.jvm.functions.Function0 onRetryClicked, kotlin.jvm.functions.Function0 onCancelClicked, androidx.compose.runtime.Composer composer, int changed) {
        composer.startRestartGroup(-1340403888);
        // Flags are 4/2 for the state (equality) and 32/16, 256/128 and 2048/1024 for the
        // callbacks (identity). The mask 1171 adds bit 0 to each parameter's low bit, so the
        // result equals 1170 = 2+16+128+1024 only when all four report the same, and only then is
        // the body skipped.
        if (((changed | (composer.changed(lockScreenState) ? 4 : 2) | (composer.changedInstance(onButtonClicked) ? 32 : 16) | (composer.changedInstance(onRetryClicked) ? 256 : 128) | (composer.changedInstance(onCancelClicked) ? 2048 : 1024))
                & 1171) == 1170 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            // Wrapping the dialog branch in its own group keeps the slots after it aligned whether
            // or not the dialog is composed.
            composer.startReplaceGroup(362059246);
            boolean error = lockScreenState.getShowError();
            Object empty = androidx.compose.runtime.Composer.Companion.getEmpty();
            if (error) {
                composer.startReplaceGroup(1849434622);
                Object rememberedDismiss = composer.rememberedValue();
                // Remembered with no key, so the dismiss callback is built once and kept for the
                // life of this slot.
                if (rememberedDismiss == empty) {
                    rememberedDismiss = new RemoteCommandProvider(2);
                    composer.updateRememberedValue(rememberedDismiss);
                }
                kotlin.jvm.functions.Function0 onDismiss = (kotlin.jvm.functions.Function0) rememberedDismiss;
                composer.endReplaceGroup();
                // Retry and cancel become the two dialog actions, each labelled from a string
                // resource.
                DialogComposables.AlertDialogWithActions(onDismiss, StringResources.getString(2131823007, composer), new model.DialogAction(StringResources.getString(2131820863, composer), onRetryClicked), new model.DialogAction(StringResources.getString(2131820773, composer), onCancelClicked), null, null, composer, 6, 48);
            }
            composer.endReplaceGroup();
            androidx.compose.ui.Modifier modifier = androidx.compose.foundation.layout.SizeKt.fillMaxSize(androidx.compose.ui.Modifier.Companion, 1.0f);
            composer.startReplaceGroup(1849434622);
            Object rememberedTransition = composer.rememberedValue();
            if (rememberedTransition == empty) {
                // The transition spec is likewise built once and reused across passes.
                rememberedTransition = new SwitchFunction(18);
                composer.updateRememberedValue(rememberedTransition);
            }
            kotlin.jvm.functions.Function1 transitionSpec = (kotlin.jvm.functions.Function1) rememberedTransition;
            composer.endReplaceGroup();
            // The content captures the state and the button callback; rememberComposableLambda
            // keeps one lambda object under this key and updates its captured values.
            androidx.compose.runtime.internal.ComposableLambda content = androidx.compose.runtime.internal.ComposableLambdaKt.rememberComposableLambda(-334153964, true, new ComposeLambda(1, lockScreenState, onButtonClicked), composer, 54);
            // A new target from getUiState() starts an animation, and the content lambda receives
            // that target; "doorLockImage" is the animation's label.
            androidx.compose.animation.AnimatedContentKt.AnimatedContent(lockScreenState.getUiState(), modifier, transitionSpec, null, "doorLockImage", null, (kotlin.jvm.functions.Function4) content, composer, 1597872, 40);
        }
        androidx.compose.runtime.ScopeUpdateScope scope = composer.endRestartGroup();
        if (scope != null) {
            // Registers a restart with the same state, callbacks and changed flags.
            scope.updateScope(new lockscreen.ScreenContentLambda(lockScreenState, onButtonClicked, onRetryClicked, onCancelClicked, changed, 7));
        }
    }
}
