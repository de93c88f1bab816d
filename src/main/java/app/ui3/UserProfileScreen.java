/*
 * Compose UI for editing a user profile. UserProfileContent collects the ProfileEditViewModel's
 * liveState on the main immediate dispatcher and keeps two remembered boolean flags: one gates a
 * birthday picker dialog and one gates an alert dialog. A back handler sets the alert flag, and
 * the form state goes to AccountCard along with callbacks, and AccountCard draws a titled scaffold
 * around AccountCardContent. Callbacks that capture the view model are rebuilt when its instance
 * changes; those that capture only a flag are built once. Each composable uses the restart-group
 * pattern of skipping when its inputs are unchanged, then registering a lambda that re-runs it.
 */
package app.ui3;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.ScopeUpdateScope;
import androidx.compose.runtime.State;

import app.account.AccountFormState;
import app.account.ProfileBirthdayCallback;
import app.account.ProfileDialogCallback;
import app.account.ProfileEditViewModel;
import model.DialogAction;
import app.account.ProfileFunctionReference;
import app.callbacks.IndexedCallback;
import app.util.HashHelper;
import app.state.StateOutlines;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import app.layout.AlignmentValues;
import app.login.AccountCardUpdater;
import app.login.DispatchFunctionReference;
import app.profile.AccountCardContent;
import app.references.NoArgFunctionReference;
import app.scaffold.HeaderScaffold;
import kotlinx.coroutines.CoroutineDispatcher;
import app.scope.ScopeUpdateLambda;
import app.ralsarix.ui.FlagToggler;
import app.ui.screens2.DialogComposables;
import app.ui.screens2.StringResources;
import com.bravenex.ralsarix.core.dto.OnlineAccount;
import kotlin.reflect.KFunction;

public abstract class UserProfileScreen {
   public static final int DEFAULT_FLAGS = 0;

