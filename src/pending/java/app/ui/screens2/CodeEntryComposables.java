package app.ui.screens2;

import app.lock.ui2.AbusComposables;
import app.buttons.DialogButtons;
import app.callbacks.ComposeContentLambda;
import app.accessory.user.ScreenCallbackAdapter;
import app.abuse.ui.ScreenLambda;
import app.coroutines.ExecutionContext;
import app.dialog.DialogButton;
import app.dispatch.DispatcherHolder;
import app.geofence2.FlagSetter;
import app.frames.RenderFrame;
import app.functions.Callback;
import app.functions.ValueCallback;
import app.images.FrameSource;
import app.lambdas.ComposableLambdas;
import app.mainthread.MainDispatcherHolder;
import app.calibration2.FunctionReferenceAdapter;
import app.reflect.UnaryFunctionReference;
import app.restart.RestartContentLambda;
import app.scaffold.ScreenFrames;
import app.scheduling.BackgroundScheduler;
import app.screen.ManualCodeState;
import app.screen.ShareAccessManualCodeViewModel;
import chart.CommonUtils;
import kotlin.reflect.KFunction;

public abstract class CodeEntryComposables {
   /**
    * Returns a RenderFrame sized from the bitmap, with index set to motionVector.
    */
   public static RenderFrame createFrame(final FrameSource frame, final int motionVector) {
      // Width in the high 32 bits, height in the low 32 bits.
      var dim = (long)frame.bitmap.getWidth() << 32 | (long)frame.bitmap.getHeight() & 4294967295L;
      // For a 1080×1920 bitmap, dim is (1080L << 32) | 1920. Masking the height stops a
      // sign-extended value from overwriting the width bits.
      var renderFrame = new RenderFrame(frame, dim);
      renderFrame.index = motionVector;
      return renderFrame;
   }

   /**
    * Shows the close confirmation dialog while showCloseConfirmation reads true, then shows the
    * code entry content wired to viewModel's methods.
    */
   public static void CodeEntryScreen(final ShareAccessManualCodeViewModel viewModel, androidx.compose.runtime.Composer $composer, final int $changed) {
      $composer.b0(-498843406);
      if (((($composer.j(viewModel) ? 4 : 2) | $changed) & 3) == 2 && $composer.C()) {
         $composer.S();
      } else {
         $composer.Z(1849434622);
         Object aggVar = $composer.M();
         androidx.compose.runtime.T_2 empty = androidx.compose.runtime.k_2.a;
         // The Boolean state is created, starting at false, only when the value read back equals
         // empty. Otherwise the earlier object is reused.
         if (aggVar == empty) {
            aggVar = androidx.compose.runtime.c_2.z(Boolean.FALSE);
            $composer.k0(aggVar);
         }
         final androidx.compose.runtime.X_2 showCloseConfirmation = (androidx.compose.runtime.X_2)aggVar;
         // The dialog is emitted only while the flag reads true.
         if ((Boolean)CommonUtils.readStateValue($composer, false, 1647829995, showCloseConfirmation)) {
            String dialogTitle = StringResources.getString(R.string.manual_code_close_confirm_title, $composer);
            String dialogMessage = StringResources.getString(R.string.manual_code_close_confirm_message, $composer);
            String cancelText = StringResources.getString(R.string.app_cancel, $composer);
            $composer.Z(-1633490746);
            boolean viewModelChanged = $composer.j(viewModel);
            Object dismissAction = $composer.M();
            // dismissAction captures viewModel, so it is rebuilt when the viewModel check is true
            // as well as when the value read back equals empty.
            if (viewModelChanged || dismissAction == empty) {
               dismissAction = new ScreenCallbackAdapter(8, viewModel, showCloseConfirmation);
               $composer.k0(dismissAction);
            }
            DialogButton dismissButton = DialogButtons.createButton($composer, false, cancelText, (Callback)dismissAction);
            String confirmText = StringResources.getString(R.string.manual_code_close, $composer);
            $composer.Z(5004770);
            Object confirmAction = $composer.M();
            // These FlagSetters capture only showCloseConfirmation, which is created once, so they
            // need no viewModel check.
            if (confirmAction == empty) {
               confirmAction = new FlagSetter(showCloseConfirmation, 15);
               $composer.k0(confirmAction);
            }
            DialogButton confirmButton = DialogButtons.createButtonInGroup(5004770, $composer, confirmText, (Callback)confirmAction, false);
            Object aggVar2 = $composer.M();
            if (aggVar2 == empty) {
               aggVar2 = new FlagSetter(showCloseConfirmation, 16);
               $composer.k0(aggVar2);
            }
            Callback onDismissRequest = (Callback)aggVar2;
            $composer.q(false);
            SettingsDialogs.showConfirm(
               onDismissRequest,
               dialogMessage,
               dismissButton,
               confirmButton,
               null,
               dialogTitle,
               $composer,
               6,
               16
            );
         }
         $composer.q(false);
         BackgroundScheduler defaultScheduler = DispatcherHolder.background;
         ExecutionContext mainContext = MainDispatcherHolder.main.immediate;
         // viewModel.state is collected on the immediate main dispatcher. screenState holds the
         // value read in this composition.
         ManualCodeState screenState = (ManualCodeState)androidx.compose.runtime.c_2.m(viewModel.state, mainContext, $composer, 0).getValue();
         $composer.Z(5004770);
         boolean codeEnteredChanged = $composer.j(viewModel);
         Object codeEnteredRef = $composer.M();
         // The reference is rebuilt whenever the viewModel check is true. Its name and descriptor
         // must match codeEntered(String) returning void.
         if (codeEnteredChanged || codeEnteredRef == empty) {
            UnaryFunctionReference reference = new UnaryFunctionReference(1, viewModel, ShareAccessManualCodeViewModel.class, "codeEntered", "codeEntered(Ljava/lang/String;)V", 0, 24);
            $composer.k0(reference);
            codeEnteredRef = reference;
         }
         KFunction codeEnteredFunction = (KFunction)codeEnteredRef;
         $composer.q(false);
         ValueCallback onCodeEntered = (ValueCallback)codeEnteredFunction;
         $composer.Z(5004770);
         boolean repeatedCodeChanged = $composer.j(viewModel);
         Object repeatedCodeRef = $composer.M();
         // Built the same way as codeEnteredRef. The name and descriptor must match
         // repeatedCodeEntered(String) returning void.
         if (repeatedCodeChanged || repeatedCodeRef == empty) {
            UnaryFunctionReference reference = new UnaryFunctionReference(1, viewModel, ShareAccessManualCodeViewModel.class, "repeatedCodeEntered",
               "repeatedCodeEntered(Ljava/lang/String;)V", 0, 25);
            $composer.k0(reference);
            repeatedCodeRef = reference;
         }
         KFunction repeatedCodeFunction = (KFunction)repeatedCodeRef;
         $composer.q(false);
         ValueCallback onRepeatedCodeEntered = (ValueCallback)repeatedCodeFunction;
         $composer.Z(5004770);
         boolean continueChanged = $composer.j(viewModel);
         Object continueRef = $composer.M();
         // onContinueClicked takes no arguments, hence arity 0 and descriptor ()V.
         if (continueChanged || continueRef == empty) {
            continueRef = new FunctionReferenceAdapter(
               0,
               viewModel,
               ShareAccessManualCodeViewModel.class,
               "onContinueClicked",
               "onContinueClicked()V",
               0,
               8
            );
            $composer.k0(continueRef);
         }
         KFunction continueFunction = (KFunction)continueRef;
         $composer.q(false);
         Callback onContinue = (Callback)continueFunction;
         $composer.Z(5004770);
         Object backAction = $composer.M();
         if (backAction == empty) {
            backAction = new FlagSetter(showCloseConfirmation, 17);
            $composer.k0(backAction);
         }
         Callback onBack = (Callback)backAction;
         $composer.q(false);
         // 196608 sets bits 65536 and 131072. These fill onBack's slot in CodeEntryContent's
         // changed mask.
         CodeEntryContent(viewModel.deviceName, screenState, onCodeEntered, onRepeatedCodeEntered, onContinue, onBack, $composer, 196608
         );
      }
      androidx.compose.runtime.k0_2 scope = $composer.u();
      // The lambda keeps the viewModel and $changed that this call received.
      if (scope != null) {
         scope.d = new ComposeContentLambda(viewModel, $changed, 19);
      }
   }

