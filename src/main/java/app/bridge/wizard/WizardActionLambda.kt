/*
 * Runs one of several small actions chosen by kind, casting payload and state to the types that
 * branch expects, so a mismatched pairing fails with a ClassCastException only when invoke runs.
 * Kinds 0 to 14 have their own branches and every other value takes the last one. Every branch
 * returns Unit except kind 9, which returns a Boolean.
 */
package app.bridge.wizard

import android.content.Context
import androidx.compose.runtime.MutableState
import app.camera.link.CameraLinkUiState
import app.camera.link.Linked
import app.camera.ui.CameraViewModel
import app.camera3.CameraWizardManualViewModel
import app.camera3.DiscoveredCamera
import app.navigation.PopExtras
import app.navigation.ScreenNavigator
import app.onboarding2.CardItem

import com.bravenex.ralsarix.core.database.AccessUserId
import com.bravenex.ralsarix.core.dto.BasicDeviceDto
import com.bravenex.ralsarix.manager.AppNavigator
import com.bravenex.ralsarix.navigation.Screen
import com.bravenex.ralsarix.screen.wizard.bordo.AddFingerprintViewModel
import com.bravenex.ralsarix.screen.wizard.bordo.FingerprintListViewModel
import com.bravenex.ralsarix.screen.wizard.bordo.SelectFingerprintFingerViewModel
import kotlin.jvm.internal.Ref

