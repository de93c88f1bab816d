/*
 * Renders a manual code entry screen in Compose and packs bitmap sizes into render frames.
 * CodeEntryScreen keeps a remembered boolean flag, shows an alert dialog while that flag is true,
 * collects the view model's state and builds remembered callbacks bound to the view model.
 * CodeEntryContent receives these and records which arguments changed. It may then skip its body;
 * otherwise it places two composable lambdas in ButtonsKt.surfaceFrame. Both functions register
 * restart lambdas so the runtime can rerun either one alone with the same arguments.
 */
package app.ui.screens2;

import com.bravenex.ralsarix.R;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.ScopeUpdateScope;
import app.lock.ui2.AbusComposables;
import model.DialogAction;
import app.recalibrate.ComposeContentLambda;
import app.accessory.user.ScreenCallbackAdapter;
import app.abuse.ui.ScreenLambda;
import app.geofence2.FlagSetter;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import app.calibration2.FunctionReferenceAdapter;
import app.ui4.ButtonsKt;
import app.screen.ManualCodeState;
import app.screen.ShareAccessManualCodeViewModel;
import chart.CommonUtils;
import kotlin.reflect.KFunction;

import app.frames.RenderFrame;
import app.images.FrameSource;

public abstract class CodeEntryComposables {
   /**
    * Returns a RenderFrame that carries frame and its packed bitmap size, with motionVector stored
    * as the frame index.
    */
   public static RenderFrame createFrame(final FrameSource frame, final int motionVector) {
      // Width in the high 32 bits, height in the low 32 bits.
      var dim = (long)frame.bitmap.getWidth() << 32 | (long)frame.bitmap.getHeight() & 4294967295L;
      var renderFrame = new RenderFrame(frame, dim);
      renderFrame.index = motionVector;
      return renderFrame;
   }

