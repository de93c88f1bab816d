// Library copy (stays out of the build): hilt-navigation-compose HiltViewModelKt.hiltViewModel() with lifecycle-viewmodel-compose ViewModelKt.viewModel() inlined, split out of ComposableDestination.
package app.navigation.destinations

import app.abuse.ui.AppStateViewModel
import app.access.AccessActivateViewModel
import app.access.DeviceSetupScreen
import app.access.EnterAccessCodeViewModel
import app.account.ProfileEditViewModel
import app.auth.reset.ForgotPasswordViewModel
import app.bridge4.BridgeSmartHomeViewModel
import app.ralnorix.BridgeRemoteAccessUsersViewModel
import app.bridgereboot.BridgeRebootScreen
import accessory.ui2.ButtonConfigViewModel
import app.cache.EmptyExtras
import app.camera2.CameraSettingsViewModel
import app.camera3.CameraSearchViewModel
import androidx.compose.animation.AnimatedContentScope
import app.taldezo.GenericSuccessViewModel
import app.fingerprint.FingerprintListAdminViewModel
import app.fingerprint.FingerprintUserComposables
import kotlin.jvm.functions.Function4
import app.keypad.KeypadConfigViewModel
import app.keypad.KeypadUsersViewModel
import app.keypadusers.KeypadUsersScreen
import app.lock.ui4.TonesViewModel
import app.onboarding2.TutorialViewModel
import app.recalibrate.RecalibrateViewModel
import app.recalibrate.StatusComposables
import app.resetlock.OpenResetLockViewModel
import app.resetlock.ResetLockScreen
import app.screen.AccessoryShareViewModel
import app.screen.ProceedScreen
import app.screen.ShareAccessManualCodeViewModel
import app.screen.ShareAccessManualViewModel
import app.share.access.ShareAccessEmailViewModel
import app.ui.screens.InstallFirmwareViewModel
import app.ui.screens.UpdateScreens
import app.ui.screens2.ButtonAssignmentScreen
import app.ui.screens2.CodeEntryComposables
import app.ui.screens2.FingerprintEntry
import app.ui.screens2.InviteScreen
import app.ui.screens2.InvitationScreens
import app.ui.screens2.PinScreens
import app.ui.screens2.SendEmailSection
import app.ui3.AuthScreens
import app.ui3.CfaRelationDao
import app.ui3.ConfirmationDialogs
import app.ui3.ImageUtils
import app.ui3.KeycardScreen
import app.ui3.LockComposables
import app.ui3.LockScreenComposables
import app.ui3.LockSettingsUi
import app.ui3.ResetPasswordForm
import app.ui3.SignalTonesScreen
import app.ui3.UserProfileScreen
import app.ui3.ViewModelCalls as ViewModelFactoryHelper
import app.ui3.ViewModelCalls as ViewModelStoreHelper
import androidx.navigation.NavBackStackEntry
import app.viewmodel.OwnerLocal
import app.obtelio.BridgeViewModel
import androidx.compose.runtime.Composer
import androidx.lifecycle.HasDefaultViewModelProviderFactory
import com.bravenex.ralsarix.navigation.Screen
import com.bravenex.ralsarix.screen.bridge.details.BridgeRebootViewModel
import com.bravenex.ralsarix.screen.keycard.KeycardBackupViewModel
import com.bravenex.ralsarix.screen.settings.device.accessory.EnsureAccessorySyncedScreen
import com.bravenex.ralsarix.screen.settings.device.accessory.EnsureAccessorySyncedViewModel
import com.bravenex.ralsarix.screen.wizard.bordo.AddFingerprintScreen
import com.bravenex.ralsarix.screen.wizard.bordo.AddFingerprintViewModel
import com.google.android.gms.internal.measurement.T1_2
import com.google.android.gms.internal.measurement.r1_2
import lockaccess.InvitedUserViewModel
import lockaccess.SharingScreens

