package app.ui3;

import app.account.AccountFormState;
import app.account.ProfileBirthdayCallback;
import app.account.ProfileDialogCallback;
import app.account.ProfileEditViewModel;
import app.actions.ComposeLambda;
import app.backstack.ScreenCallbacks;
import app.callbacks.IndexedCallback;
import app.compose.GroupOutlines;
import app.composestate.StateOutlines;
import app.composition.ComposableLambdas;
import app.context.ContextElement;
import app.dispatching.DispatcherRegistry;
import app.functions.NoArgCallback;
import app.functions.SingleArgCallback;
import app.functions.TwoArgCallback;
import app.layout.AlignmentValues;
import app.login.AccountCardUpdater;
import app.login.DispatchFunctionReference;
import app.mainloop.MainLoader;
import app.profile.AccountCardContent;
import app.references.NoArgFunctionReference;
import app.scaffold.HeaderScaffold;
import app.scheduling.SchedulerDispatcher;
import app.scope.ScopeUpdateLambda;
import app.ralsarix.ui.FlagToggler;
import app.ui.screens2.DialogComposables;
import app.ui.screens2.StringResources;
import com.bravenex.ralsarix.core.dto.OnlineAccount;
import kotlin.reflect.KFunction;

/**
 * Holds the profile edit composables and index-table helpers for a compact chained hash table.
 */
public abstract class UserProfileScreen {
   public static final int DEFAULT_FLAGS = 0;

