/*
 * Composable entry points for onboarding and settings screens, written directly against the
 * Compose runtime's Composer. Each function opens a restart group and compares its parameters with
 * the previous composition. If nothing changed it skips its body; otherwise it builds the content.
 * Closing the group hands the runtime a callback that can run the function again with the same
 * arguments. Callbacks bound to a view model are cached in composer slots and rebuilt only when
 * the view model instance changes. Four button rows share one path through ButtonsKt.surfaceFrame
 * and differ in group key, state key and selectors. RetryButtonRow takes a two-argument secondary
 * callback and builds different content.
 */
package app.ui3;

import android.content.Context;

import androidx.compose.ui.platform.AndroidCompositionLocals_androidKt;

import androidx.activity.compose.ManagedActivityResultLauncher;

import app.accessory.user.ScreenCallbackAdapter;
import app.calibration.ScreenAction;
import app.taldezo.ScreenLambda;
import app.lock.ui.AnimatedScreenContent;
import app.lock.ui.ScreenContentLambda;
import app.lock.ui2.ScreenContentRenderer;
import app.onboarding.OnboardingScreenContent;
import app.onboarding.OnboardingViewModel;
import app.onboarding.OnboardingViewState;
import app.onboarding.StateKeys;
import app.recalibrate.LockAliasViewModel;
import app.recalibrate.LockUiState;
import app.recalibrate.QrRefreshAction;
import app.recalibrate.ScreenActions;
import app.ui2.SettingsEditLambda;
import app.ui4.ButtonsKt;

import com.bravenex.ralsarix.core.dto.OnboardingState;

import kotlinx.coroutines.MainCoroutineDispatcher;

import kotlinx.coroutines.Dispatchers;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;


import kotlin.reflect.KFunction;



import androidx.compose.ui.Modifier;

import kotlinx.coroutines.CoroutineDispatcher;

/**
 * Has only static members; every call goes through the class name.
 */
public abstract class OnboardingScreensKt {