   public static final void UserProfileContent(ProfileEditViewModel viewModel, androidx.compose.runtime.Composer composer, int changed) {
      composer.startRestartGroup(-1522055625);
      // The view model contributes 4 when changed and 2 when not. With changed=0 and the same
      // instance the masked value is 2, so the body is skipped while the composer is skipping.
      if ((((composer.changedInstance(viewModel) ? 4 : 2) | changed) & 3) == 2 && composer.getSkipping()) {
         composer.skipToGroupEnd();
      } else {
         CoroutineDispatcher dispatcher = kotlinx.coroutines.Dispatchers.getDefault();
         kotlinx.coroutines.MainCoroutineDispatcher mainContext = kotlinx.coroutines.Dispatchers.getMain().getImmediate();
         // The immediate main dispatcher delivers emissions without re-dispatching when collection
         // already runs on the main thread. Each getValue below subscribes this scope to
         // recomposition.
         State formState = androidx.compose.runtime.SnapshotStateKt.collectAsState(viewModel.liveState, mainContext, composer, 0, 0);
         composer.startReplaceGroup(1849434622);
         Object confirmRemembered = composer.rememberedValue();
         Object empty = Composer.Companion.getEmpty();
         // Both flags start false and are created only when their slot is empty, so they survive
         // recompositions for as long as this composable stays in the composition.
         if (confirmRemembered == empty) {
            confirmRemembered = androidx.compose.runtime.SnapshotStateKt.mutableStateOf(Boolean.FALSE, androidx.compose.runtime.SnapshotStateKt.structuralEqualityPolicy());
            composer.updateRememberedValue(confirmRemembered);
         }

         MutableState showConfirmDialogState = (MutableState) confirmRemembered;
         Object birthdayRemembered = HashHelper.rememberedInGroup(1849434622, composer, false);
         if (birthdayRemembered == empty) {
            birthdayRemembered = androidx.compose.runtime.SnapshotStateKt.mutableStateOf(Boolean.FALSE, androidx.compose.runtime.SnapshotStateKt.structuralEqualityPolicy());
            composer.updateRememberedValue(birthdayRemembered);
         }

         MutableState showBirthdayDialogState = (MutableState) birthdayRemembered;
         composer.endReplaceGroup();
         // Back handling is enabled only when both canGoBack and getDeleteAccountStatus return
         // true for the current form state.
         boolean backEnabled = ((AccountFormState) formState.getValue()).canGoBack() && ((AccountFormState) formState.getValue()).getDeleteAccountStatus();
         composer.startReplaceGroup(5004770);
         Object backRemembered = composer.rememberedValue();
         if (backRemembered == empty) {
            // This action captures only the alert flag, so it is built once and needs no view
            // model check.
            backRemembered = new FlagToggler(showConfirmDialogState, 2);
            composer.updateRememberedValue(backRemembered);
         }

         Function0 onBack = (Function0) backRemembered;
         composer.endReplaceGroup();
         DismissibleDialogKt.HandleBackPress(backEnabled, onBack, composer, 48, 0);
         // This group wraps both conditional dialogs and is closed after them, so the slots that
         // the dialogs add or drop cannot shift the remembered callbacks that follow.
         composer.startReplaceGroup(1888405342);
         // While the birthday flag is false, the callbacks in this branch are not composed. Their
         // remembered slots are dropped and rebuilt the next time the dialog opens.
         if ((Boolean) showBirthdayDialogState.getValue()) {
            composer.startReplaceGroup(5004770);
            Object dismissRemembered = composer.rememberedValue();
            if (dismissRemembered == empty) {
               // The dismiss action and the action built later with index 4 capture the same
               // birthday flag, so the picker's dismissal and the opening trigger work on one
               // state.
               dismissRemembered = new FlagToggler(showBirthdayDialogState, 3);
               composer.updateRememberedValue(dismissRemembered);
            }

            Function0 onDismissBirthday = (Function0) dismissRemembered;
            composer.endReplaceGroup();
            composer.startReplaceGroup(5004770);
            boolean viewModelChanged = composer.changedInstance(viewModel);
            Object selectRemembered = composer.rememberedValue();
            // Rebuilt when composer.changedInstance(viewModel) is true as well as on an empty slot, so a new
            // view model never reaches a callback that captured the old one.
            if (viewModelChanged || selectRemembered == empty) {
               selectRemembered = new ProfileBirthdayCallback(viewModel, 0);
               composer.updateRememberedValue(selectRemembered);
            }

            Function1 onBirthdaySelected = (Function1) selectRemembered;
            composer.endReplaceGroup();
            app.compose.BirthdayPickerDialog.show(onDismissBirthday, onBirthdaySelected, composer, 6);
         }

         // This reads the alert flag that the back handler and both dialog callbacks act on.
         if ((Boolean) StateOutlines.readInGroup(composer, false, 1888414335, showConfirmDialogState)) {
            // The title, message and button labels are looked up again on every composition of
            // this branch.
            String title = StringResources.stringResource(2131820690, composer);
            String message = StringResources.stringResource(2131820691, composer);
            String confirmLabel = StringResources.stringResource(2131820866, composer);
            composer.startReplaceGroup(-1633490746);
            boolean confirmChanged = composer.changedInstance(viewModel);
            Object confirmCallback = composer.rememberedValue();
            if (confirmChanged || confirmCallback == empty) {
               // The confirm and dismiss callbacks both capture the view model and the alert flag,
               // so either can act on the view model and clear the dialog. Both are rebuilt when
               // the view model instance changes.
               confirmCallback = new ProfileDialogCallback(viewModel, showConfirmDialogState, 0);
               composer.updateRememberedValue(confirmCallback);
            }

            DialogAction confirmAction = HashHelper.buttonAfterGroup(composer, false, confirmLabel, (Function0) confirmCallback);
            String dismissLabel = StringResources.stringResource(2131820688, composer);
            composer.startReplaceGroup(-1633490746);
            boolean dismissChanged = composer.changedInstance(viewModel);
            Object dismissCallback = composer.rememberedValue();
            if (dismissChanged || dismissCallback == empty) {
               dismissCallback = new ProfileDialogCallback(viewModel, showConfirmDialogState, 1);
               composer.updateRememberedValue(dismissCallback);
            }

            DialogAction dismissAction = HashHelper.buttonBetweenGroups(1849434622, composer, dismissLabel, (Function0) dismissCallback, false);
            Object closeRemembered = composer.rememberedValue();
            if (closeRemembered == empty) {
               // The dismiss-request callback captures nothing, so it is built only when its slot
               // is empty.
               closeRemembered = new IndexedCallback(2);
               composer.updateRememberedValue(closeRemembered);
            }

            Function0 onDismissRequest = (Function0) closeRemembered;
            composer.endReplaceGroup();
            DialogComposables.AlertDialogWithActions(onDismissRequest, title, confirmAction, dismissAction, null, message, composer, 6, 16);
         }

         composer.endReplaceGroup();
         // The form state is read once more here, after the dialogs, so the card receives the
         // value current at this point in the composition.
         AccountFormState value = (AccountFormState) formState.getValue();
         composer.startReplaceGroup(5004770);
         boolean fieldChanged = composer.changedInstance(viewModel);
         Object fieldRemembered = composer.rememberedValue();
         if (fieldChanged || fieldRemembered == empty) {
            // The reference has arity 2 and matches a method that takes a field type and a String,
            // which is why it is used as a Function2 for text edits.
            DispatchFunctionReference reference = new DispatchFunctionReference(2, viewModel, ProfileEditViewModel.class, "onFieldValueChanged", "onFieldValueChanged(Lcom/bravenex/ralsarix/screen/settings/user/UserProfileViewModel$InputFieldType;Ljava/lang/String;)V", 0, 12);
            composer.updateRememberedValue(reference);
            fieldRemembered = reference;
         }

         KFunction fieldFunction = (KFunction) fieldRemembered;
         composer.endReplaceGroup();
         Function2 onFieldValueChanged = (Function2) fieldFunction;
         composer.startReplaceGroup(5004770);
         Object showRemembered = composer.rememberedValue();
         if (showRemembered == empty) {
            showRemembered = new FlagToggler(showBirthdayDialogState, 4);
            composer.updateRememberedValue(showRemembered);
         }

         Function0 showBirthdayDialog = (Function0) showRemembered;
         composer.endReplaceGroup();
         composer.startReplaceGroup(5004770);
         boolean birthdayChanged = composer.changedInstance(viewModel);
         Object birthdayClickRemembered = composer.rememberedValue();
         if (birthdayChanged || birthdayClickRemembered == empty) {
            // This reference also captures the view model and follows the same rebuild rule. It
            // gives AccountCard a second birthday trigger, separate from showBirthdayDialog, which
            // only sets the local flag.
            NoArgFunctionReference reference = new NoArgFunctionReference(0, viewModel, ProfileEditViewModel.class, "onBirthdayClicked", "onBirthdayClicked()V", 0, 21);
            composer.updateRememberedValue(reference);
            birthdayClickRemembered = reference;
         }

         KFunction birthdayFunction = (KFunction) birthdayClickRemembered;
         composer.endReplaceGroup();
         Function0 onBirthdayClicked = (Function0) birthdayFunction;
         composer.startReplaceGroup(5004770);
         boolean saveChanged = composer.changedInstance(viewModel);
         Object saveRemembered = composer.rememberedValue();
         if (saveChanged || saveRemembered == empty) {
            // The descriptor (Z)V names a method that takes a boolean and returns void, so the
            // reference is passed as a one-argument Function1.
            ProfileFunctionReference reference = new ProfileFunctionReference(1, viewModel, ProfileEditViewModel.class, "saveUserProfile", "saveUserProfile(Z)V", 0, 24);
            composer.updateRememberedValue(reference);
            saveRemembered = reference;
         }

         KFunction saveFunction = (KFunction) saveRemembered;
         composer.endReplaceGroup();
         // changed=384 carries bits 0x80 and 0x100 for showBirthdayDialog, which AccountCard never
         // checks through the composer. This tells it that the argument needs no comparison.
         AccountCard(value, onFieldValueChanged, showBirthdayDialog, onBirthdayClicked, (Function1) saveFunction, composer, 384);
      }

      ScopeUpdateScope scope = composer.endRestartGroup();
      if (scope != null) {
         scope.updateScope(new ScopeUpdateLambda(viewModel, changed, 23));
      }

   }