   public static final void UserProfileContent(ProfileEditViewModel viewModel, androidx.compose.runtime.Composer composer, int changed) {
      composer.b0(-1522055625);
      // (slot | changed) & 3 equals 2 only when changed & 3 is 2, or when it is 0 and composer.j
      // returned false. Only then may the body be bypassed.
      if ((((composer.j(viewModel) ? 4 : 2) | changed) & 3) == 2 && composer.C()) {
         composer.S();
      } else {
         SchedulerDispatcher dispatcher = DispatcherRegistry.DEFAULT;
         ContextElement mainContext = MainLoader.current.context;
         androidx.compose.runtime.V0_2 formState = androidx.compose.runtime.c_2.m(viewModel.uiState, mainContext, composer, 0);
         composer.Z(1849434622);
         // Built only while the slot holds the empty marker; a non-empty slot value is reused as
         // is, so the flag does not reset to false.
         Object confirmRemembered = composer.M();
         androidx.compose.runtime.T_2 empty = androidx.compose.runtime.k_2.a;
         if (confirmRemembered == empty) {
            confirmRemembered = androidx.compose.runtime.c_2.z(Boolean.FALSE);
            composer.k0(confirmRemembered);
         }

         androidx.compose.runtime.X_2 showConfirmDialogState = (androidx.compose.runtime.X_2) confirmRemembered;
         Object birthdayRemembered = GroupOutlines.nextRememberedValue(1849434622, composer, false);
         if (birthdayRemembered == empty) {
            birthdayRemembered = androidx.compose.runtime.c_2.z(Boolean.FALSE);
            composer.k0(birthdayRemembered);
         }

         androidx.compose.runtime.X_2 showBirthdayDialogState = (androidx.compose.runtime.X_2) birthdayRemembered;
         composer.q(false);
         // Back handling is on only when canGoBack() and getDeleteAccountStatus() are both true.
         // onBack is built once from the confirm-dialog state.
         boolean backEnabled = ((AccountFormState) formState.getValue()).canGoBack() && ((AccountFormState) formState.getValue()).getDeleteAccountStatus();
         composer.Z(5004770);
         Object backRemembered = composer.M();
         if (backRemembered == empty) {
            backRemembered = new FlagToggler(showConfirmDialogState, 2);
            composer.k0(backRemembered);
         }

         NoArgCallback onBack = (NoArgCallback) backRemembered;
         composer.q(false);
         DismissibleDialogKt.HandleBackPress(backEnabled, onBack, composer, 48, 0);
         composer.Z(1888405342);
         // The birthday dialog and its callbacks exist only while this flag is true.
         if ((Boolean) showBirthdayDialogState.getValue()) {
            composer.Z(5004770);
            Object dismissRemembered = composer.M();
            if (dismissRemembered == empty) {
               dismissRemembered = new FlagToggler(showBirthdayDialogState, 3);
               composer.k0(dismissRemembered);
            }

            NoArgCallback onDismissBirthday = (NoArgCallback) dismissRemembered;
            composer.q(false);
            composer.Z(5004770);
            boolean viewModelChanged = composer.j(viewModel);
            Object selectRemembered = composer.M();
            // Rebuilt when composer.j(viewModel) is true as well as on an empty slot, so a new
            // view model never reaches a callback that captured the old one.
            if (viewModelChanged || selectRemembered == empty) {
               selectRemembered = new ProfileBirthdayCallback(viewModel, 0);
               composer.k0(selectRemembered);
            }

            SingleArgCallback onBirthdaySelected = (SingleArgCallback) selectRemembered;
            composer.q(false);
            androidx.fragment.app.E_2.a(onDismissBirthday, onBirthdaySelected, composer, 6);
         }

         // The confirm dialog is composed only while showConfirmDialogState is true. Both of its
         // actions capture viewModel and that state.
         if ((Boolean) StateOutlines.endRestartAndGet(composer, false, 1888414335, showConfirmDialogState)) {
            String title = StringResources.stringResource(2131820690, composer);
            String message = StringResources.stringResource(2131820691, composer);
            String confirmLabel = StringResources.stringResource(2131820866, composer);
            composer.Z(-1633490746);
            boolean confirmChanged = composer.j(viewModel);
            Object confirmCallback = composer.M();
            if (confirmChanged || confirmCallback == empty) {
               confirmCallback = new ProfileDialogCallback(viewModel, showConfirmDialogState, 0);
               composer.k0(confirmCallback);
            }

            ComposeLambda confirmAction = GroupOutlines.endGroupWithAction(composer, false, confirmLabel, (NoArgCallback) confirmCallback);
            String dismissLabel = StringResources.stringResource(2131820688, composer);
            composer.Z(-1633490746);
            boolean dismissChanged = composer.j(viewModel);
            Object dismissCallback = composer.M();
            if (dismissChanged || dismissCallback == empty) {
               dismissCallback = new ProfileDialogCallback(viewModel, showConfirmDialogState, 1);
               composer.k0(dismissCallback);
            }

            ComposeLambda dismissAction = GroupOutlines.actionWithNextGroup(1849434622, composer, dismissLabel, (NoArgCallback) dismissCallback, false);
            Object closeRemembered = composer.M();
            if (closeRemembered == empty) {
               // IndexedCallback(2) captures neither viewModel nor dialog state, so it is created
               // once and never rebuilt.
               closeRemembered = new IndexedCallback(2);
               composer.k0(closeRemembered);
            }

            NoArgCallback onDismissRequest = (NoArgCallback) closeRemembered;
            composer.q(false);
            DialogComposables.AlertDialogWithActions(onDismissRequest, title, confirmAction, dismissAction, null, message, composer, 6, 16);
         }

         composer.q(false);
         // This read of formState feeds the card. The earlier reads only feed backEnabled.
         AccountFormState value = (AccountFormState) formState.getValue();
         composer.Z(5004770);
         boolean fieldChanged = composer.j(viewModel);
         Object fieldRemembered = composer.M();
         if (fieldChanged || fieldRemembered == empty) {
            // Function references capture viewModel, so they follow the same rebuild-on-change
            // rule as the lambdas above.
            DispatchFunctionReference reference = new DispatchFunctionReference(2, viewModel, ProfileEditViewModel.class, "onFieldValueChanged", "onFieldValueChanged(Lcom/bravenex/ralsarix/screen/settings/user/UserProfileViewModel$InputFieldType;Ljava/lang/String;)V", 0, 12);
            composer.k0(reference);
            fieldRemembered = reference;
         }

         KFunction fieldFunction = (KFunction) fieldRemembered;
         composer.q(false);
         TwoArgCallback onFieldValueChanged = (TwoArgCallback) fieldFunction;
         composer.Z(5004770);
         Object showRemembered = composer.M();
         if (showRemembered == empty) {
            showRemembered = new FlagToggler(showBirthdayDialogState, 4);
            composer.k0(showRemembered);
         }

         NoArgCallback showBirthdayDialog = (NoArgCallback) showRemembered;
         composer.q(false);
         composer.Z(5004770);
         boolean birthdayChanged = composer.j(viewModel);
         Object birthdayClickRemembered = composer.M();
         if (birthdayChanged || birthdayClickRemembered == empty) {
            NoArgFunctionReference reference = new NoArgFunctionReference(0, viewModel, ProfileEditViewModel.class, "onBirthdayClicked", "onBirthdayClicked()V", 0, 21);
            composer.k0(reference);
            birthdayClickRemembered = reference;
         }

         KFunction birthdayFunction = (KFunction) birthdayClickRemembered;
         composer.q(false);
         NoArgCallback onBirthdayClicked = (NoArgCallback) birthdayFunction;
         composer.Z(5004770);
         boolean saveChanged = composer.j(viewModel);
         Object saveRemembered = composer.M();
         if (saveChanged || saveRemembered == empty) {
            ScreenCallbacks reference = new ScreenCallbacks(1, viewModel, ProfileEditViewModel.class, "saveUserProfile", "saveUserProfile(Z)V", 0, 24);
            composer.k0(reference);
            saveRemembered = reference;
         }

         KFunction saveFunction = (KFunction) saveRemembered;
         composer.q(false);
         // 384 sets bits 128 and 256 for showBirthdayDialog, the one parameter AccountCard never
         // probes itself. That value is remembered once here.
         AccountCard(value, onFieldValueChanged, showBirthdayDialog, onBirthdayClicked, (SingleArgCallback) saveFunction, composer, 384);
      }

      // Runs after both branches, so a bypassed pass still attaches a ScopeUpdateLambda with the
      // same viewModel and changed.
      androidx.compose.runtime.k0_2 scope = composer.u();
      if (scope != null) {
         scope.d = new ScopeUpdateLambda(viewModel, changed, 23);
      }

   }