/**
 * Library copy split out of ComposableDestination (stays out of the build): every view-model branch of
 * ComposableDestination.invoke held, between the group calls a0(1890788296) ... q(false), the inlined
 * body of hilt-navigation-compose's hiltViewModel() (androidx.hilt.navigation.compose.HiltViewModelKt:
 * the LocalViewModelStoreOwner check and createHiltViewModelFactory) with lifecycle-viewmodel-compose's
 * viewModel() inside it (androidx.lifecycle.viewmodel.compose.ViewModelKt, group 1729797275: the
 * owner's default creation extras, then ViewModelProvider.get). The blocks are kept here by the branch
 * (kind) they came from; ComposableDestination now calls ViewModelCalls.hiltViewModel(modelClass, composer).
 */
class ComposableDestinationHiltViewModelCopy(@JvmField val kind: Int) {
  /**
   * Maps the kind given at construction to one view-model class and returns the instance obtained
   * for it from the current ViewModelStoreOwner. Every branch runs the same steps in the same
   * order: a0(1890788296), owner lookup and null check, factory, a0(1729797275), choice of
   * creation extras, createViewModel, then two q(false) calls before returning. The instance holds
   * nothing but kind, so calls share no state here and everything else is read through the
   * composer on each call. The result is typed Any?, so the caller must cast it to the class that
   * matches the kind it used.
   */
  fun viewModel(composer: Composer): Any? {
    // Kinds 0 through 28 each have a branch of their own except 14, and any other value, 14
    // included, reaches the else branch. For example, kind 9 yields a BridgeRebootViewModel, while
    // kind 14, kind -1 or kind 42 all yield an EnsureAccessorySyncedViewModel.
    when (kind) {
      0 -> {
        // Each branch makes two a0 calls and later two q(false) calls, and both q(false) calls
        // come before the return. Adding an early return between them would leave the a0 calls
        // unmatched on that path, so any new exit has to come after the second q(false).
        composer.a0(1890788296)
        // The lookup is given the caller's composer and can yield null, which is why the next
        // statement checks it before the factory or the extras use it.
        val local = OwnerLocal.current(composer)
        // With no owner in the composition, this throws IllegalStateException carrying the message
        // below. The factory, view model and screen are then never reached.
        val owner = checkNotNull(local) {
          "No ViewModelStoreOwner was provided via LocalViewModelStoreOwner"
        }

        // The factory comes from the same owner that later holds the view model, so both use one
        // store.
        val factory = ViewModelStoreHelper.createFactory(owner, composer)
        // This second key is entered only after the factory exists, so only the choice of extras
        // and the createViewModel call sit between it and the first q(false).
        composer.a0(1729797275)
        // An owner that is a HasDefaultViewModelProviderFactory supplies its own extras through e(). Any other owner gets
        // EmptyExtras.
        val creationExtras = if (owner is HasDefaultViewModelProviderFactory) owner.e() else EmptyExtras.INSTANCE
        // The class passed here must match the cast on the screen call below. If they differ, the
        // cast throws ClassCastException before the screen is shown.
        val viewModel = ViewModelFactoryHelper.createViewModel(
          GenericSuccessViewModel::class.java,
          owner,
          factory,
          creationExtras,
          composer,
        )
        // Matches the a0(1729797275) above. The call after it matches a0(1890788296), so the two
        // are closed in the reverse of the order they were opened.
        composer.q(false)
        composer.q(false)
        // Returned as Any?, so nothing in this method checks the instance type. The class literal
        // passed to createViewModel is all that decides which class comes back.
        return viewModel
      }

      // Kind 1 repeats kind 0 step for step and differs only in the class literal,
      // ButtonConfigViewModel. A change to the shared sequence has to be made in every branch, the
      // else branch included, or the branches drift apart.
      1 -> {
        composer.a0(1890788296)
        val local = OwnerLocal.current(composer)
        // The message lambda runs only when the owner is null, so the text is not built on the
        // normal path where an owner is present.
        val owner = checkNotNull(local) {
          "No ViewModelStoreOwner was provided via LocalViewModelStoreOwner"
        }

        // ViewModelStoreHelper and ViewModelFactoryHelper are both import aliases of
        // ViewModelCalls, so the factory and the view model here come from one helper object under
        // two names.
        val factory = ViewModelStoreHelper.createFactory(owner, composer)
        composer.a0(1729797275)
        // When the owner is not a HasDefaultViewModelProviderFactory, every branch passes the same
        // EmptyExtras.INSTANCE object rather than building new extras.
        val creationExtras = if (owner is HasDefaultViewModelProviderFactory) owner.e() else EmptyExtras.INSTANCE
        // Arguments go in the order class, owner, factory, extras, composer. The owner and factory
        // are the ones checked and built just above in this branch, never values from another
        // branch or another call.
        val viewModel = ViewModelFactoryHelper.createViewModel(
          ButtonConfigViewModel::class.java,
          owner,
          factory,
          creationExtras,
          composer,
        )
        composer.q(false)
        composer.q(false)
        return viewModel
      }

      // Kind 2 asks for FingerprintListAdminViewModel with the unchanged sequence.
      2 -> {
        composer.a0(1890788296)
        val local = OwnerLocal.current(composer)
        val owner = checkNotNull(local) {
          "No ViewModelStoreOwner was provided via LocalViewModelStoreOwner"
        }

        val factory = ViewModelStoreHelper.createFactory(owner, composer)
        composer.a0(1729797275)
        // An owner that is a HasDefaultViewModelProviderFactory has its e() result passed on as it
        // is. The two sources of extras are never merged, and EmptyExtras is used only on the
        // other side of the check.
        val creationExtras = if (owner is HasDefaultViewModelProviderFactory) owner.e() else EmptyExtras.INSTANCE
        // The class literal is the only argument that changes between branches. Owner, factory and
        // extras all come from the lines just above in this same branch.
        val viewModel = ViewModelFactoryHelper.createViewModel(
          FingerprintListAdminViewModel::class.java,
          owner,
          factory,
          creationExtras,
          composer,
        )
        composer.q(false)
        composer.q(false)
        return viewModel
      }

      // Kind 3 asks for EnterAccessCodeViewModel.
      3 -> {
        composer.a0(1890788296)
        val local = OwnerLocal.current(composer)
        val owner = checkNotNull(local) {
          "No ViewModelStoreOwner was provided via LocalViewModelStoreOwner"
        }

        val factory = ViewModelStoreHelper.createFactory(owner, composer)
        composer.a0(1729797275)
        val creationExtras = if (owner is HasDefaultViewModelProviderFactory) owner.e() else EmptyExtras.INSTANCE
        val viewModel = ViewModelFactoryHelper.createViewModel(
          EnterAccessCodeViewModel::class.java,
          owner,
          factory,
          creationExtras,
          composer,
        )
        composer.q(false)
        composer.q(false)
        return viewModel
      }

      // Kind 4 asks for RecalibrateViewModel.
      4 -> {
        composer.a0(1890788296)
        val local = OwnerLocal.current(composer)
        val owner = checkNotNull(local) {
          "No ViewModelStoreOwner was provided via LocalViewModelStoreOwner"
        }

        // The factory is built anew on each call, before the view-model lookup, and is only passed
        // on. No field of this class keeps it between calls.
        val factory = ViewModelStoreHelper.createFactory(owner, composer)
        composer.a0(1729797275)
        val creationExtras = if (owner is HasDefaultViewModelProviderFactory) owner.e() else EmptyExtras.INSTANCE
        val viewModel = ViewModelFactoryHelper.createViewModel(
          RecalibrateViewModel::class.java,
          owner,
          factory,
          creationExtras,
          composer,
        )
        composer.q(false)
        composer.q(false)
        return viewModel
      }

      // Kind 5 asks for AddFingerprintViewModel.
      5 -> {
        composer.a0(1890788296)
        val local = OwnerLocal.current(composer)
        val owner = checkNotNull(local) {
          "No ViewModelStoreOwner was provided via LocalViewModelStoreOwner"
        }

        val factory = ViewModelStoreHelper.createFactory(owner, composer)
        composer.a0(1729797275)
        val creationExtras = if (owner is HasDefaultViewModelProviderFactory) owner.e() else EmptyExtras.INSTANCE
        val viewModel = ViewModelFactoryHelper.createViewModel(
          AddFingerprintViewModel::class.java,
          owner,
          factory,
          creationExtras,
          composer,
        )
        composer.q(false)
        composer.q(false)
        return viewModel
      }

      // Kind 6 asks for AppStateViewModel.
      6 -> {
        composer.a0(1890788296)
        val local = OwnerLocal.current(composer)
        val owner = checkNotNull(local) {
          "No ViewModelStoreOwner was provided via LocalViewModelStoreOwner"
        }

        val factory = ViewModelStoreHelper.createFactory(owner, composer)
        composer.a0(1729797275)
        // The is-check doubles as a smart cast, which is what lets e() be called on owner here
        // without an explicit cast.
        val creationExtras = if (owner is HasDefaultViewModelProviderFactory) owner.e() else EmptyExtras.INSTANCE
        val viewModel = ViewModelFactoryHelper.createViewModel(
          AppStateViewModel::class.java,
          owner,
          factory,
          creationExtras,
          composer,
        )
        composer.q(false)
        composer.q(false)
        return viewModel
      }

      // Kind 7 asks for ShareAccessEmailViewModel.
      7 -> {
        composer.a0(1890788296)
        val local = OwnerLocal.current(composer)
        val owner = checkNotNull(local) {
          "No ViewModelStoreOwner was provided via LocalViewModelStoreOwner"
        }

        val factory = ViewModelStoreHelper.createFactory(owner, composer)
        composer.a0(1729797275)
        val creationExtras = if (owner is HasDefaultViewModelProviderFactory) owner.e() else EmptyExtras.INSTANCE
        val viewModel = ViewModelFactoryHelper.createViewModel(
          ShareAccessEmailViewModel::class.java,
          owner,
          factory,
          creationExtras,
          composer,
        )
        composer.q(false)
        composer.q(false)
        return viewModel
      }

      // Kind 8 asks for AccessActivateViewModel.
      8 -> {
        composer.a0(1890788296)
        val local = OwnerLocal.current(composer)
        val owner = checkNotNull(local) {
          "No ViewModelStoreOwner was provided via LocalViewModelStoreOwner"
        }

        val factory = ViewModelStoreHelper.createFactory(owner, composer)
        composer.a0(1729797275)
        val creationExtras = if (owner is HasDefaultViewModelProviderFactory) owner.e() else EmptyExtras.INSTANCE
        val viewModel = ViewModelFactoryHelper.createViewModel(
          AccessActivateViewModel::class.java,
          owner,
          factory,
          creationExtras,
          composer,
        )
        composer.q(false)
        composer.q(false)
        return viewModel
      }

      // Kind 9 asks for BridgeRebootViewModel. It is the same class that the worked example at the
      // top of the dispatch returns for kind 9.
      9 -> {
        composer.a0(1890788296)
        val local = OwnerLocal.current(composer)
        val owner = checkNotNull(local) {
          "No ViewModelStoreOwner was provided via LocalViewModelStoreOwner"
        }

        val factory = ViewModelStoreHelper.createFactory(owner, composer)
        composer.a0(1729797275)
        val creationExtras = if (owner is HasDefaultViewModelProviderFactory) owner.e() else EmptyExtras.INSTANCE
        val viewModel = ViewModelFactoryHelper.createViewModel(
          BridgeRebootViewModel::class.java,
          owner,
          factory,
          creationExtras,
          composer,
        )
        composer.q(false)
        composer.q(false)
        return viewModel
      }

      // Kind 10 asks for KeypadUsersViewModel.
      10 -> {
        composer.a0(1890788296)
        val local = OwnerLocal.current(composer)
        val owner = checkNotNull(local) {
          "No ViewModelStoreOwner was provided via LocalViewModelStoreOwner"
        }

        val factory = ViewModelStoreHelper.createFactory(owner, composer)
        composer.a0(1729797275)
        val creationExtras = if (owner is HasDefaultViewModelProviderFactory) owner.e() else EmptyExtras.INSTANCE
        val viewModel = ViewModelFactoryHelper.createViewModel(
          KeypadUsersViewModel::class.java,
          owner,
          factory,
          creationExtras,
          composer,
        )
        composer.q(false)
        composer.q(false)
        return viewModel
      }

      // Kind 11 asks for CameraSettingsViewModel.
      11 -> {
        composer.a0(1890788296)
        val local = OwnerLocal.current(composer)
        val owner = checkNotNull(local) {
          "No ViewModelStoreOwner was provided via LocalViewModelStoreOwner"
        }

        val factory = ViewModelStoreHelper.createFactory(owner, composer)
        composer.a0(1729797275)
        val creationExtras = if (owner is HasDefaultViewModelProviderFactory) owner.e() else EmptyExtras.INSTANCE
        val viewModel = ViewModelFactoryHelper.createViewModel(
          CameraSettingsViewModel::class.java,
          owner,
          factory,
          creationExtras,
          composer,
        )
        composer.q(false)
        composer.q(false)
        return viewModel
      }

      // Kind 12 asks for ForgotPasswordViewModel.
      12 -> {
        composer.a0(1890788296)
        val local = OwnerLocal.current(composer)
        val owner = checkNotNull(local) {
          "No ViewModelStoreOwner was provided via LocalViewModelStoreOwner"
        }

        val factory = ViewModelStoreHelper.createFactory(owner, composer)
        composer.a0(1729797275)
        val creationExtras = if (owner is HasDefaultViewModelProviderFactory) owner.e() else EmptyExtras.INSTANCE
        val viewModel = ViewModelFactoryHelper.createViewModel(
          ForgotPasswordViewModel::class.java,
          owner,
          factory,
          creationExtras,
          composer,
        )
        composer.q(false)
        composer.q(false)
        return viewModel
      }

      // Kind 13 asks for ShareAccessManualViewModel. It is the last branch before the gap in the
      // numbering.
      13 -> {
        composer.a0(1890788296)
        val local = OwnerLocal.current(composer)
        val owner = checkNotNull(local) {
          "No ViewModelStoreOwner was provided via LocalViewModelStoreOwner"
        }

        val factory = ViewModelStoreHelper.createFactory(owner, composer)
        composer.a0(1729797275)
        val creationExtras = if (owner is HasDefaultViewModelProviderFactory) owner.e() else EmptyExtras.INSTANCE
        val viewModel = ViewModelFactoryHelper.createViewModel(
          ShareAccessManualViewModel::class.java,
          owner,
          factory,
          creationExtras,
          composer,
        )
        composer.q(false)
        composer.q(false)
        return viewModel
      }

      // No branch exists for 14, so the numbering jumps from 13 to 15 and kind 14 falls through to
      // else. Kind 15 asks for BridgeViewModel.
      15 -> {
        composer.a0(1890788296)
        val local = OwnerLocal.current(composer)
        val owner = checkNotNull(local) {
          "No ViewModelStoreOwner was provided via LocalViewModelStoreOwner"
        }

        val factory = ViewModelStoreHelper.createFactory(owner, composer)
        composer.a0(1729797275)
        val creationExtras = if (owner is HasDefaultViewModelProviderFactory) owner.e() else EmptyExtras.INSTANCE
        // Like every other branch, the view model comes from the shared owner's store, so
        // destinations that ask for the same class from the same owner get one instance.
        val viewModel = ViewModelFactoryHelper.createViewModel(
          BridgeViewModel::class.java,
          owner,
          factory,
          creationExtras,
          composer,
        )
        composer.q(false)
        composer.q(false)
        return viewModel
      }

      // Kind 16 asks for BridgeSmartHomeViewModel.
      16 -> {
        composer.a0(1890788296)
        val local = OwnerLocal.current(composer)
        val owner = checkNotNull(local) {
          "No ViewModelStoreOwner was provided via LocalViewModelStoreOwner"
        }

        val factory = ViewModelStoreHelper.createFactory(owner, composer)
        composer.a0(1729797275)
        val creationExtras = if (owner is HasDefaultViewModelProviderFactory) owner.e() else EmptyExtras.INSTANCE
        val viewModel = ViewModelFactoryHelper.createViewModel(
          BridgeSmartHomeViewModel::class.java,
          owner,
          factory,
          creationExtras,
          composer,
        )
        composer.q(false)
        composer.q(false)
        return viewModel
      }

      // Kind 17 asks for InvitedUserViewModel.
      17 -> {
        composer.a0(1890788296)
        val local = OwnerLocal.current(composer)
        val owner = checkNotNull(local) {
          "No ViewModelStoreOwner was provided via LocalViewModelStoreOwner"
        }

        val factory = ViewModelStoreHelper.createFactory(owner, composer)
        composer.a0(1729797275)
        val creationExtras = if (owner is HasDefaultViewModelProviderFactory) owner.e() else EmptyExtras.INSTANCE
        val viewModel = ViewModelFactoryHelper.createViewModel(
          InvitedUserViewModel::class.java,
          owner,
          factory,
          creationExtras,
          composer,
        )
        composer.q(false)
        composer.q(false)
        return viewModel
      }

      // Kind 18 asks for AccessoryShareViewModel.
      18 -> {
        composer.a0(1890788296)
        val local = OwnerLocal.current(composer)
        val owner = checkNotNull(local) {
          "No ViewModelStoreOwner was provided via LocalViewModelStoreOwner"
        }

        val factory = ViewModelStoreHelper.createFactory(owner, composer)
        composer.a0(1729797275)
        val creationExtras = if (owner is HasDefaultViewModelProviderFactory) owner.e() else EmptyExtras.INSTANCE
        val viewModel = ViewModelFactoryHelper.createViewModel(
          AccessoryShareViewModel::class.java,
          owner,
          factory,
          creationExtras,
          composer,
        )
        composer.q(false)
        composer.q(false)
        return viewModel
      }

      // Kind 19 asks for KeypadConfigViewModel.
      19 -> {
        composer.a0(1890788296)
        val local = OwnerLocal.current(composer)
        val owner = checkNotNull(local) {
          "No ViewModelStoreOwner was provided via LocalViewModelStoreOwner"
        }

        val factory = ViewModelStoreHelper.createFactory(owner, composer)
        composer.a0(1729797275)
        val creationExtras = if (owner is HasDefaultViewModelProviderFactory) owner.e() else EmptyExtras.INSTANCE
        val viewModel = ViewModelFactoryHelper.createViewModel(
          KeypadConfigViewModel::class.java,
          owner,
          factory,
          creationExtras,
          composer,
        )
        composer.q(false)
        composer.q(false)
        return viewModel
      }

      // Kind 20 asks for KeycardBackupViewModel.
      20 -> {
        composer.a0(1890788296)
        val local = OwnerLocal.current(composer)
        val owner = checkNotNull(local) {
          "No ViewModelStoreOwner was provided via LocalViewModelStoreOwner"
        }

        val factory = ViewModelStoreHelper.createFactory(owner, composer)
        composer.a0(1729797275)
        val creationExtras = if (owner is HasDefaultViewModelProviderFactory) owner.e() else EmptyExtras.INSTANCE
        val viewModel = ViewModelFactoryHelper.createViewModel(
          KeycardBackupViewModel::class.java,
          owner,
          factory,
          creationExtras,
          composer,
        )
        composer.q(false)
        composer.q(false)
        return viewModel
      }

      // Kind 21 asks for TonesViewModel.
      21 -> {
        composer.a0(1890788296)
        val local = OwnerLocal.current(composer)
        val owner = checkNotNull(local) {
          "No ViewModelStoreOwner was provided via LocalViewModelStoreOwner"
        }

        val factory = ViewModelStoreHelper.createFactory(owner, composer)
        composer.a0(1729797275)
        val creationExtras = if (owner is HasDefaultViewModelProviderFactory) owner.e() else EmptyExtras.INSTANCE
        val viewModel = ViewModelFactoryHelper.createViewModel(
          TonesViewModel::class.java,
          owner,
          factory,
          creationExtras,
          composer,
        )
        composer.q(false)
        composer.q(false)
        return viewModel
      }

      // Kind 22 asks for OpenResetLockViewModel.
      22 -> {
        composer.a0(1890788296)
        val local = OwnerLocal.current(composer)
        val owner = checkNotNull(local) {
          "No ViewModelStoreOwner was provided via LocalViewModelStoreOwner"
        }

        val factory = ViewModelStoreHelper.createFactory(owner, composer)
        composer.a0(1729797275)
        val creationExtras = if (owner is HasDefaultViewModelProviderFactory) owner.e() else EmptyExtras.INSTANCE
        val viewModel = ViewModelFactoryHelper.createViewModel(
          OpenResetLockViewModel::class.java,
          owner,
          factory,
          creationExtras,
          composer,
        )
        composer.q(false)
        composer.q(false)
        return viewModel
      }

      // Kind 23 asks for InstallFirmwareViewModel.
      23 -> {
        composer.a0(1890788296)
        val local = OwnerLocal.current(composer)
        val owner = checkNotNull(local) {
          "No ViewModelStoreOwner was provided via LocalViewModelStoreOwner"
        }

        val factory = ViewModelStoreHelper.createFactory(owner, composer)
        composer.a0(1729797275)
        val creationExtras = if (owner is HasDefaultViewModelProviderFactory) owner.e() else EmptyExtras.INSTANCE
        val viewModel = ViewModelFactoryHelper.createViewModel(
          InstallFirmwareViewModel::class.java,
          owner,
          factory,
          creationExtras,
          composer,
        )
        composer.q(false)
        composer.q(false)
        return viewModel
      }

      // Kind 24 asks for ProfileEditViewModel.
      24 -> {
        composer.a0(1890788296)
        val local = OwnerLocal.current(composer)
        val owner = checkNotNull(local) {
          "No ViewModelStoreOwner was provided via LocalViewModelStoreOwner"
        }

        val factory = ViewModelStoreHelper.createFactory(owner, composer)
        composer.a0(1729797275)
        val creationExtras = if (owner is HasDefaultViewModelProviderFactory) owner.e() else EmptyExtras.INSTANCE
        val viewModel = ViewModelFactoryHelper.createViewModel(
          ProfileEditViewModel::class.java,
          owner,
          factory,
          creationExtras,
          composer,
        )
        composer.q(false)
        composer.q(false)
        return viewModel
      }

      // Kind 25 asks for CameraSearchViewModel.
      25 -> {
        composer.a0(1890788296)
        val local = OwnerLocal.current(composer)
        val owner = checkNotNull(local) {
          "No ViewModelStoreOwner was provided via LocalViewModelStoreOwner"
        }

        val factory = ViewModelStoreHelper.createFactory(owner, composer)
        composer.a0(1729797275)
        val creationExtras = if (owner is HasDefaultViewModelProviderFactory) owner.e() else EmptyExtras.INSTANCE
        val viewModel = ViewModelFactoryHelper.createViewModel(
          CameraSearchViewModel::class.java,
          owner,
          factory,
          creationExtras,
          composer,
        )
        composer.q(false)
        composer.q(false)
        return viewModel
      }

      // Kind 26 asks for ShareAccessManualCodeViewModel.
      26 -> {
        composer.a0(1890788296)
        val local = OwnerLocal.current(composer)
        val owner = checkNotNull(local) {
          "No ViewModelStoreOwner was provided via LocalViewModelStoreOwner"
        }

        val factory = ViewModelStoreHelper.createFactory(owner, composer)
        composer.a0(1729797275)
        val creationExtras = if (owner is HasDefaultViewModelProviderFactory) owner.e() else EmptyExtras.INSTANCE
        val viewModel = ViewModelFactoryHelper.createViewModel(
          ShareAccessManualCodeViewModel::class.java,
          owner,
          factory,
          creationExtras,
          composer,
        )
        composer.q(false)
        composer.q(false)
        return viewModel
      }

      // Kind 27 asks for BridgeRemoteAccessUsersViewModel.
      27 -> {
        composer.a0(1890788296)
        val local = OwnerLocal.current(composer)
        val owner = checkNotNull(local) {
          "No ViewModelStoreOwner was provided via LocalViewModelStoreOwner"
        }

        val factory = ViewModelStoreHelper.createFactory(owner, composer)
        composer.a0(1729797275)
        val creationExtras = if (owner is HasDefaultViewModelProviderFactory) owner.e() else EmptyExtras.INSTANCE
        val viewModel = ViewModelFactoryHelper.createViewModel(
          BridgeRemoteAccessUsersViewModel::class.java,
          owner,
          factory,
          creationExtras,
          composer,
        )
        composer.q(false)
        composer.q(false)
        return viewModel
      }

      // Kind 28 asks for TutorialViewModel. It is the highest kind with its own branch, so 29 and
      // above go to else.
      28 -> {
        composer.a0(1890788296)
        val local = OwnerLocal.current(composer)
        val owner = checkNotNull(local) {
          "No ViewModelStoreOwner was provided via LocalViewModelStoreOwner"
        }

        val factory = ViewModelStoreHelper.createFactory(owner, composer)
        composer.a0(1729797275)
        val creationExtras = if (owner is HasDefaultViewModelProviderFactory) owner.e() else EmptyExtras.INSTANCE
        val viewModel = ViewModelFactoryHelper.createViewModel(
          TutorialViewModel::class.java,
          owner,
          factory,
          creationExtras,
          composer,
        )
        composer.q(false)
        composer.q(false)
        return viewModel
      }

      else -> {
        // Kind 14, any negative kind and any kind above 28 take this branch. It runs the same
        // owner, factory and extras steps as the numbered branches, so a missing owner still
        // throws here before any view model is made.
        composer.a0(1890788296)
        val local = OwnerLocal.current(composer)
        val owner = checkNotNull(local) {
          "No ViewModelStoreOwner was provided via LocalViewModelStoreOwner"
        }

        val factory = ViewModelStoreHelper.createFactory(owner, composer)
        composer.a0(1729797275)
        val creationExtras = if (owner is HasDefaultViewModelProviderFactory) owner.e() else EmptyExtras.INSTANCE
        // Because this branch also catches unknown kinds, an invalid kind still creates an
        // EnsureAccessorySyncedViewModel in the owner's store.
        val viewModel = ViewModelFactoryHelper.createViewModel(
          EnsureAccessorySyncedViewModel::class.java,
          owner,
          factory,
          creationExtras,
          composer,
        )
        // Both closing calls come before the return here too. Whichever kind is passed, the
        // composer sees the same two a0 calls matched by two q(false) calls.
        composer.q(false)
        composer.q(false)
        // The EnsureAccessorySyncedViewModel goes back as Any?. A caller that expected another
        // class for its kind fails only later, at its own cast, not inside this method.
        return viewModel
      }

    }
  }
}
