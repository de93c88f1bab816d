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
import app.core.fn.DestinationScope
import app.taldezo.GenericSuccessViewModel
import app.fingerprint.FingerprintListAdminViewModel
import app.fingerprint.FingerprintUserComposables
import app.functions.Callback4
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
import app.util.tree.NavBackStackEntry
import app.viewmodel.OwnerLocal
import app.obtelio.BridgeViewModel
import androidx.compose.runtime.Composer as n_2
import androidx.lifecycle.HasDefaultViewModelProviderFactory as j_2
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

// Content of a navigation destination; kind selects which screen is shown and which view model it gets.
class ComposableDestination(@JvmField val kind: Int) : Callback4<DestinationScope, NavBackStackEntry, n_2, Int, Unit> {
  /**
   * Runs for every composition of this destination. kind never changes for an instance, so a given
   * instance always takes the same branch. Only kind 14 reads entry, and changed is never passed
   * on: every screen call below gets 0 instead.
   */
  override fun invoke(scope: DestinationScope, entry: NavBackStackEntry, composer: n_2, changed: Int) {
    // Kinds 0 to 28 have their own branch. Every other value, including 29, negative numbers and
    // anything above 29, falls through to the else branch.
    when (kind) {
      0 -> {
        // Every view-model branch repeats the same steps in the same order: key 1890788296, owner
        // lookup, factory, key 1729797275, extras, view model, then two q(false) calls. The
        // branches differ only in the view model class and the screen function. A new branch
        // should copy this sequence whole, with the same keys and the same number of a0 and q
        // calls.
        composer.a0(1890788296)
        val local = OwnerLocal.current(composer)
        // With no owner in the composition, this throws IllegalStateException carrying the message
        // below. The factory, view model and screen are then never reached.
        val owner = checkNotNull(local) {
          "No ViewModelStoreOwner was provided via LocalViewModelStoreOwner"
        }

        // The factory comes from the same owner that later holds the view model, so both use one
        // store.
        val factory = ViewModelStoreHelper.createFactory(owner, composer)
        composer.a0(1729797275)
        // An owner that is a j_2 supplies its own extras through e(). Any other owner gets
        // EmptyExtras.
        val creationExtras = if (owner is j_2) owner.e() else EmptyExtras.INSTANCE
        // The class passed here must match the cast on the screen call below. If they differ, the
        // cast throws ClassCastException before the screen is shown.
        val viewModel = ViewModelFactoryHelper.createViewModel(
          GenericSuccessViewModel::class.java,
          owner,
          factory,
          creationExtras,
          composer,
        )
        composer.q(false)
        composer.q(false)
        // The screen gets 0 as its changed argument, not the changed value this method received.
        AuthScreens.showProceedScreen(viewModel as GenericSuccessViewModel, composer, 0)
      }

      1 -> {
        composer.a0(1890788296)
        val local = OwnerLocal.current(composer)
        val owner = checkNotNull(local) {
          "No ViewModelStoreOwner was provided via LocalViewModelStoreOwner"
        }

        val factory = ViewModelStoreHelper.createFactory(owner, composer)
        composer.a0(1729797275)
        val creationExtras = if (owner is j_2) owner.e() else EmptyExtras.INSTANCE
        val viewModel = ViewModelFactoryHelper.createViewModel(
          ButtonConfigViewModel::class.java,
          owner,
          factory,
          creationExtras,
          composer,
        )
        composer.q(false)
        composer.q(false)
        ButtonAssignmentScreen(viewModel as ButtonConfigViewModel, composer, 0)
      }

      2 -> {
        composer.a0(1890788296)
        val local = OwnerLocal.current(composer)
        val owner = checkNotNull(local) {
          "No ViewModelStoreOwner was provided via LocalViewModelStoreOwner"
        }

        val factory = ViewModelStoreHelper.createFactory(owner, composer)
        composer.a0(1729797275)
        val creationExtras = if (owner is j_2) owner.e() else EmptyExtras.INSTANCE
        val viewModel = ViewModelFactoryHelper.createViewModel(
          FingerprintListAdminViewModel::class.java,
          owner,
          factory,
          creationExtras,
          composer,
        )
        composer.q(false)
        composer.q(false)
        FingerprintUserComposables.fingerprintUserScreen(viewModel as FingerprintListAdminViewModel, composer, 0)
      }

      3 -> {
        composer.a0(1890788296)
        val local = OwnerLocal.current(composer)
        val owner = checkNotNull(local) {
          "No ViewModelStoreOwner was provided via LocalViewModelStoreOwner"
        }

        val factory = ViewModelStoreHelper.createFactory(owner, composer)
        composer.a0(1729797275)
        val creationExtras = if (owner is j_2) owner.e() else EmptyExtras.INSTANCE
        val viewModel = ViewModelFactoryHelper.createViewModel(
          EnterAccessCodeViewModel::class.java,
          owner,
          factory,
          creationExtras,
          composer,
        )
        composer.q(false)
        composer.q(false)
        InvitationScreens.InvitationEntryScreen(viewModel as EnterAccessCodeViewModel, composer, 0)
      }

      4 -> {
        composer.a0(1890788296)
        val local = OwnerLocal.current(composer)
        val owner = checkNotNull(local) {
          "No ViewModelStoreOwner was provided via LocalViewModelStoreOwner"
        }

        val factory = ViewModelStoreHelper.createFactory(owner, composer)
        composer.a0(1729797275)
        val creationExtras = if (owner is j_2) owner.e() else EmptyExtras.INSTANCE
        val viewModel = ViewModelFactoryHelper.createViewModel(
          RecalibrateViewModel::class.java,
          owner,
          factory,
          creationExtras,
          composer,
        )
        composer.q(false)
        composer.q(false)
        StatusComposables.showStatusScreen(viewModel as RecalibrateViewModel, composer, 0)
      }

      5 -> {
        composer.a0(1890788296)
        val local = OwnerLocal.current(composer)
        val owner = checkNotNull(local) {
          "No ViewModelStoreOwner was provided via LocalViewModelStoreOwner"
        }

        val factory = ViewModelStoreHelper.createFactory(owner, composer)
        composer.a0(1729797275)
        val creationExtras = if (owner is j_2) owner.e() else EmptyExtras.INSTANCE
        val viewModel = ViewModelFactoryHelper.createViewModel(
          AddFingerprintViewModel::class.java,
          owner,
          factory,
          creationExtras,
          composer,
        )
        composer.q(false)
        composer.q(false)
        AddFingerprintScreen(viewModel as AddFingerprintViewModel, composer, 0)
      }

      6 -> {
        composer.a0(1890788296)
        val local = OwnerLocal.current(composer)
        val owner = checkNotNull(local) {
          "No ViewModelStoreOwner was provided via LocalViewModelStoreOwner"
        }

        val factory = ViewModelStoreHelper.createFactory(owner, composer)
        composer.a0(1729797275)
        val creationExtras = if (owner is j_2) owner.e() else EmptyExtras.INSTANCE
        val viewModel = ViewModelFactoryHelper.createViewModel(
          AppStateViewModel::class.java,
          owner,
          factory,
          creationExtras,
          composer,
        )
        composer.q(false)
        composer.q(false)
        SendEmailSection.SendEmailContent(viewModel as AppStateViewModel, composer, 0)
      }

      7 -> {
        composer.a0(1890788296)
        val local = OwnerLocal.current(composer)
        val owner = checkNotNull(local) {
          "No ViewModelStoreOwner was provided via LocalViewModelStoreOwner"
        }

        val factory = ViewModelStoreHelper.createFactory(owner, composer)
        composer.a0(1729797275)
        val creationExtras = if (owner is j_2) owner.e() else EmptyExtras.INSTANCE
        val viewModel = ViewModelFactoryHelper.createViewModel(
          ShareAccessEmailViewModel::class.java,
          owner,
          factory,
          creationExtras,
          composer,
        )
        composer.q(false)
        composer.q(false)
        InviteScreen(viewModel as ShareAccessEmailViewModel, composer, 0)
      }

      8 -> {
        composer.a0(1890788296)
        val local = OwnerLocal.current(composer)
        val owner = checkNotNull(local) {
          "No ViewModelStoreOwner was provided via LocalViewModelStoreOwner"
        }

        val factory = ViewModelStoreHelper.createFactory(owner, composer)
        composer.a0(1729797275)
        val creationExtras = if (owner is j_2) owner.e() else EmptyExtras.INSTANCE
        val viewModel = ViewModelFactoryHelper.createViewModel(
          AccessActivateViewModel::class.java,
          owner,
          factory,
          creationExtras,
          composer,
        )
        composer.q(false)
        composer.q(false)
        DeviceSetupScreen(viewModel as AccessActivateViewModel, composer, 0)
      }

      9 -> {
        composer.a0(1890788296)
        val local = OwnerLocal.current(composer)
        val owner = checkNotNull(local) {
          "No ViewModelStoreOwner was provided via LocalViewModelStoreOwner"
        }

        val factory = ViewModelStoreHelper.createFactory(owner, composer)
        composer.a0(1729797275)
        val creationExtras = if (owner is j_2) owner.e() else EmptyExtras.INSTANCE
        val viewModel = ViewModelFactoryHelper.createViewModel(
          BridgeRebootViewModel::class.java,
          owner,
          factory,
          creationExtras,
          composer,
        )
        composer.q(false)
        composer.q(false)
        BridgeRebootScreen(viewModel as BridgeRebootViewModel, composer, 0)
      }

      10 -> {
        composer.a0(1890788296)
        val local = OwnerLocal.current(composer)
        val owner = checkNotNull(local) {
          "No ViewModelStoreOwner was provided via LocalViewModelStoreOwner"
        }

        val factory = ViewModelStoreHelper.createFactory(owner, composer)
        composer.a0(1729797275)
        val creationExtras = if (owner is j_2) owner.e() else EmptyExtras.INSTANCE
        val viewModel = ViewModelFactoryHelper.createViewModel(
          KeypadUsersViewModel::class.java,
          owner,
          factory,
          creationExtras,
          composer,
        )
        composer.q(false)
        composer.q(false)
        KeypadUsersScreen(viewModel as KeypadUsersViewModel, composer, 0)
      }

      11 -> {
        composer.a0(1890788296)
        val local = OwnerLocal.current(composer)
        val owner = checkNotNull(local) {
          "No ViewModelStoreOwner was provided via LocalViewModelStoreOwner"
        }

        val factory = ViewModelStoreHelper.createFactory(owner, composer)
        composer.a0(1729797275)
        val creationExtras = if (owner is j_2) owner.e() else EmptyExtras.INSTANCE
        val viewModel = ViewModelFactoryHelper.createViewModel(
          CameraSettingsViewModel::class.java,
          owner,
          factory,
          creationExtras,
          composer,
        )
        composer.q(false)
        composer.q(false)
        LockSettingsUi.LockSettingsScreen(viewModel as CameraSettingsViewModel, composer, 0)
      }

      12 -> {
        composer.a0(1890788296)
        val local = OwnerLocal.current(composer)
        val owner = checkNotNull(local) {
          "No ViewModelStoreOwner was provided via LocalViewModelStoreOwner"
        }

        val factory = ViewModelStoreHelper.createFactory(owner, composer)
        composer.a0(1729797275)
        val creationExtras = if (owner is j_2) owner.e() else EmptyExtras.INSTANCE
        val viewModel = ViewModelFactoryHelper.createViewModel(
          ForgotPasswordViewModel::class.java,
          owner,
          factory,
          creationExtras,
          composer,
        )
        composer.q(false)
        composer.q(false)
        ResetPasswordForm(viewModel as ForgotPasswordViewModel, composer, 0)
      }

      13 -> {
        composer.a0(1890788296)
        val local = OwnerLocal.current(composer)
        val owner = checkNotNull(local) {
          "No ViewModelStoreOwner was provided via LocalViewModelStoreOwner"
        }

        val factory = ViewModelStoreHelper.createFactory(owner, composer)
        composer.a0(1729797275)
        val creationExtras = if (owner is j_2) owner.e() else EmptyExtras.INSTANCE
        val viewModel = ViewModelFactoryHelper.createViewModel(
          ShareAccessManualViewModel::class.java,
          owner,
          factory,
          creationExtras,
          composer,
        )
        composer.q(false)
        composer.q(false)
        ProceedScreen(viewModel as ShareAccessManualViewModel, composer, 0)
      }

      14 -> {
        // Reads the screen arguments from the entry's bundle instead of using a view model.
        val screenCompanion = Screen
        // This is the only branch that reads the entry. It takes its arguments from the bundle and
        // creates no view model.
        val bundle = entry.arguments
        // A null bundle and a bundle without the expected value both end in NullPointerException.
        // This kind has no fallback screen.
        if (bundle != null) {
          // The value is found by this exact key string together with the FullScreenImage class.
          // Whatever code fills the bundle must use the same key and type, or the branch throws.
          val parsed = r1_2.a(bundle, "__DEFAULT_FRAGMENT_SCREEN_ARGUMENTS_KEY__", Screen.Dialogs.FullScreenImage::class.java)
          if (parsed != null) {
            // Unlike the view-model branches, this one makes no a0 or q calls on the composer
            // before showing its screen.
            ImageUtils.FullScreenImage(parsed as Screen.Dialogs.FullScreenImage, composer, 0)
          } else {
            // The message includes the bundle's string form, so the keys actually present appear
            // in the exception.
            throw NullPointerException("bundle $bundle does not have screen arguments ${Screen.Dialogs.FullScreenImage::class.simpleName}")
          }
        } else {
          // This message names only the expected argument class, because there is no bundle to
          // print.
          throw NullPointerException("Tried to parse ${Screen.Dialogs.FullScreenImage::class.simpleName} arguments from null bundle")
        }
      }

      15 -> {
        composer.a0(1890788296)
        val local = OwnerLocal.current(composer)
        val owner = checkNotNull(local) {
          "No ViewModelStoreOwner was provided via LocalViewModelStoreOwner"
        }

        val factory = ViewModelStoreHelper.createFactory(owner, composer)
        composer.a0(1729797275)
        val creationExtras = if (owner is j_2) owner.e() else EmptyExtras.INSTANCE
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
        LockScreenComposables.HelpSection(viewModel as BridgeViewModel, composer, 0)
      }

      16 -> {
        composer.a0(1890788296)
        val local = OwnerLocal.current(composer)
        val owner = checkNotNull(local) {
          "No ViewModelStoreOwner was provided via LocalViewModelStoreOwner"
        }

        val factory = ViewModelStoreHelper.createFactory(owner, composer)
        composer.a0(1729797275)
        val creationExtras = if (owner is j_2) owner.e() else EmptyExtras.INSTANCE
        val viewModel = ViewModelFactoryHelper.createViewModel(
          BridgeSmartHomeViewModel::class.java,
          owner,
          factory,
          creationExtras,
          composer,
        )
        composer.q(false)
        composer.q(false)
        CfaRelationDao.BridgeSmartHomeScreen(viewModel as BridgeSmartHomeViewModel, composer, 0)
      }

      17 -> {
        composer.a0(1890788296)
        val local = OwnerLocal.current(composer)
        val owner = checkNotNull(local) {
          "No ViewModelStoreOwner was provided via LocalViewModelStoreOwner"
        }

        val factory = ViewModelStoreHelper.createFactory(owner, composer)
        composer.a0(1729797275)
        val creationExtras = if (owner is j_2) owner.e() else EmptyExtras.INSTANCE
        val viewModel = ViewModelFactoryHelper.createViewModel(
          InvitedUserViewModel::class.java,
          owner,
          factory,
          creationExtras,
          composer,
        )
        composer.q(false)
        composer.q(false)
        SharingScreens.SharingContent(viewModel as InvitedUserViewModel, composer, 0)
      }

      18 -> {
        composer.a0(1890788296)
        val local = OwnerLocal.current(composer)
        val owner = checkNotNull(local) {
          "No ViewModelStoreOwner was provided via LocalViewModelStoreOwner"
        }

        val factory = ViewModelStoreHelper.createFactory(owner, composer)
        composer.a0(1729797275)
        val creationExtras = if (owner is j_2) owner.e() else EmptyExtras.INSTANCE
        val viewModel = ViewModelFactoryHelper.createViewModel(
          AccessoryShareViewModel::class.java,
          owner,
          factory,
          creationExtras,
          composer,
        )
        composer.q(false)
        composer.q(false)
        FingerprintEntry(viewModel as AccessoryShareViewModel, composer, 0)
      }

      19 -> {
        composer.a0(1890788296)
        val local = OwnerLocal.current(composer)
        val owner = checkNotNull(local) {
          "No ViewModelStoreOwner was provided via LocalViewModelStoreOwner"
        }

        val factory = ViewModelStoreHelper.createFactory(owner, composer)
        composer.a0(1729797275)
        val creationExtras = if (owner is j_2) owner.e() else EmptyExtras.INSTANCE
        val viewModel = ViewModelFactoryHelper.createViewModel(
          KeypadConfigViewModel::class.java,
          owner,
          factory,
          creationExtras,
          composer,
        )
        composer.q(false)
        composer.q(false)
        // The view model and composer are passed to T1_2.a in the same order, and with the same 0,
        // as in the other screen calls.
        T1_2.a(viewModel as KeypadConfigViewModel, composer, 0)
      }

      20 -> {
        composer.a0(1890788296)
        val local = OwnerLocal.current(composer)
        val owner = checkNotNull(local) {
          "No ViewModelStoreOwner was provided via LocalViewModelStoreOwner"
        }

        val factory = ViewModelStoreHelper.createFactory(owner, composer)
        composer.a0(1729797275)
        val creationExtras = if (owner is j_2) owner.e() else EmptyExtras.INSTANCE
        val viewModel = ViewModelFactoryHelper.createViewModel(
          KeycardBackupViewModel::class.java,
          owner,
          factory,
          creationExtras,
          composer,
        )
        composer.q(false)
        composer.q(false)
        KeycardScreen(viewModel as KeycardBackupViewModel, composer, 0)
      }

      21 -> {
        composer.a0(1890788296)
        val local = OwnerLocal.current(composer)
        val owner = checkNotNull(local) {
          "No ViewModelStoreOwner was provided via LocalViewModelStoreOwner"
        }

        val factory = ViewModelStoreHelper.createFactory(owner, composer)
        composer.a0(1729797275)
        val creationExtras = if (owner is j_2) owner.e() else EmptyExtras.INSTANCE
        val viewModel = ViewModelFactoryHelper.createViewModel(
          TonesViewModel::class.java,
          owner,
          factory,
          creationExtras,
          composer,
        )
        composer.q(false)
        composer.q(false)
        SignalTonesScreen.SignalTonesContent(viewModel as TonesViewModel, composer, 0)
      }

      22 -> {
        composer.a0(1890788296)
        val local = OwnerLocal.current(composer)
        val owner = checkNotNull(local) {
          "No ViewModelStoreOwner was provided via LocalViewModelStoreOwner"
        }

        val factory = ViewModelStoreHelper.createFactory(owner, composer)
        composer.a0(1729797275)
        val creationExtras = if (owner is j_2) owner.e() else EmptyExtras.INSTANCE
        val viewModel = ViewModelFactoryHelper.createViewModel(
          OpenResetLockViewModel::class.java,
          owner,
          factory,
          creationExtras,
          composer,
        )
        composer.q(false)
        composer.q(false)
        ResetLockScreen(viewModel as OpenResetLockViewModel, composer, 0)
      }

      23 -> {
        composer.a0(1890788296)
        val local = OwnerLocal.current(composer)
        val owner = checkNotNull(local) {
          "No ViewModelStoreOwner was provided via LocalViewModelStoreOwner"
        }

        val factory = ViewModelStoreHelper.createFactory(owner, composer)
        composer.a0(1729797275)
        val creationExtras = if (owner is j_2) owner.e() else EmptyExtras.INSTANCE
        val viewModel = ViewModelFactoryHelper.createViewModel(
          InstallFirmwareViewModel::class.java,
          owner,
          factory,
          creationExtras,
          composer,
        )
        composer.q(false)
        composer.q(false)
        UpdateScreens.UpdateScreen(viewModel as InstallFirmwareViewModel, composer, 0)
      }

      24 -> {
        composer.a0(1890788296)
        val local = OwnerLocal.current(composer)
        val owner = checkNotNull(local) {
          "No ViewModelStoreOwner was provided via LocalViewModelStoreOwner"
        }

        val factory = ViewModelStoreHelper.createFactory(owner, composer)
        composer.a0(1729797275)
        val creationExtras = if (owner is j_2) owner.e() else EmptyExtras.INSTANCE
        val viewModel = ViewModelFactoryHelper.createViewModel(
          ProfileEditViewModel::class.java,
          owner,
          factory,
          creationExtras,
          composer,
        )
        composer.q(false)
        composer.q(false)
        UserProfileScreen.UserProfileContent(viewModel as ProfileEditViewModel, composer, 0)
      }

      25 -> {
        composer.a0(1890788296)
        val local = OwnerLocal.current(composer)
        val owner = checkNotNull(local) {
          "No ViewModelStoreOwner was provided via LocalViewModelStoreOwner"
        }

        val factory = ViewModelStoreHelper.createFactory(owner, composer)
        composer.a0(1729797275)
        val creationExtras = if (owner is j_2) owner.e() else EmptyExtras.INSTANCE
        val viewModel = ViewModelFactoryHelper.createViewModel(
          CameraSearchViewModel::class.java,
          owner,
          factory,
          creationExtras,
          composer,
        )
        composer.q(false)
        composer.q(false)
        PinScreens.renderContent(viewModel as CameraSearchViewModel, composer, 0)
      }

      26 -> {
        composer.a0(1890788296)
        val local = OwnerLocal.current(composer)
        val owner = checkNotNull(local) {
          "No ViewModelStoreOwner was provided via LocalViewModelStoreOwner"
        }

        val factory = ViewModelStoreHelper.createFactory(owner, composer)
        composer.a0(1729797275)
        val creationExtras = if (owner is j_2) owner.e() else EmptyExtras.INSTANCE
        val viewModel = ViewModelFactoryHelper.createViewModel(
          ShareAccessManualCodeViewModel::class.java,
          owner,
          factory,
          creationExtras,
          composer,
        )
        composer.q(false)
        composer.q(false)
        CodeEntryComposables.CodeEntryScreen(viewModel as ShareAccessManualCodeViewModel, composer, 0)
      }

      27 -> {
        composer.a0(1890788296)
        val local = OwnerLocal.current(composer)
        val owner = checkNotNull(local) {
          "No ViewModelStoreOwner was provided via LocalViewModelStoreOwner"
        }

        val factory = ViewModelStoreHelper.createFactory(owner, composer)
        composer.a0(1729797275)
        val creationExtras = if (owner is j_2) owner.e() else EmptyExtras.INSTANCE
        val viewModel = ViewModelFactoryHelper.createViewModel(
          BridgeRemoteAccessUsersViewModel::class.java,
          owner,
          factory,
          creationExtras,
          composer,
        )
        composer.q(false)
        composer.q(false)
        LockComposables.LockUserRow(viewModel as BridgeRemoteAccessUsersViewModel, composer, 0)
      }

      28 -> {
        composer.a0(1890788296)
        val local = OwnerLocal.current(composer)
        val owner = checkNotNull(local) {
          "No ViewModelStoreOwner was provided via LocalViewModelStoreOwner"
        }

        val factory = ViewModelStoreHelper.createFactory(owner, composer)
        composer.a0(1729797275)
        val creationExtras = if (owner is j_2) owner.e() else EmptyExtras.INSTANCE
        val viewModel = ViewModelFactoryHelper.createViewModel(
          TutorialViewModel::class.java,
          owner,
          factory,
          creationExtras,
          composer,
        )
        composer.q(false)
        composer.q(false)
        ConfirmationDialogs.ConfirmationDialog(viewModel as TutorialViewModel, composer, 0)
      }

      else -> {
        // Reached for kind 29, used by ensureAccessorySyncedDestination below, and for every kind
        // outside 0 to 28. An unknown kind therefore shows this screen instead of failing.
        composer.a0(1890788296)
        val local = OwnerLocal.current(composer)
        val owner = checkNotNull(local) {
          "No ViewModelStoreOwner was provided via LocalViewModelStoreOwner"
        }

        val factory = ViewModelStoreHelper.createFactory(owner, composer)
        composer.a0(1729797275)
        val creationExtras = if (owner is j_2) owner.e() else EmptyExtras.INSTANCE
        // Because this branch also catches unknown kinds, an invalid kind still creates an
        // EnsureAccessorySyncedViewModel in the owner's store.
        val viewModel = ViewModelFactoryHelper.createViewModel(
          EnsureAccessorySyncedViewModel::class.java,
          owner,
          factory,
          creationExtras,
          composer,
        )
        composer.q(false)
        composer.q(false)
        EnsureAccessorySyncedScreen(viewModel as EnsureAccessorySyncedViewModel, composer, 0)
      }
    }
  }