// Several small callbacks share this class; kind selects the one to run.
internal class WizardActionLambda(
    private val kind: Int,
    private val payload: Any?,
    private val state: Any?
) : () -> Any? {
    override fun invoke(): Any? = when(kind) {
        // Hands the payload callback the userId taken from the RemoteAccessUser state.
        0 -> {
            (payload as (AccessUserId) -> Unit) ((state as RemoteAccessUser).userId)
            Unit
        }
        // Calls the two-argument payload with the device as first argument and null as second.
        1 -> {
            (payload as (BasicDeviceDto, Any?) -> Unit) ((state as BasicDeviceDto), null)
            Unit
        }
        // Goes to nextScreen when the batteries screen has one; otherwise pops the back stack with
        // null extras.
        2 -> {
            val batteriesScreen = payload as Screen.ChangeCylinderBatteries
            val navigator = state as ScreenNavigator
            val nextScreen = batteriesScreen.nextScreen
            if(nextScreen != null) {
                navigator.navigateTo(nextScreen)
            } else {
                navigator.dispatchPop(null)
            }
            Unit
        }
        3 -> {
            val tutorialScreen = payload as Screen.ExtendCylinderTutorial
            val navigator = state as ScreenNavigator
            val nextScreen = tutorialScreen.nextScreen
            if(nextScreen != null) {
                // The GenericSuccess screen is shown first and gets nextScreen as its last
                // argument; its four numeric arguments are passed unchanged.
                val successScreen = Screen.GenericSuccess(2131821027, 2131230957, 2131822503, 2131822504, nextScreen)
                navigator.navigateTo(successScreen)
            } else {
                navigator.dispatchPop(null)
            }
            Unit
        }
        4 -> {
            (payload as (CardItem) -> Unit) ((state as CardItem))
            Unit
        }
        // The long-press haptic is performed before the state callback runs.
        5 -> {
            (payload as androidx.compose.ui.hapticfeedback.HapticFeedback).performHapticFeedback(androidx.compose.ui.hapticfeedback.HapticFeedbackType.LongPress)
            (state as () -> Unit) ()
            Unit
        }
        6 -> {
            val cameraViewModel = payload as CameraViewModel
            // Checks through cameraManager whether the package is installed, then calls
            // launchCompanionApp with the state Context or opens the package's Play Store details.
            if(cameraViewModel.cameraManager.isPackageInstalled("com.bravenex.app2camplus.gcm")) {
                AppNavigator.launchCompanionApp((state as Context))
            } else {
                AppNavigator.openPlayStoreDetails((state as Context), "com.bravenex.app2camplus.gcm")
            }
            Unit
        }
        // Both holders are Ref.LongRef boxes shared with the code that built this action: payload
        // gets the current System.nanoTime reading and state is reset to 0.
        7 -> {
            (payload as Ref.LongRef).element = System.nanoTime()
            (state as Ref.LongRef).element = 0L
            Unit
        }
        8 -> {
            (payload as (Any?) -> Unit) (state)
            Unit
        }
        9 -> {
            val cameraLinkState = payload as CameraLinkUiState
            // The callback in state runs only when the link state equals Linked; the Boolean
            // result tells the caller whether it ran.
            if(cameraLinkState.state == Linked) {
                (state as () -> Unit) ()
                true
            } else {
                false
            }
        }
        // Navigates to the conflict screen's nextScreen through navigateWithPopUp.
        10 -> {
            (payload as ScreenNavigator).navigateWithPopUp((state as Screen.HtpAppConflict).nextScreen)
            Unit
        }
        11 -> {
            val wizardViewModel = payload as CameraWizardManualViewModel
            // Progress is cleared before leaving for the app or store page; the rest matches kind
            // 6.
            wizardViewModel.dialogManager.setProgressState(null)
            if(wizardViewModel.cameraManager.isPackageInstalled("com.bravenex.app2camplus.gcm")) {
                AppNavigator.launchCompanionApp((state as Context))
            } else {
                AppNavigator.openPlayStoreDetails((state as Context), "com.bravenex.app2camplus.gcm")
            }
            Unit
        }
        12 -> {
            (payload as (DiscoveredCamera) -> Unit) ((state as DiscoveredCamera))
            Unit
        }
        // The Boolean state is set false before the scenario is examined, so it is cleared on
        // every path, including the one that throws.
        13 -> {
            (state as MutableState<Boolean>).value = false
            val model = payload as AddFingerprintViewModel
            val scenario = model.screen.scenario
            // Scanner and Bordo end here with nothing more. ShareAccessBordo and
            // ShareAccessScanner pop back to DeviceDetails with false in PopExtras, and any other
            // scenario throws NoWhenBranchMatchedException.
            if(!(scenario is AddFingerprintViewModel.Scenario.Scanner) && !(scenario is AddFingerprintViewModel.Scenario.Bordo)) {
                if(!(scenario is AddFingerprintViewModel.Scenario.ShareAccessBordo)) {
                    if(!(scenario is AddFingerprintViewModel.Scenario.ShareAccessScanner)) {
                        throw NoWhenBranchMatchedException()
                    }
                    model.appNavigator.dispatchPop(PopExtras(Screen.DeviceDetails::class, false))
                } else {
                    model.appNavigator.dispatchPop(PopExtras(Screen.DeviceDetails::class, false))
                }
            }
            Unit
        }
        // Mirrors kind 13 for FingerprintListViewModel, with the same scenario names and the same
        // pop to DeviceDetails.
        14 -> {
            (state as MutableState<Boolean>).value = false
            val model = payload as FingerprintListViewModel
            val scenario = model.screen.scenario
            if(!(scenario is FingerprintListViewModel.Scenario.Scanner) && !(scenario is FingerprintListViewModel.Scenario.Bordo)) {
                if(!(scenario is FingerprintListViewModel.Scenario.ShareAccessBordo)) {
                    if(!(scenario is FingerprintListViewModel.Scenario.ShareAccessScanner)) {
                        throw NoWhenBranchMatchedException()
                    }
                    model.appNavigator.dispatchPop(PopExtras(Screen.DeviceDetails::class, false))
                } else {
                    model.appNavigator.dispatchPop(PopExtras(Screen.DeviceDetails::class, false))
                }
            }
            Unit
        }
        else -> {
            (state as MutableState<Boolean>).value = false
            // Reached for every kind outside 0 to 14, after the Boolean state is set false.
            val model = payload as SelectFingerprintFingerViewModel
            val scenario = model.screen.scenario
            // The three enroll or rename scenarios end here and the three share-access scenarios
            // pop to DeviceDetails; anything else throws NoWhenBranchMatchedException.
            if(!(scenario is SelectFingerprintFingerViewModel.Scenario.BordoEnrollNew) && !(scenario is SelectFingerprintFingerViewModel.Scenario.ScannerEnrollNew) && !(scenario is SelectFingerprintFingerViewModel.Scenario.RenameExisting)) {
                if(!(scenario is SelectFingerprintFingerViewModel.Scenario.ShareAccessRenameExisting) && !(scenario is SelectFingerprintFingerViewModel.Scenario.BordoShareAccess) && !(scenario is SelectFingerprintFingerViewModel.Scenario.ScannerShareAccess)) {
                    throw NoWhenBranchMatchedException()
                }
                model.appNavigator.dispatchPop(PopExtras(Screen.DeviceDetails::class, false))
            }
            Unit
        }
    }
}
