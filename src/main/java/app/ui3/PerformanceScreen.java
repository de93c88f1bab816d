/*
 * Compose UI for a mount screen. PerformanceContent collects the view model's liveState and
 * remembers function references to its click handlers, then passes the state and callbacks to
 * PerformanceActions and installs a back handler. PerformanceActions maps the mount state's
 * ordinal to an icon resource and draws MountActionsContent inside ThemeLocals.Padded, and
 * PerformanceStatus simply forwards to MountStepHeader. Each composable starts a restart group and
 * skips its body when its inputs are unchanged and the composer is skipping. It then registers a
 * lambda that re-runs it with the same arguments.
 */
package app.ui3;

import app.content.StepContent;
import app.ui.actions.ViewModelAction;
import kotlin.jvm.functions.Function0;
import kotlin.Function;
import androidx.compose.ui.Modifier;
import androidx.compose.foundation.layout.ColumnScopeInstance;
import app.mountui.MountActionsContent;
import app.recalibrate.MountFunctionReference;
import app.recalibrate.ComposeContentLambda;
import app.recalibrate.KeylessSettings;
import app.recalibrate.MountViewModel;
import app.recalibrate.MountViewState;
import app.restart.RestartLambda;
import app.strings.Concat;
import ui.theme.ThemeLocals;
import kotlin.NoWhenBranchMatchedException;
import kotlin.reflect.KFunction;

public abstract class PerformanceScreen {
   public static final int DEFAULT_FLAGS = 0;

   public static final void PerformanceContent(MountViewModel viewModel, androidx.compose.runtime.Composer composer, int changed) {
      composer.startRestartGroup(-1432409383);
      // The view model contributes 4 if the composer reports a changed instance and 2 if not. The
      // body is skipped only when the low two bits equal 2; for example, an unchanged view model
      // with changed=0 gives 2, so the body is skipped while the composer is skipping.
      if ((((composer.changedInstance(viewModel) ? 4 : 2) | changed) & 3) == 2 && composer.getSkipping()) {
         composer.skipToGroupEnd();
      } else {
         // Reading getValue subscribes this scope to liveState, so each new emission recomposes
         // the body and gives PerformanceActions a fresh MountViewState.
         MountViewState state = (MountViewState) androidx.compose.runtime.SnapshotStateKt.collectAsState(viewModel.liveState, null, composer, 0, 1).getValue();
         composer.startReplaceGroup(5004770);
         boolean buttonChanged = composer.changedInstance(viewModel);
         Object buttonRemembered = composer.rememberedValue();
         // The empty sentinel marks a slot that has never been written, which forces the first
         // build of each remembered callback.
         Object empty = androidx.compose.runtime.Composer.Companion.getEmpty();
         if (buttonChanged || buttonRemembered == empty) {
            // Rebuilt when composer.changedInstance(viewModel) is true, so the reference never calls a replaced
            // view model.
            MountFunctionReference reference = new MountFunctionReference(0, viewModel, MountViewModel.class, "onButtonClicked", "onButtonClicked()V", 0, 2);
            composer.updateRememberedValue(reference);
            buttonRemembered = reference;
         }

         KFunction buttonFunction = (KFunction) buttonRemembered;
         composer.endReplaceGroup();
         Function0 onButtonClicked = (Function0) buttonFunction;
         // Consecutive replace groups reuse key 5004770 and are told apart only by position, so
         // reordering these blocks would change which remembered slot each cast reads.
         composer.startReplaceGroup(5004770);
         boolean closeChanged = composer.changedInstance(viewModel);
         Object closeRemembered = composer.rememberedValue();
         if (closeChanged || closeRemembered == empty) {
            MountFunctionReference reference = new MountFunctionReference(0, viewModel, MountViewModel.class, "onCloseClicked", "onCloseClicked()V", 0, 3);
            composer.updateRememberedValue(reference);
            closeRemembered = reference;
         }

         KFunction closeFunction = (KFunction) closeRemembered;
         composer.endReplaceGroup();
         // Passing 0 as changed leaves PerformanceActions to work out for itself whether the state
         // and both callbacks changed.
         PerformanceActions(state, onButtonClicked, (Function0) closeFunction, composer, 0);
         composer.startReplaceGroup(5004770);
         boolean backChanged = composer.changedInstance(viewModel);
         Object backRemembered = composer.rememberedValue();
         // Like the two references above, the back action captures the view model, so it is
         // rebuilt when the view model instance changes.
         if (backChanged || backRemembered == empty) {
            backRemembered = new ViewModelAction(19, viewModel);
            composer.updateRememberedValue(backRemembered);
         }

         Function0 onBack = (Function0) backRemembered;
         composer.endReplaceGroup();
         DismissibleDialogKt.HandleBackPress(false, onBack, composer, 0, 1);
      }

      // endRestartGroup returns null when nothing read state inside this group, and then no
      // restart lambda is registered.
      androidx.compose.runtime.ScopeUpdateScope scope = composer.endRestartGroup();
      if (scope != null) {
         scope.updateScope(new ComposeContentLambda(viewModel, changed, 0));
      }

   }