  /**
   * One shared instance per kind, so callers reuse these rather than construct new ones. Each
   * number must match its branch in invoke: 0 to 28 map one to one, and 29 depends on the else
   * branch. A new kind needs its own branch before else, or it silently shows the accessory-synced
   * screen. Renumbering an existing kind changes which screen and view model its callers get.
   */
  companion object {
    /**
     * JvmField exposes each instance as a plain static field, so Java callers read it directly
     * with no getter.
     */
    @JvmField
    val genericSuccessDestination: ComposableDestination = ComposableDestination(0)

    @JvmField
    val buttonConfigDestination: ComposableDestination = ComposableDestination(1)

    @JvmField
    val fingerprintListAdminDestination: ComposableDestination = ComposableDestination(2)

    @JvmField
    val enterAccessCodeDestination: ComposableDestination = ComposableDestination(3)

    @JvmField
    val recalibrateDestination: ComposableDestination = ComposableDestination(4)

    @JvmField
    val addFingerprintDestination: ComposableDestination = ComposableDestination(5)

    @JvmField
    val appStateDestination: ComposableDestination = ComposableDestination(6)

    @JvmField
    val shareAccessEmailDestination: ComposableDestination = ComposableDestination(7)

    @JvmField
    val accessActivateDestination: ComposableDestination = ComposableDestination(8)

    @JvmField
    val bridgeRebootDestination: ComposableDestination = ComposableDestination(9)

    @JvmField
    val keypadUsersDestination: ComposableDestination = ComposableDestination(10)

    @JvmField
    val cameraSettingsDestination: ComposableDestination = ComposableDestination(11)

    @JvmField
    val forgotPasswordDestination: ComposableDestination = ComposableDestination(12)

    @JvmField
    val shareAccessManualDestination: ComposableDestination = ComposableDestination(13)

    /**
     * Kind 14 is the only destination here that needs arguments in its back stack entry.
     * Navigating to it without them throws in invoke.
     */
    @JvmField
    val fullScreenImageDestination: ComposableDestination = ComposableDestination(14)

    @JvmField
    val bridgeDestination: ComposableDestination = ComposableDestination(15)

    @JvmField
    val bridgeSmartHomeDestination: ComposableDestination = ComposableDestination(16)

    @JvmField
    val invitedUserDestination: ComposableDestination = ComposableDestination(17)

    @JvmField
    val accessoryShareDestination: ComposableDestination = ComposableDestination(18)

    @JvmField
    val keypadConfigDestination: ComposableDestination = ComposableDestination(19)

    @JvmField
    val keycardDestination: ComposableDestination = ComposableDestination(20)

    @JvmField
    val tonesDestination: ComposableDestination = ComposableDestination(21)

    @JvmField
    val openResetLockDestination: ComposableDestination = ComposableDestination(22)

    @JvmField
    val installFirmwareDestination: ComposableDestination = ComposableDestination(23)

    @JvmField
    val profileEditDestination: ComposableDestination = ComposableDestination(24)

    @JvmField
    val cameraSearchDestination: ComposableDestination = ComposableDestination(25)

    @JvmField
    val shareAccessManualCodeDestination: ComposableDestination = ComposableDestination(26)

    @JvmField
    val bridgeRemoteAccessUsersDestination: ComposableDestination = ComposableDestination(27)

    @JvmField
    val tutorialDestination: ComposableDestination = ComposableDestination(28)

    /**
     * Kind 29 has no branch of its own. It relies on else, so adding a branch for 29 would change
     * this destination's screen.
     */
    @JvmField
    val ensureAccessorySyncedDestination: ComposableDestination = ComposableDestination(29)
  }
}