   /**
    * Hands onBack to one composable lambda and the remaining values to a second, both placed
    * inside ScreenFrames.surfaceFrame.
    */
   public static void CodeEntryContent(
      final String deviceName,
      final ManualCodeState screenState,
      final ValueCallback onCodeEntered,
      final ValueCallback onRepeatedCodeEntered,
      final Callback onContinue,
      final Callback onBack,
      androidx.compose.runtime.n_2 $composer,
      final int $changed
   ) {
      $composer.b0(-1122235802);
      // Bit flags record which parameters changed since the last composition.
      int $dirty = (($changed & 6) == 0 ? ($composer.h(deviceName) ? 4 : 2) | $changed : $changed) | ($composer.h(screenState) ? 32 : 16);
      // Each callback has a two-bit slot: 256/128 for onCodeEntered, 2048/1024 for
      // onRepeatedCodeEntered, 16384/8192 for onContinue. A slot is checked only when $changed
      // leaves it zero.
      if (($changed & 384) == 0) {
         $dirty |= $composer.j(onCodeEntered) ? 256 : 128;
      }
      if (($changed & 3072) == 0) {
         $dirty |= $composer.j(onRepeatedCodeEntered) ? 2048 : 1024;
      }
      // 74899 keeps values 1, 2, 16, 128, 1024, 8192 and 65536. The result equals 74898 only when
      // 1 is clear and all the others are set. onBack's 65536 comes only from $changed.
      if (((($changed & 24576) == 0 ? $dirty | ($composer.j(onContinue) ? 16384 : 8192) : $dirty) & 74899) == 74898 && $composer.C()) {
         $composer.S();
      } else {
         ScreenFrames.surfaceFrame(
            null,
            ComposableLambdas.composableLambda(-511620401, new AbusComposables(17, onBack), $composer),
            0.0F,
            0.0F,
            false,
            false,
            false,
            null,
            ComposableLambdas.composableLambda(
               2067349078,
               new ScreenLambda(deviceName, screenState, onCodeEntered, onRepeatedCodeEntered, onContinue),
               $composer
            ),
            $composer,
            100663344,
            253
         );
      }

      androidx.compose.runtime.k0_2 scope = $composer.u();
      // Captures every argument and the incoming $changed, not $dirty.
      if (scope != null) {
         scope.d = new RestartContentLambda(
            deviceName,
            screenState,
            onCodeEntered,
            onRepeatedCodeEntered,
            onContinue,
            onBack,
            $changed,
            5
         );
      }
   }
}
