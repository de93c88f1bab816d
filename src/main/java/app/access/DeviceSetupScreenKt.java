/*
 * Builds the device setup screen for an AccessActivateViewModel: it collects the view model's
 * state on the main immediate dispatcher and remembers the required permission list once. It also
 * registers a multiple-permission launcher whose results go to a lambda over the view model and
 * context. The same launcher and list drive two paths: a lifecycle effect that runs on every
 * ON_START, and a request callback handed to the screen. Each callback is remembered and rebuilt
 * only when an instance it captures changes; all of them, the current state and the device id then
 * go to SetupScreens.SetupScreen.
 */
package app.access;

import kotlinx.coroutines.Dispatchers;

import android.content.Context;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.State;
import androidx.compose.runtime.SnapshotStateKt;
import androidx.compose.runtime.ScopeUpdateScope;
import androidx.compose.ui.platform.AndroidCompositionLocals_androidKt;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.lifecycle.Lifecycle;

import accessory.ui2.AccessoryActionLambda;

import app.accessory.user.ScreenCallbackAdapter;
import app.taldezo.ActionLambda;
import app.access.PermissionRequest;
import app.permissions.PermissionLauncherHolder;
import app.permissions.RequiredPermissions;
import app.recalibrate.ComposeContentLambda;
import app.recalibrate.ScreenActionLambda;
import app.recalibrate.ScreenActions;
import androidx.lifecycle.compose.LifecycleEffectKt;
import androidx.activity.compose.ActivityResultRegistryKt;

import kotlin.reflect.KFunction;