   public static final void AccountCard(AccountFormState formState, Function2 onTextChanged, Function0 showBirthdayDialog, Function0 onBirthdayClicked, Function1 saveChanges, Composer composer, int changed) {
      composer.startRestartGroup(36918751);
      // Only the form state and three callbacks are compared; showBirthdayDialog counts only
      // through the caller's 0x80 bit. With everything unchanged and changed=384 the masked value
      // is 2|16|128|1024|8192 = 9362, so the body is skipped. A changed value without 0x80, or
      // with bit 1 set, always runs the body.
      if (((changed | (composer.changed(formState) ? 4 : 2) | (composer.changedInstance(onTextChanged) ? 32 : 16) | (composer.changedInstance(onBirthdayClicked) ? 2048 : 1024) | (composer.changedInstance(saveChanges) ? 16384 : 8192)) & 0x2493) == 9362 && composer.getSkipping()) {
         composer.skipToGroupEnd();
      } else {
         OnlineAccount account = formState.getCurrentAccount();
         // The content lambda captures the current account and the original account alongside the
         // form state and the callbacks. rememberComposableLambda refreshes these captures on each
         // recomposition instead of replacing the lambda.
         HeaderScaffold.TitledHeaderScaffold(StringResources.stringResource(2131824126, composer), null, AlignmentValues.START, null, 0.0F, 0.0F, false, false, null, androidx.compose.runtime.internal.ComposableLambdaKt.rememberComposableLambda(1236285605, true, new AccountCardContent(account, formState.getOriginalAccount(), onTextChanged, formState, showBirthdayDialog, onBirthdayClicked, saveChanges), composer, 54), composer, 805306752, 506);
      }

      ScopeUpdateScope scope = composer.endRestartGroup();
      if (scope != null) {
         // The restart captures all five arguments and the original changed bits, so a restart
         // repeats this exact call.
         scope.updateScope(new AccountCardUpdater(formState, onTextChanged, showBirthdayDialog, onBirthdayClicked, saveChanges, changed));
      }

   }
}