   public static final void PerformanceActions(MountViewState state, Function0 onButtonClicked, Function0 onCloseClicked, androidx.compose.runtime.Composer composer, int changed) {
      composer.startRestartGroup(809798671);
      // Dirty bits: the state takes 4 or 2. The button callback takes 32 or 16, and the close
      // callback 256 or 128, but each callback is checked only when the caller's changed bits for
      // it (0x30 and 0x180) are zero.
      int dirty = (composer.changed(state) ? 4 : 2) | changed;
      if ((changed & 0x30) == 0) {
         dirty |= composer.changedInstance(onButtonClicked) ? 32 : 16;
      }

      // Mask 0x93 with target 146 (2|16|128) means the state and both callbacks are all unchanged;
      // any changed input sets 4, 32 or 256 instead, and the body runs.
      if ((((changed & 0x180) == 0 ? dirty | (composer.changedInstance(onCloseClicked) ? 256 : 128) : dirty) & 0x93) == 146 && composer.getSkipping()) {
         composer.skipToGroupEnd();
      } else {
         int icon;
         // The seven ordinals 0 to 6 each select one drawable. Any other ordinal throws
         // NoWhenBranchMatchedException, so a new mount state needs its own case here.
         switch (state.getMountState().ordinal()) {
            case 0:
               icon = 2131231542;
               break;
            case 1:
               icon = 2131231543;
               break;
            case 2:
               icon = 2131231544;
               break;
            case 3:
               icon = 2131231545;
               break;
            case 4:
               icon = 2131231546;
               break;
            case 5:
               icon = 2131231547;
               break;
            case 6:
               icon = 2131231278;
               break;
            default:
               throw new NoWhenBranchMatchedException();
         }

         // rememberComposableLambda keeps one lambda instance under its key and updates the state,
         // callbacks and icon captured in MountActionsContent on each recomposition.
         ThemeLocals.Padded(null, androidx.compose.runtime.internal.ComposableLambdaKt.rememberComposableLambda(127592995, true, new MountActionsContent(state, onCloseClicked, icon, onButtonClicked), composer, 54), composer, 48);
      }

      androidx.compose.runtime.ScopeUpdateScope scope = composer.endRestartGroup();
      if (scope != null) {
         // The restart lambda captures the same three arguments and the caller's changed bits, so
         // a restart re-enters with the inputs this call received.
         scope.updateScope(new RestartLambda((Object) state, onButtonClicked, (Function) onCloseClicked, changed, 12));
      }

   }

   public static final void MountStepHeader(KeylessSettings step, androidx.compose.runtime.Composer composer, int changed) {
      ColumnScopeInstance columnScope = ColumnScopeInstance.INSTANCE;
      composer.startRestartGroup(-545342532);
      // The 32/16 choice comes from composer.changed(step.ordinal()). Mask 0x13 must give 18 (2|16) for
      // the body to be bypassed.
      if ((((composer.changed(step.ordinal()) ? 32 : 16) | changed) & 0x13) == 18 && composer.getSkipping()) {
         composer.skipToGroupEnd();
      } else {
         // The ordinal is read again here so that the visibility test uses the step value this
         // call received.
         int ordinal = step.ordinal();
         // Hidden for the first and the last step.
         androidx.compose.animation.AnimatedVisibilityKt.AnimatedVisibility(columnScope, ordinal != 0 && ordinal != 6, androidx.compose.foundation.layout.SizeKt.fillMaxWidth(Modifier.Companion, 1.0F), null, null, null, (kotlin.jvm.functions.Function3) androidx.compose.runtime.internal.ComposableLambdaKt.rememberComposableLambda(-860949532, true, new StepContent(17, step), composer, 54), composer, 1573254, 28);
      }

      androidx.compose.runtime.ScopeUpdateScope scope = composer.endRestartGroup();
      if (scope != null) {
         // The restart captures the step and the original changed bits, not the computed ones, so
         // the changed check runs again on restart.
         scope.updateScope(new ComposeContentLambda(step, changed, 1));
      }

   }

   /**
    * The mount step header under the name the mount screen's Kotlin content calls it
    * (app.taldezo.ButtonPairContent, between the picture and the step's text): the mount steps
    * are app.recalibrate.KeylessSettings (MountViewState.mountState), the seven steps in the order
    * MountStepHeader's MountStep takes them, hidden for the first and the last.
    */
   public static final void PerformanceStatus(app.recalibrate.KeylessSettings step, androidx.compose.runtime.Composer composer, int changed) {
      // Forwarding the caller's changed bits unchanged keeps skipping behaviour identical to
      // calling MountStepHeader directly.
      MountStepHeader(step, composer, changed);
   }

   /**
    * Joins a fixed console prefix, the project id, a fixed path segment and the app id in that
    * order. Nothing here encodes or checks either argument.
    */
   public static String performanceConsoleUrl(String projectId, String appId) {
      return Concat.of("https://console.firebase.google.com/project/", projectId, "/performance/app/android:", appId);
   }
}