   public static void CodeEntryScreen(final ShareAccessManualCodeViewModel viewModel, androidx.compose.runtime.Composer $composer, final int $changed) {
      $composer.startRestartGroup(-498843406);
      // Masked with 3, the result equals 2 only when bit 1 is set and bit 0 is clear. With
      // $changed 0 and an unchanged viewModel, (2 | 0) & 3 = 2, so the body is skipped if the
      // composer allows it. A changed viewModel gives (4 | 0) & 3 = 0, and the body recomposes.
      if (((($composer.changedInstance(viewModel) ? 4 : 2) | $changed) & 3) == 2 && $composer.getSkipping()) {
         $composer.skipToGroupEnd();
      } else {
         $composer.startReplaceGroup(1849434622);
         // getEmpty() marks that nothing is remembered yet, so this MutableState starting at false
         // is created once and survives recompositions. The dialog actions and the back action all
         // share it.
         Object aggVar = $composer.rememberedValue();
         Object empty = Composer.Companion.getEmpty();
         if (aggVar == empty) {
            aggVar = androidx.compose.runtime.SnapshotStateKt.mutableStateOf(Boolean.FALSE, androidx.compose.runtime.SnapshotStateKt.structuralEqualityPolicy());
            $composer.updateRememberedValue(aggVar);
         }
         final MutableState showCloseConfirmation = (MutableState)aggVar;
         // The dialog and its remembered actions are composed only while the flag reads true. When
         // it is false, the whole block is absent from this composition.
         if ((Boolean)CommonUtils.readStateValue($composer, false, 1647829995, showCloseConfirmation)) {
            String dialogTitle = app.res.ComposerStrings.INSTANCE.getString(R.string.manual_code_close_confirm_title, $composer);
            String dialogMessage = app.res.ComposerStrings.INSTANCE.getString(R.string.manual_code_close_confirm_message, $composer);
            String cancelText = app.res.ComposerStrings.INSTANCE.getString(R.string.app_cancel, $composer);
            $composer.startReplaceGroup(-1633490746);
            boolean viewModelChanged = $composer.changedInstance(viewModel);
            Object dismissAction = $composer.rememberedValue();
            // dismissAction is rebuilt when the viewModel check is true
            // as well as when the value read back equals empty.
            if (viewModelChanged || dismissAction == empty) {
               dismissAction = new FlagSetter(showCloseConfirmation, 15);
               $composer.updateRememberedValue(dismissAction);
            }
            DialogAction dismissButton = DialogOutlineCalls.buttonContent($composer, false, cancelText, (Function0)dismissAction);
            String confirmText = app.res.ComposerStrings.INSTANCE.getString(R.string.manual_code_close, $composer);
            $composer.startReplaceGroup(5004770);
            Object confirmAction = $composer.rememberedValue();
            // confirmAction captures viewModel, so it is also rebuilt when the viewModel check is
            // true. The FlagSetter below captures only showCloseConfirmation and needs no such check.
            if (viewModelChanged || confirmAction == empty) {
               confirmAction = new ManualCodeCloseAction(8, viewModel, showCloseConfirmation);
               $composer.updateRememberedValue(confirmAction);
            }
            DialogAction confirmButton = DialogOutlineCalls.buttonContentInGroup(5004770, $composer, confirmText, (Function0)confirmAction, false);
            Object aggVar2 = $composer.rememberedValue();
            if (aggVar2 == empty) {
               aggVar2 = new FlagSetter(showCloseConfirmation, 16);
               $composer.updateRememberedValue(aggVar2);
            }
            Function0 onDismissRequest = (Function0)aggVar2;
            $composer.endReplaceGroup();
            // null fills the slot between the confirm button and the title; 6 and 16 are passed to
            // alertDialog as given.
            DialogOutlineCalls.alertDialog(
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
         $composer.endReplaceGroup();
         kotlin.coroutines.CoroutineContext mainContext = kotlinx.coroutines.Dispatchers.getMain().getImmediate();
         // collectAsState makes this composition read viewModel.state, so each new state value
         // triggers recomposition with the latest ManualCodeState.
         ManualCodeState screenState = (ManualCodeState)androidx.compose.runtime.SnapshotStateKt.collectAsState(viewModel.state, mainContext, $composer, 0, 0).getValue();
         $composer.startReplaceGroup(5004770);
         // Each callback below is remembered and rebuilt only when viewModel's instance changes or
         // nothing is stored yet. Keeping the same object across recompositions lets
         // CodeEntryContent's changedInstance checks report it unchanged.
         boolean codeEnteredChanged = $composer.changedInstance(viewModel);
         Object codeEnteredRef = $composer.rememberedValue();
         if (codeEnteredChanged || codeEnteredRef == empty) {
            // A one-argument function reference bound to this viewModel, naming its
            // codeEntered(String) method.
            ScreenCallbackAdapter reference = new ScreenCallbackAdapter(1, viewModel, ShareAccessManualCodeViewModel.class, "codeEntered", "codeEntered(Ljava/lang/String;)V", 0, 24);
            $composer.updateRememberedValue(reference);
            codeEnteredRef = reference;
         }
         KFunction codeEnteredFunction = (KFunction)codeEnteredRef;
         $composer.endReplaceGroup();
         Function1 onCodeEntered = (Function1)codeEnteredFunction;
         $composer.startReplaceGroup(5004770);
         boolean repeatedCodeChanged = $composer.changedInstance(viewModel);
         Object repeatedCodeRef = $composer.rememberedValue();
         if (repeatedCodeChanged || repeatedCodeRef == empty) {
            ScreenCallbackAdapter reference = new ScreenCallbackAdapter(1, viewModel, ShareAccessManualCodeViewModel.class, "repeatedCodeEntered",
               "repeatedCodeEntered(Ljava/lang/String;)V", 0, 25);
            $composer.updateRememberedValue(reference);
            repeatedCodeRef = reference;
         }
         KFunction repeatedCodeFunction = (KFunction)repeatedCodeRef;
         $composer.endReplaceGroup();
         Function1 onRepeatedCodeEntered = (Function1)repeatedCodeFunction;
         $composer.startReplaceGroup(5004770);
         boolean continueChanged = $composer.changedInstance(viewModel);
         Object continueRef = $composer.rememberedValue();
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
            $composer.updateRememberedValue(continueRef);
         }
         KFunction continueFunction = (KFunction)continueRef;
         $composer.endReplaceGroup();
         Function0 onContinue = (Function0)continueFunction;
         $composer.startReplaceGroup(5004770);
         Object backAction = $composer.rememberedValue();
         // This action is not keyed on viewModel. It captures only the remembered flag, so one
         // instance serves for the life of this composition.
         if (backAction == empty) {
            backAction = new FlagSetter(showCloseConfirmation, 17);
            $composer.updateRememberedValue(backAction);
         }
         Function0 onBack = (Function0)backAction;
         $composer.endReplaceGroup();
         // 196608 sets $changed bits 16 and 17. Bit 16 is one that CodeEntryContent's skip test
         // needs.
         CodeEntryContent(viewModel.deviceName, screenState, onCodeEntered, onRepeatedCodeEntered, onContinue, onBack, $composer, 196608
         );
      }
      // When a scope is returned, the lambda keeps viewModel and $changed so the runtime can rerun
      // this screen alone.
      ScopeUpdateScope scope = $composer.endRestartGroup();
      if (scope != null) {
         scope.updateScope(new ComposeContentLambda(viewModel, $changed, 19));
      }
   }

   /**
    * Hands onBack to one composable lambda and the remaining values to a second, both placed
    * inside ButtonsKt.surfaceFrame.
    */
   public static void CodeEntryContent(
      final String deviceName,
      final ManualCodeState screenState,
      final Function1 onCodeEntered,
      final Function1 onRepeatedCodeEntered,
      final Function0 onContinue,
      final Function0 onBack,
      Composer $composer,
      final int $changed
   ) {
      $composer.startRestartGroup(-1122235802);
      // Bit flags record which parameters changed since the last composition.
      int $dirty = (($changed & 6) == 0 ? ($composer.changed(deviceName) ? 4 : 2) | $changed : $changed) | ($composer.changed(screenState) ? 32 : 16);
      // A slot is compared only when $changed leaves it zero, so a caller-marked value such as 384
      // for onCodeEntered is kept. screenState has no such guard.
      if (($changed & 384) == 0) {
         $dirty |= $composer.changedInstance(onCodeEntered) ? 256 : 128;
      }
      if (($changed & 3072) == 0) {
         $dirty |= $composer.changedInstance(onRepeatedCodeEntered) ? 2048 : 1024;
      }
      // 74899 covers bits 0, 1, 4, 7, 10, 13 and 16. Equality with 74898 needs bit 0 clear and the
      // unchanged bit set for deviceName (2), screenState (16), onCodeEntered (128),
      // onRepeatedCodeEntered (1024) and onContinue (8192). It also needs bit 16 (65536), which
      // only $changed supplies because onBack is never compared here.
      if (((($changed & 24576) == 0 ? $dirty | ($composer.changedInstance(onContinue) ? 16384 : 8192) : $dirty) & 74899) == 74898 && $composer.getSkipping()) {
         $composer.skipToGroupEnd();
      } else {
         ButtonsKt.surfaceFrame(
            null,
            app.compose.ComposableLambdaCalls.INSTANCE.composableLambda(-511620401, new AbusComposables(17, onBack), $composer),
            0.0F,
            0.0F,
            false,
            false,
            false,
            null,
            app.compose.ComposableLambdaCalls.INSTANCE.composableLambda(
               2067349078,
               new ScreenLambda(deviceName, screenState, onCodeEntered, onRepeatedCodeEntered, onContinue),
               $composer
            ),
            $composer,
            100663344,
            253
         );
      }

      // The restart lambda keeps all six arguments and the original $changed, so a rerun of this
      // function alone sees the same inputs.
      ScopeUpdateScope scope = $composer.endRestartGroup();
      if (scope != null) {
         scope.updateScope(new app.login.ComposeContentLambda(
            deviceName,
            screenState,
            onCodeEntered,
            onRepeatedCodeEntered,
            onContinue,
            onBack,
            $changed,
            5
         ));
      }
   }
}