   /**
    * Three bits per parameter: formState 2/4, onTextChanged 16/32, showBirthdayDialog only from
    * changed, onBirthdayClicked 1024/2048, saveChanges 8192/16384.
    */
   public static final void AccountCard(AccountFormState formState, TwoArgCallback onTextChanged, NoArgCallback showBirthdayDialog, NoArgCallback onBirthdayClicked, SingleArgCallback saveChanges, androidx.compose.runtime.n_2 composer, int changed) {
      composer.b0(36918751);
      // Example: all probes false with changed 384 gives 2|16|384|1024|8192 = 9618. Masked with
      // 0x2493 that is 9362, so the body may be bypassed.
      if (((changed | (composer.h(formState) ? 4 : 2) | (composer.j(onTextChanged) ? 32 : 16) | (composer.j(onBirthdayClicked) ? 2048 : 1024) | (composer.j(saveChanges) ? 16384 : 8192)) & 0x2493) == 9362 && composer.C()) {
         composer.S();
      } else {
         OnlineAccount account = formState.account;
         HeaderScaffold.TitledHeaderScaffold(StringResources.stringResource(2131824126, composer), null, AlignmentValues.START, null, 0.0F, 0.0F, false, false, null, ComposableLambdas.lambda(1236285605, new AccountCardContent(account, formState.originalAccount, onTextChanged, formState, showBirthdayDialog, onBirthdayClicked, saveChanges), composer), composer, 805306752, 506);
      }

      // Attached on both paths with all five parameters and changed.
      androidx.compose.runtime.k0_2 scope = composer.u();
      if (scope != null) {
         scope.d = new AccountCardUpdater(formState, onTextChanged, showBirthdayDialog, onBirthdayClicked, saveChanges, changed);
      }

   }
}