    /**
     * Renders the tilt settings screen for viewModel and hooks the start and stop lifecycle events
     * to it. Each callback below is built only when the check on viewModel reports true or its
     * slot still holds the sentinel from Composer.Empty. Otherwise the stored object is reused, so repeated
     * passes hand TiltSettingsScreen the same instances.
     */
    public static final void OnboardingContent(final LockAliasViewModel viewModel, androidx.compose.runtime.Composer composer, final int i) {
        // The integer is this group's key. It has to stay the same across compositions, or the
        // runtime treats the group as new and drops its stored slots.
        composer.startRestartGroup(-1249692196);
        // A changed viewModel contributes 4 and an unchanged one contributes 2. With an unchanged
        // viewModel and i = 0, the value is 2, 2 & 3 is 2, and the body is skipped if the composer
        // allows skipping. A new instance gives 4 & 3 = 0, so the body runs. Any i with bit 0 set
        // also makes the body run.
        if ((((composer.changedInstance(viewModel) ? 4 : 2) | i) & 3) == 2 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            CoroutineDispatcher scheduler = Dispatchers.getDefault();
            MainCoroutineDispatcher dispatcher = Dispatchers.getMain().getImmediate();
            // The state is collected on the immediate main dispatcher. Because getValue() reads it
            // during composition, each new LockUiState emitted by liveState recomposes this
            // function.
            LockUiState uiState = (LockUiState) androidx.compose.runtime.SnapshotStateKt.collectAsState(viewModel.liveState, dispatcher, composer, 0, 0).getValue();
            // Each replace group below holds exactly one remembered slot. Slots are matched by
            // position, so these blocks must keep the same order and count on every pass, or a
            // read returns another callback's object.
            composer.startReplaceGroup(5004770);
            boolean changedTilt = composer.changedInstance(viewModel);
            Object rememberedTilt = composer.rememberedValue();
            Object empty = androidx.compose.runtime.Composer.Companion.getEmpty();
            if (changedTilt || rememberedTilt == empty) {
                // Binds viewModel.onAllowTiltSwitched. The descriptor (Z)V means it takes a
                // boolean and returns nothing, which is why it is used as a Function1.
                rememberedTilt = new ScreenCallbackAdapter(1, viewModel, LockAliasViewModel.class, "onAllowTiltSwitched", "onAllowTiltSwitched(Z)V", 0, 6);
                composer.updateRememberedValue(rememberedTilt);
            }
            KFunction tiltFunction = (KFunction) rememberedTilt;
            composer.endReplaceGroup();
            Function1 onAllowTiltSwitched = (Function1) tiltFunction;
            composer.startReplaceGroup(5004770);
            boolean changedSpeed = composer.changedInstance(viewModel);
            Object rememberedSpeed = composer.rememberedValue();
            if (changedSpeed || rememberedSpeed == empty) {
                // Bound the same way; per its descriptor, the single argument is a DrivingSpeed
                // value.
                rememberedSpeed = new ScreenCallbackAdapter(1, viewModel, LockAliasViewModel.class, "onDrivingSpeedSelected", "onDrivingSpeedSelected(Lcom/bravenex/xlockprotocol/dto/DrivingSpeed;)V", 0, 7);
                composer.updateRememberedValue(rememberedSpeed);
            }
            KFunction speedFunction = (KFunction) rememberedSpeed;
            composer.endReplaceGroup();
            Function1 onDrivingSpeedSelected = (Function1) speedFunction;
            composer.startReplaceGroup(5004770);
            boolean changedTones = composer.changedInstance(viewModel);
            Object rememberedTones = composer.rememberedValue();
            if (changedTones || rememberedTones == empty) {
                // This reference and the ones for magnet, recalibrate and reset take no arguments,
                // as their ()V descriptors show, so they are cast to Function0.
                rememberedTones = new ScreenAction(0, viewModel, LockAliasViewModel.class, "onTonesConfigurationClicked", "onTonesConfigurationClicked()V", 0, 28);
                composer.updateRememberedValue(rememberedTones);
            }
            KFunction tonesFunction = (KFunction) rememberedTones;
            composer.endReplaceGroup();
            Function0 onTonesConfigurationClicked = (Function0) tonesFunction;
            composer.startReplaceGroup(5004770);
            boolean changedMagnet = composer.changedInstance(viewModel);
            Object rememberedMagnet = composer.rememberedValue();
            if (changedMagnet || rememberedMagnet == empty) {
                rememberedMagnet = new ScreenAction(0, viewModel, LockAliasViewModel.class, "onInstallMagnetClicked", "onInstallMagnetClicked()V", 0, 29);
                composer.updateRememberedValue(rememberedMagnet);
            }
            KFunction magnetFunction = (KFunction) rememberedMagnet;
            composer.endReplaceGroup();
            Function0 onInstallMagnetClicked = (Function0) magnetFunction;
            composer.startReplaceGroup(5004770);
            boolean changedRecalibrate = composer.changedInstance(viewModel);
            Object rememberedRecalibrate = composer.rememberedValue();
            if (changedRecalibrate || rememberedRecalibrate == empty) {
                rememberedRecalibrate = new ScreenActions(0, viewModel, LockAliasViewModel.class, "onRecalibrateClicked", "onRecalibrateClicked()V", 0, 0);
                composer.updateRememberedValue(rememberedRecalibrate);
            }
            KFunction recalibrateFunction = (KFunction) rememberedRecalibrate;
            composer.endReplaceGroup();
            Function0 onRecalibrateClicked = (Function0) recalibrateFunction;
            composer.startReplaceGroup(5004770);
            boolean changedReset = composer.changedInstance(viewModel);
            Object rememberedReset = composer.rememberedValue();
            if (changedReset || rememberedReset == empty) {
                rememberedReset = new ScreenActions(0, viewModel, LockAliasViewModel.class, "onResetClicked", "onResetClicked()V", 0, 1);
                composer.updateRememberedValue(rememberedReset);
            }
            KFunction resetFunction = (KFunction) rememberedReset;
            composer.endReplaceGroup();
            // The six callbacks are passed in the parameter order of TiltSettingsScreen: tilt,
            // speed, tones, magnet, recalibrate, reset. Reordering them would wire buttons to the
            // wrong view-model methods.
            TiltSettingsScreenKt.TiltSettingsScreen(uiState, onAllowTiltSwitched, onDrivingSpeedSelected, onTonesConfigurationClicked, onInstallMagnetClicked, onRecalibrateClicked, (Function0) resetFunction, composer, 0);
            androidx.lifecycle.Lifecycle.Event startEvent = androidx.lifecycle.Lifecycle.Event.ON_START;
            composer.startReplaceGroup(5004770);
            boolean changedStart = composer.changedInstance(viewModel);
            Object rememberedStart = composer.rememberedValue();
            if (changedStart || rememberedStart == empty) {
                // Cached like the callbacks above, so the lifecycle effect keeps a stable handler;
                // selector 0 is the start handler and selector 1 the stop handler.
                rememberedStart = new QrRefreshAction(viewModel, 0);
                composer.updateRememberedValue(rememberedStart);
            }
            composer.endReplaceGroup();
            // Runs the cached handler each time the lifecycle reaches ON_START. The ON_STOP effect
            // below does the same with the selector-1 handler.
            androidx.lifecycle.compose.LifecycleEffectKt.LifecycleEventEffect(startEvent, null, (Function0) rememberedStart, composer, 6, 2);
            androidx.lifecycle.Lifecycle.Event stopEvent = androidx.lifecycle.Lifecycle.Event.ON_STOP;
            composer.startReplaceGroup(5004770);
            boolean changedStop = composer.changedInstance(viewModel);
            Object rememberedStop = composer.rememberedValue();
            if (changedStop || rememberedStop == empty) {
                rememberedStop = new QrRefreshAction(viewModel, 1);
                composer.updateRememberedValue(rememberedStop);
            }
            composer.endReplaceGroup();
            androidx.lifecycle.compose.LifecycleEffectKt.LifecycleEventEffect(stopEvent, null, (Function0) rememberedStop, composer, 6, 2);
        }
        // endRestartGroup returns null when nothing inside can invalidate this group. Otherwise
        // the object given to updateScope holds viewModel and i, so the runtime can run this
        // function again with the same inputs.
        androidx.compose.runtime.ScopeUpdateScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.updateScope(new app.lock.alarm.ScreenContentLambda(viewModel, i, 29));
        }
    }

    /**
     * Unlike OnboardingContent, viewModel is checked with changed(), which compares by equals
     * rather than by identity. The view shows the current onboarding step from the collected state
     * and animates between steps.
     */
    public static final void OnboardingStateContent(final OnboardingViewModel viewModel, androidx.compose.runtime.Composer composer, final int i) {
        composer.startRestartGroup(-1487404549);
        if ((((composer.changed(viewModel) ? 4 : 2) | i) & 3) == 2 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            // Read from LocalContext and handed, together with the view model and the permission
            // launcher, to the animated content.
            final Context context = (Context) composer.consume(AndroidCompositionLocals_androidKt.getLocalContext());
            CoroutineDispatcher scheduler = Dispatchers.getDefault();
            MainCoroutineDispatcher dispatcher = Dispatchers.getMain().getImmediate();
            androidx.compose.runtime.State state = androidx.compose.runtime.SnapshotStateKt.collectAsState(viewModel.liveState, dispatcher, composer, 0, 0);
            // A new contract object is built on every pass, but rememberLauncherForActivityResult
            // keeps one launcher across recompositions, with the handler remembered below.
            androidx.activity.result.contract.ActivityResultContracts.RequestMultiplePermissions contract = new androidx.activity.result.contract.ActivityResultContracts.RequestMultiplePermissions();
            composer.startReplaceGroup(1849434622);
            Object rememberedResult = composer.rememberedValue();
            Object empty = androidx.compose.runtime.Composer.Companion.getEmpty();
            // This slot has no key check, so the result handler is created on first composition
            // and kept for the life of the group. It captures no parameter, only the selector 27.
            if (rememberedResult == empty) {
                rememberedResult = new SettingsEditLambda(27);
                composer.updateRememberedValue(rememberedResult);
            }
            Function1 onResult = (Function1) rememberedResult;
            composer.endReplaceGroup();
            ManagedActivityResultLauncher launcher = androidx.activity.compose.ActivityResultRegistryKt.rememberLauncherForActivityResult(contract, onResult, composer, 48);
            // Read on every pass. AnimatedContent compares it with its previous target and starts
            // a transition when the value differs.
            OnboardingState onboardingState = ((OnboardingViewState) state.getValue()).getOnboardingState();
            Modifier fillModifier = androidx.compose.foundation.layout.SizeKt.fillMaxSize(Modifier.Companion, 1.0f);
            composer.startReplaceGroup(1849434622);
            Object rememberedTransition = composer.rememberedValue();
            // The transition spec is also created once and reused, so AnimatedContent sees the
            // same object each time.
            if (rememberedTransition == empty) {
                rememberedTransition = new SettingsEditLambda(28);
                composer.updateRememberedValue(rememberedTransition);
            }
            Function1 transitionSpec = (Function1) rememberedTransition;
            composer.endReplaceGroup();
            // "onboardingState" is the animation's label. The content lambda is remembered under
            // its own key and captures viewModel, context and launcher, so each state's content
            // can reach all three.
            androidx.compose.animation.AnimatedContentKt.AnimatedContent(onboardingState, fillModifier, transitionSpec, null, "onboardingState", null, (kotlin.jvm.functions.Function4) androidx.compose.runtime.internal.ComposableLambdaKt.rememberComposableLambda(236309516, true, new AnimatedScreenContent(viewModel, context, launcher, 2), composer, 54), composer, 1597872, 40);
        }
        androidx.compose.runtime.ScopeUpdateScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.updateScope(new ScreenLambda(viewModel, i, 16));
        }
    }

    public static final void SkipButtonRow(final Function0 onPrimaryClick, final Function0 onSecondaryClick, androidx.compose.runtime.Composer composer, final int i) {
        int i2;
        composer.startRestartGroup(-1175497965);
        // Each parameter has a pair of bits in the flag word: bits 1 and 2 for onPrimaryClick,
        // bits 4 and 5 for onSecondaryClick. If the caller already set a pair (i & 6 or i & 48 is
        // nonzero), it is kept. Otherwise changedInstance fills it with 4 or 2 for the first
        // parameter and 32 or 16 for the second.
        if ((i & 6) == 0) {
            i2 = (composer.changedInstance(onPrimaryClick) ? 4 : 2) | i;
        } else {
            i2 = i;
        }
        if ((i & 48) == 0) {
            i2 |= composer.changedInstance(onSecondaryClick) ? 32 : 16;
        }
        // 19 keeps bit 0 and the low bit of each pair. The result is 18 only when both callbacks
        // are marked unchanged and bit 0 is clear. For example, i = 0 with both callbacks
        // identical gives 2 | 16 = 18, and the row is skipped when skipping is allowed.
        if ((i2 & 19) == 18 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            // OnboardingScreenContent receives both callbacks and selector 0. NextButtonRow,
            // BackButtonRow and DoneButtonRow pass selectors 1, 2 and 3 with STATE_PENDING,
            // STATE_EXPIRED and STATE_REMOVED.
            ButtonsKt.surfaceFrame(null, StateKeys.STATE_LOCKED, 0.0f, 0.0f, false, false, false, null, androidx.compose.runtime.internal.ComposableLambdaKt.rememberComposableLambda(1107811075, true, new OnboardingScreenContent(onPrimaryClick, onSecondaryClick, 0), composer, 54), composer, 100663344, 253);
        }
        androidx.compose.runtime.ScopeUpdateScope scope = composer.endRestartGroup();
        if (scope != null) {
            // ScreenContentRenderer receives selector 3 here, while Next, Back and Done pass 1, 2
            // and 4. These values stay paired with their functions.
            scope.updateScope(new ScreenContentRenderer(onPrimaryClick, onSecondaryClick, i, 3));
        }
    }

    /**
     * Same flag handling and skip test as SkipButtonRow, under its own group key.
     */
    public static final void NextButtonRow(final Function0 onPrimaryClick, final Function0 onSecondaryClick, androidx.compose.runtime.Composer composer, final int i) {
        int i2;
        composer.startRestartGroup(1119664859);
        if ((i & 6) == 0) {
            i2 = (composer.changedInstance(onPrimaryClick) ? 4 : 2) | i;
        } else {
            i2 = i;
        }
        if ((i & 48) == 0) {
            i2 |= composer.changedInstance(onSecondaryClick) ? 32 : 16;
        }
        if ((i2 & 19) == 18 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            ButtonsKt.surfaceFrame(null, StateKeys.STATE_PENDING, 0.0f, 0.0f, false, false, false, null, androidx.compose.runtime.internal.ComposableLambdaKt.rememberComposableLambda(23832811, true, new OnboardingScreenContent(onPrimaryClick, onSecondaryClick, 1), composer, 54), composer, 100663344, 253);
        }
        androidx.compose.runtime.ScopeUpdateScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.updateScope(new ScreenContentRenderer(onPrimaryClick, onSecondaryClick, i, 1));
        }
    }

    /**
     * Same flag handling and skip test as SkipButtonRow, under its own group key.
     */
    public static final void BackButtonRow(final Function0 onPrimaryClick, final Function0 onSecondaryClick, androidx.compose.runtime.Composer composer, final int i) {
        int i2;
        composer.startRestartGroup(-722964416);
        if ((i & 6) == 0) {
            i2 = (composer.changedInstance(onPrimaryClick) ? 4 : 2) | i;
        } else {
            i2 = i;
        }
        if ((i & 48) == 0) {
            i2 |= composer.changedInstance(onSecondaryClick) ? 32 : 16;
        }
        if ((i2 & 19) == 18 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            ButtonsKt.surfaceFrame(null, StateKeys.STATE_EXPIRED, 0.0f, 0.0f, false, false, false, null, androidx.compose.runtime.internal.ComposableLambdaKt.rememberComposableLambda(1340139088, true, new OnboardingScreenContent(onPrimaryClick, onSecondaryClick, 2), composer, 54), composer, 100663344, 253);
        }
        androidx.compose.runtime.ScopeUpdateScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.updateScope(new ScreenContentRenderer(onPrimaryClick, onSecondaryClick, i, 2));
        }
    }

    /**
     * Same flag handling and skip test as SkipButtonRow, under its own group key.
     */
    public static final void DoneButtonRow(final Function0 onPrimaryClick, final Function0 onSecondaryClick, androidx.compose.runtime.Composer composer, final int i) {
        int i2;
        composer.startRestartGroup(1290774787);
        if ((i & 6) == 0) {
            i2 = (composer.changedInstance(onPrimaryClick) ? 4 : 2) | i;
        } else {
            i2 = i;
        }
        if ((i & 48) == 0) {
            i2 |= composer.changedInstance(onSecondaryClick) ? 32 : 16;
        }
        if ((i2 & 19) == 18 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            ButtonsKt.surfaceFrame(null, StateKeys.STATE_REMOVED, 0.0f, 0.0f, false, false, false, null, androidx.compose.runtime.internal.ComposableLambdaKt.rememberComposableLambda(-2069710605, true, new OnboardingScreenContent(onPrimaryClick, onSecondaryClick, 3), composer, 54), composer, 100663344, 253);
        }
        androidx.compose.runtime.ScopeUpdateScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.updateScope(new ScreenContentRenderer(onPrimaryClick, onSecondaryClick, i, 4));
        }
    }

    /**
     * Same flag handling, but onSecondaryClick takes two arguments. The content is
     * ScreenContentLambda with selector 5 and the callbacks in swapped order, secondary first. The
     * re-run object is app.rooms.ScreenContentRenderer, not the one the other rows use.
     */
    public static final void RetryButtonRow(final Function0 onPrimaryClick, final Function2 onSecondaryClick, androidx.compose.runtime.Composer composer, final int i) {
        int i2;
        composer.startRestartGroup(516644349);
        if ((i & 6) == 0) {
            i2 = (composer.changedInstance(onPrimaryClick) ? 4 : 2) | i;
        } else {
            i2 = i;
        }
        if ((i & 48) == 0) {
            i2 |= composer.changedInstance(onSecondaryClick) ? 32 : 16;
        }
        if ((i2 & 19) == 18 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            ButtonsKt.surfaceFrame(null, StateKeys.STATE_ACTIVE, 0.0f, 0.0f, false, false, false, null, androidx.compose.runtime.internal.ComposableLambdaKt.rememberComposableLambda(48343533, true, new ScreenContentLambda(5, onSecondaryClick, onPrimaryClick), composer, 54), composer, 100663344, 253);
        }
        androidx.compose.runtime.ScopeUpdateScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.updateScope(new app.rooms.ScreenContentRenderer(onPrimaryClick, onSecondaryClick, i, 3));
        }
    }
}
