package app.ui3;

import app.composition.ComposableLambdas;
import app.content.StepContent;
import app.dispatch.ViewModelAction;
import app.functions.NoArgCallback;
import app.lambdas.FunctionMarker;
import app.layout.BaseModifiers;
import app.layoutscope.VerticalScope;
import app.mountui.MountActionsContent;
import app.recalibrate.MountFunctionReference;
import app.recalibrate.MountScreenRestart;
import app.recalibrate.MountStep;
import app.recalibrate.MountViewModel;
import app.recalibrate.MountViewState;
import app.restart.RestartLambda;
import app.strings.Concat;
import ui.theme.ThemeLocals;
import kotlin.NoWhenBranchMatchedException;
import kotlin.reflect.KFunction;

public abstract class PerformanceScreen {
   public static final int DEFAULT_FLAGS = 0;

   public static final void PerformanceContent(MountViewModel viewModel, androidx.compose.runtime.n_2 composer, int changed) {
      composer.b0(-1432409383);
      // Same bypass test as the profile screen: (slot | changed) & 3 must equal 2.
      if ((((composer.j(viewModel) ? 4 : 2) | changed) & 3) == 2 && composer.C()) {
         composer.S();
      } else {
         MountViewState state = (MountViewState) androidx.compose.runtime.c_2.m(viewModel.uiState, null, composer, 1).getValue();
         composer.Z(5004770);
         boolean buttonChanged = composer.j(viewModel);
         Object buttonRemembered = composer.M();
         androidx.compose.runtime.T_2 empty = androidx.compose.runtime.k_2.a;
         if (buttonChanged || buttonRemembered == empty) {
            // Rebuilt when composer.j(viewModel) is true, so the reference never calls a replaced
            // view model.
            MountFunctionReference reference = new MountFunctionReference(0, viewModel, MountViewModel.class, "onButtonClicked", "onButtonClicked()V", 0, 2);
            composer.k0(reference);
            buttonRemembered = reference;
         }

         KFunction buttonFunction = (KFunction) buttonRemembered;
         composer.q(false);
         NoArgCallback onButtonClicked = (NoArgCallback) buttonFunction;
         composer.Z(5004770);
         boolean closeChanged = composer.j(viewModel);
         Object closeRemembered = composer.M();
         if (closeChanged || closeRemembered == empty) {
            MountFunctionReference reference = new MountFunctionReference(0, viewModel, MountViewModel.class, "onCloseClicked", "onCloseClicked()V", 0, 3);
            composer.k0(reference);
            closeRemembered = reference;
         }

         KFunction closeFunction = (KFunction) closeRemembered;
         composer.q(false);
         // Passing 0 as changed makes PerformanceActions probe every parameter itself.
         PerformanceActions(state, onButtonClicked, (NoArgCallback) closeFunction, composer, 0);
         composer.Z(5004770);
         boolean backChanged = composer.j(viewModel);
         Object backRemembered = composer.M();
         if (backChanged || backRemembered == empty) {
            backRemembered = new ViewModelAction(19, viewModel);
            composer.k0(backRemembered);
         }

         NoArgCallback onBack = (NoArgCallback) backRemembered;
         composer.q(false);
         DismissibleDialogKt.HandleBackPress(false, onBack, composer, 0, 1);
      }

      androidx.compose.runtime.k0_2 scope = composer.u();
      if (scope != null) {
         scope.d = new MountScreenRestart(viewModel, changed, 0);
      }

   }

   public static final void PerformanceActions(MountViewState state, NoArgCallback onButtonClicked, NoArgCallback onCloseClicked, androidx.compose.runtime.n_2 composer, int changed) {
      composer.b0(809798671);
      int dirty = (composer.h(state) ? 4 : 2) | changed;
      // A caller that already reports this parameter in bits 0x30 skips the probe. The same holds
      // for 0x180 and onCloseClicked below.
      if ((changed & 0x30) == 0) {
         dirty |= composer.j(onButtonClicked) ? 32 : 16;
      }

      // Mask 0x93 keeps bits 0, 1, 4 and 7. The body is bypassed only when the result is 146
      // (2|16|128).
      if ((((changed & 0x180) == 0 ? dirty | (composer.j(onCloseClicked) ? 256 : 128) : dirty) & 0x93) == 146 && composer.C()) {
         composer.S();
      } else {
         int icon;
         // Icons follow mountState ordinals 0 to 6. Reordering that enum changes which icon shows,
         // and an eighth constant reaches the default throw.
         switch (state.mountState.ordinal()) {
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

         ThemeLocals.Padded(null, ComposableLambdas.lambda(127592995, new MountActionsContent(state, onCloseClicked, icon, onButtonClicked), composer), composer, 48);
      }

      androidx.compose.runtime.k0_2 scope = composer.u();
      if (scope != null) {
         scope.d = new RestartLambda((Object) state, onButtonClicked, (FunctionMarker) onCloseClicked, changed, 12);
      }

   }

   public static final void MountStepHeader(MountStep step, androidx.compose.runtime.n_2 composer, int changed) {
      VerticalScope columnScope = VerticalScope.INSTANCE;
      composer.b0(-545342532);
      // The 32/16 choice comes from composer.f(step.ordinal()). Mask 0x13 must give 18 (2|16) for
      // the body to be bypassed.
      if ((((composer.f(step.ordinal()) ? 32 : 16) | changed) & 0x13) == 18 && composer.C()) {
         composer.S();
      } else {
         // Visibility depends on the ordinal alone, so 0 and 6 must stay the first and last
         // MountStep constants.
         int ordinal = step.ordinal();
         // Hidden for the first and the last step.
         androidx.compose.animation.b_2.b(columnScope, ordinal != 0 && ordinal != 6, androidx.compose.foundation.layout.d_2.e(BaseModifiers.NONE, 1.0F), null, null, null, ComposableLambdas.lambda(-860949532, new StepContent(17, step), composer), composer, 1573254, 28);
      }

      androidx.compose.runtime.k0_2 scope = composer.u();
      if (scope != null) {
         // Attached on both paths with step and changed.
         scope.d = new MountScreenRestart(step, changed, 1);
      }

   }

   /**
    * The mount step header under the name the mount screen's Kotlin content calls it
    * (app.taldezo.ButtonPairContent, between the picture and the step's text): the mount steps
    * are app.recalibrate.KeylessSettings (MountViewState.mountState), the seven steps in the order
    * MountStepHeader's MountStep takes them, hidden for the first and the last.
    */
   public static final void PerformanceStatus(app.recalibrate.KeylessSettings step, androidx.compose.runtime.Composer composer, int changed) {
      MountStepHeader(step, composer, changed);
   }

   /**
    * projectId and appId are inserted as given, with no encoding. appId follows the android:
    * prefix in the path.
    */
   public static String performanceConsoleUrl(String projectId, String appId) {
      return Concat.of("https://console.firebase.google.com/project/", projectId, "/performance/app/android:", appId);
   }
}