import androidx.activity.compose.ManagedActivityResultLauncher;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public abstract class DeviceSetupScreenKt {
    public static final void DeviceSetupScreen(final AccessActivateViewModel screen, final Composer composer,
                                                final int changed) {
        composer.startRestartGroup(-289858977);
        // Bit 0x4 or 0x2 depends on composer.changedInstance(screen). Only the low two bits decide whether this
        // body is skipped.
        final int dirty = changed | (composer.changedInstance(screen) ? 0x4 : 0x2);
        if ((dirty & 0x3) == 0x2 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            final Context context = (Context) composer.consume(AndroidCompositionLocals_androidKt.getLocalContext());
            final kotlinx.coroutines.CoroutineDispatcher dispatcher = Dispatchers.getDefault();
            final kotlinx.coroutines.MainCoroutineDispatcher mainDispatcher = Dispatchers.getMain().getImmediate();
            // Each emission of screen.state updates this State; the value read further down
            // subscribes the screen, so new state recomposes it.
            final State stateFlow = SnapshotStateKt.collectAsState(screen.state, mainDispatcher, composer, 0, 0);
            composer.startReplaceGroup(1849434622);
            Object tmp = composer.rememberedValue();
            final Object empty = Composer.Companion.getEmpty();
            if (tmp == empty) {
                PermissionLauncherHolder.Companion.getClass();
                // Remembered without keys, so RequiredPermissions.all() runs only on the first
                // composition and the same array is reused, which keeps the changedInstance checks
                // on permissionList below stable.
                tmp = RequiredPermissions.all();
                composer.updateRememberedValue(tmp);
            }
            final String[] permissionList = (String[]) tmp;
            composer.endReplaceGroup();
            final ActivityResultContracts.RequestMultiplePermissions contract = new ActivityResultContracts.RequestMultiplePermissions();
            composer.startReplaceGroup(-1633490746);
            // Bitwise | makes both changedInstance calls run every time; with || a true first
            // result would skip the second check and put the slots the composer reads in order out
            // of step.
            final boolean callbackChanged = composer.changedInstance(screen) | composer.changedInstance(context);
            Object resultCallback = composer.rememberedValue();
            if (callbackChanged || resultCallback == empty) {
                resultCallback = new AccessoryActionLambda(17, screen, context);
                composer.updateRememberedValue(resultCallback);
            }
            composer.endReplaceGroup();
            // RequestMultiplePermissions delivers a map from permission name to grant result to
            // resultCallback when the system request finishes.
            final ManagedActivityResultLauncher permissionLauncher = ActivityResultRegistryKt.rememberLauncherForActivityResult(contract, (Function1) resultCallback, composer, 0);
            final Lifecycle.Event event = Lifecycle.Event.ON_START;
            composer.startReplaceGroup(-1746271574);
            final boolean effectChanged = composer.changedInstance(screen) | composer.changedInstance(permissionLauncher) | composer.changedInstance(permissionList);
            Object m = composer.rememberedValue();
            if (effectChanged || m == empty) {
                m = new ActionLambda(screen, permissionLauncher, permissionList, 17);
                composer.updateRememberedValue(m);
            }
            final Function0 function0 = (Function0) m;
            composer.endReplaceGroup();
            // The lambda runs each time the lifecycle reaches ON_START, not once, so it repeats
            // whenever the screen is started again after being stopped.
            LifecycleEffectKt.LifecycleEventEffect(event, null, function0, composer, 6, 2);
            final AccessActivateState uiState = (AccessActivateState) stateFlow.getValue();
            composer.startReplaceGroup(5004770);
            final boolean finishChanged = composer.changedInstance(screen);
            Object lambdaTmp = composer.rememberedValue();
            if (finishChanged || lambdaTmp == empty) {
                final ScreenCallbackAdapter lambdaTmp2 = new ScreenCallbackAdapter(1, screen, AccessActivateViewModel.class,
                    "onInvitationFinished", "onInvitationFinished(Lcom/bravenex/ralsarix/core/database/DeviceId;)V", 0, 19);
                composer.updateRememberedValue(lambdaTmp2);
                lambdaTmp = lambdaTmp2;
            }
            final KFunction lambda = (KFunction) lambdaTmp;
            composer.endReplaceGroup();
            final Function1 onFinished = (Function1) lambda;
            composer.startReplaceGroup(5004770);
            final boolean backChanged = composer.changedInstance(screen);
            Object lambdaTmp3 = composer.rememberedValue();
            if (backChanged || lambdaTmp3 == empty) {
                final ScreenActions lambdaTmp4 = new ScreenActions(0, screen, AccessActivateViewModel.class,
                    "onBack", "onBack()V", 0, 21);
                composer.updateRememberedValue(lambdaTmp4);
                lambdaTmp3 = lambdaTmp4;
            }
            final KFunction lambda2 = (KFunction) lambdaTmp3;
            composer.endReplaceGroup();
            composer.startReplaceGroup(-1746271574);
            final boolean requestChanged = composer.changedInstance(screen) | composer.changedInstance(permissionLauncher) | composer.changedInstance(permissionList);
            Object lambdaTmp5 = composer.rememberedValue();
            if (requestChanged || lambdaTmp5 == empty) {
                // Captures the same view model, launcher and list as the ON_START lambda, so a
                // request made from the screen and the automatic one share one launcher.
                lambdaTmp5 = new PermissionRequest(screen, permissionLauncher, permissionList);
                composer.updateRememberedValue(lambdaTmp5);
            }
            final KFunction lambda3 = (KFunction) lambdaTmp5;
            composer.endReplaceGroup();
            final Function0 function2 = (Function0) lambda3;
            composer.startReplaceGroup(-1633490746);
            final boolean actionChanged = composer.changedInstance(screen) | composer.changedInstance(context);
            Object lambdaTmp6 = composer.rememberedValue();
            if (actionChanged || lambdaTmp6 == empty) {
                lambdaTmp6 = new ScreenActionLambda(6, screen, context);
                composer.updateRememberedValue(lambdaTmp6);
            }
            final Function0 function3 = (Function0) lambdaTmp6;
            composer.endReplaceGroup();
            // uiState is the snapshot read in this composition, while the device id is read from
            // the view model directly on each composition.
            SetupScreens.SetupScreen(uiState, screen.getDeviceId(), onFinished, (Function0) lambda2, function2, function3, composer, 0);
        }
        final ScopeUpdateScope scope = composer.endRestartGroup();
        if (scope != null) {
            // Reruns DeviceSetupScreen with the same view model and original changed flags when
            // the scope is invalidated.
            scope.updateScope(new ComposeContentLambda(screen, changed, 14));
        }
    }
}
