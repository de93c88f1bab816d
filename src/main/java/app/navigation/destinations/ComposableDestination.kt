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
import app.ui3.LockSettingsScreen
import app.ui3.ResetPasswordForm
import app.ui3.SignalTonesScreen
import app.ui3.UserProfileScreen
import app.ui3.ViewModelCalls as ViewModelFactoryHelper
import androidx.navigation.NavBackStackEntry
import app.obtelio.BridgeViewModel
import androidx.compose.runtime.Composer
import com.bravenex.ralsarix.navigation.Screen
import com.bravenex.ralsarix.screen.bridge.details.BridgeRebootViewModel
import com.bravenex.ralsarix.screen.keycard.KeycardBackupViewModel
import com.bravenex.ralsarix.screen.settings.device.accessory.EnsureAccessorySyncedScreen
import com.bravenex.ralsarix.screen.settings.device.accessory.EnsureAccessorySyncedViewModel
import com.bravenex.ralsarix.screen.wizard.bordo.AddFingerprintScreen
import com.bravenex.ralsarix.screen.wizard.bordo.AddFingerprintViewModel
import app.keypad.KeypadConfigScreens
import androidx.core.os.BundleCompat
import lockaccess.InvitedUserViewModel
import lockaccess.SharingScreens

// Content of a navigation destination; kind selects which screen is shown and which view model it gets.
class ComposableDestination(@JvmField val kind: Int) : Function4<AnimatedContentScope, NavBackStackEntry, Composer, Int, Unit> {
  /**
   * Renders one screen per call by branching on kind. Every branch except 14 asks
   * ViewModelFactoryHelper.hiltViewModel for an instance of a fixed view model class, passing the
   * composer. It casts the result to that class and hands it, with the same composer and a literal
   * 0, to one screen function. The entry is read only by branch 14, which builds its screen from
   * arguments stored in the entry instead.
   */
  override fun invoke(scope: AnimatedContentScope, entry: NavBackStackEntry, composer: Composer, changed: Int) {
    // Kind is fixed at construction, so an instance always takes the same branch. Values 0 through
    // 28 match a case, and every other value, including 29, negative numbers and anything above
    // 29, falls to the else branch. Example: kind 11 runs the CameraSettingsViewModel branch,
    // while kind 30 or -1 shows EnsureAccessorySyncedScreen just as kind 29 does.
    when (kind) {
      0 -> {
        // The view model is looked up by its Class object. The cast on the next line throws
        // ClassCastException if the returned object is not a GenericSuccessViewModel, and the same
        // holds for the cast in each later branch.
        val viewModel = ViewModelFactoryHelper.hiltViewModel(GenericSuccessViewModel::class.java, composer)
        AuthScreens.showProceedScreen(viewModel as GenericSuccessViewModel, composer, 0)
      }

      1 -> {
        // In every branch the class literal passed to hiltViewModel and the type in the following
        // cast name the same class. Changing one without the other compiles but fails at runtime
        // when the destination is composed.
        val viewModel = ViewModelFactoryHelper.hiltViewModel(ButtonConfigViewModel::class.java, composer)
        ButtonAssignmentScreen(viewModel as ButtonConfigViewModel, composer, 0)
      }

      2 -> {
        val viewModel = ViewModelFactoryHelper.hiltViewModel(FingerprintListAdminViewModel::class.java, composer)
        FingerprintUserComposables.fingerprintUserScreen(viewModel as FingerprintListAdminViewModel, composer, 0)
      }

      3 -> {
        val viewModel = ViewModelFactoryHelper.hiltViewModel(EnterAccessCodeViewModel::class.java, composer)
        InvitationScreens.InvitationEntryScreen(viewModel as EnterAccessCodeViewModel, composer, 0)
      }

      4 -> {
        val viewModel = ViewModelFactoryHelper.hiltViewModel(RecalibrateViewModel::class.java, composer)
        StatusComposables.showStatusScreen(viewModel as RecalibrateViewModel, composer, 0)
      }

      5 -> {
        val viewModel = ViewModelFactoryHelper.hiltViewModel(AddFingerprintViewModel::class.java, composer)
        AddFingerprintScreen(viewModel as AddFingerprintViewModel, composer, 0)
      }

      6 -> {
        val viewModel = ViewModelFactoryHelper.hiltViewModel(AppStateViewModel::class.java, composer)
        SendEmailSection.SendEmailContent(viewModel as AppStateViewModel, composer, 0)
      }

      7 -> {
        val viewModel = ViewModelFactoryHelper.hiltViewModel(ShareAccessEmailViewModel::class.java, composer)
        InviteScreen(viewModel as ShareAccessEmailViewModel, composer, 0)
      }

      8 -> {
        val viewModel = ViewModelFactoryHelper.hiltViewModel(AccessActivateViewModel::class.java, composer)
        DeviceSetupScreen(viewModel as AccessActivateViewModel, composer, 0)
      }

      9 -> {
        val viewModel = ViewModelFactoryHelper.hiltViewModel(BridgeRebootViewModel::class.java, composer)
        BridgeRebootScreen(viewModel as BridgeRebootViewModel, composer, 0)
      }

      10 -> {
        val viewModel = ViewModelFactoryHelper.hiltViewModel(KeypadUsersViewModel::class.java, composer)
        KeypadUsersScreen(viewModel as KeypadUsersViewModel, composer, 0)
      }

      11 -> {
        val viewModel = ViewModelFactoryHelper.hiltViewModel(CameraSettingsViewModel::class.java, composer)
        LockSettingsUi.LockSettingsScreen(viewModel as CameraSettingsViewModel, composer, 0)
      }

      12 -> {
        val viewModel = ViewModelFactoryHelper.hiltViewModel(ForgotPasswordViewModel::class.java, composer)
        ResetPasswordForm(viewModel as ForgotPasswordViewModel, composer, 0)
      }

      13 -> {
        val viewModel = ViewModelFactoryHelper.hiltViewModel(ShareAccessManualViewModel::class.java, composer)
        ProceedScreen(viewModel as ShareAccessManualViewModel, composer, 0)
      }

      // This is the one branch that throws on purpose. The two throws below separate a null bundle
      // from a bundle that lacks a readable FullScreenImage, so the message shows which of the two
      // happened.
      14 -> {
        // Reads the screen arguments from the entry's bundle instead of using a view model.
        val screenCompanion = Screen
        // The arguments are null when the entry carries no bundle at all, and that case goes to
        // the throw at the end of this branch rather than to the screen.
        val bundle = entry.arguments
        if (bundle != null) {
          // BundleCompat.getParcelable returns the value under this key only when it can be read
          // as a Screen.Dialogs.FullScreenImage, and returns null if the key is absent or holds
          // another type. The key string must match the one under which the arguments were put
          // into the bundle when navigating here.
          val parsed = BundleCompat.getParcelable(bundle, "__DEFAULT_FRAGMENT_SCREEN_ARGUMENTS_KEY__", Screen.Dialogs.FullScreenImage::class.java)
          // A missing or mismatched value is not replaced by a default, so this screen is never
          // shown without its arguments.
          if (parsed != null) {
            ImageUtils.FullScreenImage(parsed as Screen.Dialogs.FullScreenImage, composer, 0)
          } else {
            // The message includes the bundle and the expected class's simple name, which
            // separates this case from the null-bundle case below.
            throw NullPointerException("bundle $bundle does not have screen arguments ${Screen.Dialogs.FullScreenImage::class.simpleName}")
          }
        } else {
          // Both failures throw NullPointerException, so code that catches them can tell them
          // apart only by the message text.
          throw NullPointerException("Tried to parse ${Screen.Dialogs.FullScreenImage::class.simpleName} arguments from null bundle")
        }
      }

      15 -> {
        val viewModel = ViewModelFactoryHelper.hiltViewModel(BridgeViewModel::class.java, composer)
        LockScreenComposables.HelpSection(viewModel as BridgeViewModel, composer, 0)
      }

      16 -> {
        val viewModel = ViewModelFactoryHelper.hiltViewModel(BridgeSmartHomeViewModel::class.java, composer)
        CfaRelationDao.BridgeSmartHomeScreen(viewModel as BridgeSmartHomeViewModel, composer, 0)
      }

      17 -> {
        val viewModel = ViewModelFactoryHelper.hiltViewModel(InvitedUserViewModel::class.java, composer)
        SharingScreens.SharingContent(viewModel as InvitedUserViewModel, composer, 0)
      }

      18 -> {
        val viewModel = ViewModelFactoryHelper.hiltViewModel(AccessoryShareViewModel::class.java, composer)
        FingerprintEntry(viewModel as AccessoryShareViewModel, composer, 0)
      }

      19 -> {
        val viewModel = ViewModelFactoryHelper.hiltViewModel(KeypadConfigViewModel::class.java, composer)
        // The view model and composer are passed to KeypadConfigScreens.KeypadConfigScreen in the same order, and with the same 0,
        // as in the other screen calls.
        KeypadConfigScreens.KeypadConfigScreen(viewModel as KeypadConfigViewModel, composer, 0)
      }

      20 -> {
        val viewModel = ViewModelFactoryHelper.hiltViewModel(KeycardBackupViewModel::class.java, composer)
        KeycardScreen(viewModel as KeycardBackupViewModel, composer, 0)
      }

      21 -> {
        val viewModel = ViewModelFactoryHelper.hiltViewModel(TonesViewModel::class.java, composer)
        SignalTonesScreen.SignalTonesContent(viewModel as TonesViewModel, composer, 0)
      }

      22 -> {
        val viewModel = ViewModelFactoryHelper.hiltViewModel(OpenResetLockViewModel::class.java, composer)
        ResetLockScreen(viewModel as OpenResetLockViewModel, composer, 0)
      }

      23 -> {
        val viewModel = ViewModelFactoryHelper.hiltViewModel(InstallFirmwareViewModel::class.java, composer)
        UpdateScreens.UpdateScreen(viewModel as InstallFirmwareViewModel, composer, 0)
      }

      24 -> {
        val viewModel = ViewModelFactoryHelper.hiltViewModel(ProfileEditViewModel::class.java, composer)
        UserProfileScreen.UserProfileContent(viewModel as ProfileEditViewModel, composer, 0)
      }

      25 -> {
        val viewModel = ViewModelFactoryHelper.hiltViewModel(CameraSearchViewModel::class.java, composer)
        PinScreens.renderContent(viewModel as CameraSearchViewModel, composer, 0)
      }

      26 -> {
        val viewModel = ViewModelFactoryHelper.hiltViewModel(ShareAccessManualCodeViewModel::class.java, composer)
        CodeEntryComposables.CodeEntryScreen(viewModel as ShareAccessManualCodeViewModel, composer, 0)
      }

      27 -> {
        val viewModel = ViewModelFactoryHelper.hiltViewModel(BridgeRemoteAccessUsersViewModel::class.java, composer)
        LockComposables.LockUserRow(viewModel as BridgeRemoteAccessUsersViewModel, composer, 0)
      }

      28 -> {
        val viewModel = ViewModelFactoryHelper.hiltViewModel(TutorialViewModel::class.java, composer)
        ConfirmationDialogs.ConfirmationDialog(viewModel as TutorialViewModel, composer, 0)
      }

      else -> {
        // Reached for kind 29, which ensureAccessorySyncedDestination uses, and also for any kind
        // that no case above matches. A constructor call with an unlisted number therefore still
        // renders this screen instead of failing.
        val viewModel = ViewModelFactoryHelper.hiltViewModel(EnsureAccessorySyncedViewModel::class.java, composer)
        EnsureAccessorySyncedScreen(viewModel as EnsureAccessorySyncedViewModel, composer, 0)
      }
    }
  }

  /**
   * Thirty shared instances, one for each kind from 0 to 29, so callers can register destinations
   * without constructing new objects. Kind is a val and the only state, so one instance can be
   * reused for as many registrations as needed.
   */
  companion object {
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
     * Kind 14 is the one instance that depends on the back-stack entry's arguments. Navigating to
     * it without a FullScreenImage stored under the default screen-arguments key throws when it is
     * composed.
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
     * Kind 29 has no case of its own and is served by the else branch. If a case for 29 is ever
     * added above, this field will show that screen instead of EnsureAccessorySyncedScreen.
     */
    @JvmField
    val ensureAccessorySyncedDestination: ComposableDestination = ComposableDestination(29)
  }
}
