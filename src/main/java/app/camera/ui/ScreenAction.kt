/*
 * Dispatches many bound screen handlers through one function-reference class. The kind value picks
 * the handler, and receiver is cast to the view model type that handler expects. Handlers either
 * launch a coroutine block in that view model's viewModelScope, which ties the block's lifetime to
 * the view model, or call its navigator or dialog manager directly. Every path returns Unit, so
 * the () -> Any? result carries nothing.
 */
package app.camera.ui

import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.launch
import app.camera.ui.CameraViewModel as ChildDevice
import app.compose.ScreenContentLambda2
import com.bravenex.ralsarix.navigation.Screen
import com.bravenex.ralsarix.screen.tutorial.CameraTutorialPages
import com.bravenex.ralsarix.screen.tutorial.TutorialPageSets
import com.bravenex.ralsarix.screen.wizard.WizardStartScenario
import com.bravenex.ralsarix.screen.wizard.WizardStartViewModel
import com.bravenex.ralsarix.screen.wizard.bordo.AddFingerprintViewModel
import com.bravenex.ralsarix.screen.wizard.bordo.BordoUseFingerprintViewModel
import app.ralsarix.ui.SwitchLambda
import accessory.QrScanMode
import app.navigation.PopExtras
import cydania.MountLoxerisTutorialViewModel
import cydania.TutorialPage2
import cydania.UiStateMapper
import app.camera2.CameraFormState
import app.camera2.SaveCameraCredentials
import app.camera2.CameraSettingsViewModel as SettingsViewModel
import app.camera2.ShowErrorContinuation
import app.lock.ui5.LockWizardViewModel
import app.lock.ui5.ScanResultNavigator
import app.lock.ui5.WizardExit
import app.lock.ui5.onEvent
import app.camera3.CameraQrViewModel
import app.camera3.CameraRegistrationCoroutine
import app.camera3.CameraSearchViewModel
import app.camera3.CameraWizardManualViewModel
import app.camera3.WizardStartViewModel as CameraWizardStartViewModel
import app.camera3.NavigateToSearchCoroutine

/**
 * kind must match the receiver's type, because a mismatched pair fails the cast in invoke with a
 * ClassCastException. The other parameters go unchanged to FunctionReferenceImpl.
 */
class ScreenAction(
    arity: Int,
    receiver: Any?,
    owner: Class<*>,
    name: String,
    signature: String,
    flags: Int,
    val kind: Int,
) : kotlin.jvm.internal.FunctionReferenceImpl(arity, receiver, owner, name, signature, flags), () -> Any? {

    override operator fun invoke(): Any? {
        // Kinds 0 to 28 each have their own branch, and every other value, including 29, falls to
        // the final branch.
        when (kind) {
            0 -> {
                // Kinds 0 to 7 all act on the same view model type and differ only in the
                // coroutine block they start. launch returns at once without waiting for that
                // block.
                val vm = receiver as ChildDevice
                vm.viewModelScope.launch(block = ConfirmDeleteTask(vm, null))
            }
            1 -> {
                val vm = receiver as ChildDevice
                vm.viewModelScope.launch(block = MobileDevice(vm, null))
            }
            2 -> {
                val vm = receiver as ChildDevice
                vm.viewModelScope.launch(block = DeviceGroupInfo(vm, null))
            }
            3 -> {
                val vm = receiver as ChildDevice
                // Unlike its neighbours, this branch wraps the job in a new lambda that calls it,
                // instead of passing the block object itself to launch.
                vm.viewModelScope.launch { RefreshStatusJob(vm)() }
            }
            4 -> {
                val vm = receiver as ChildDevice
                vm.viewModelScope.launch(block = KeylessSettings(vm, null))
            }
            5 -> {
                val vm = receiver as ChildDevice
                vm.viewModelScope.launch(block = KeypadSetupViewModel(vm, null))
            }
            6 -> {
                val vm = receiver as ChildDevice
                vm.viewModelScope.launch(block = AccessPolicy(vm, null))
            }
            7 -> {
                val vm = receiver as ChildDevice
                vm.viewModelScope.launch(block = LockSyncState(vm, null))
            }
            8 -> {
                val vm = receiver as MountLoxerisTutorialViewModel
                val state = vm.backStack
                // The two special steps are checked before pop(), which may change the step.
                // The screen is left only when pop() reports no earlier step.
                when {
                    state.current.value == TutorialPage2.SelectDoor -> state.popUntil(SwitchLambda(29))
                    state.current.value == TutorialPage2.SelectMounting -> state.popUntil(UiStateMapper(0))
                    !state.pop() -> vm.appNavigator.back(null)
                }
            }
            9 -> (receiver as MountLoxerisTutorialViewModel).appNavigator.back(null)
            10 -> {
                // Opens the tutorial with the default page set, whereas kind 14 derives its pages
                // from the camera being edited.
                val vm = receiver as SettingsViewModel
                vm.appNavigator.navigate(
                    TutorialPageSets.createFragment(TutorialPageSets.defaultPages, null),
                )
            }
            11 -> {
                val vm = receiver as SettingsViewModel
                vm.viewModelScope.launch(block = SaveCameraCredentials(vm, null))
            }
            // the referenced handler has no effect
            12 -> Unit
            13 -> {
                val vm = receiver as SettingsViewModel
                // The cast only changes the static type so that launch accepts the block.
                vm.viewModelScope.launch(block = ShowErrorContinuation(vm, null) as suspend kotlinx.coroutines.CoroutineScope.() -> Unit)
            }
            14 -> {
                val vm = receiver as SettingsViewModel
                val pages = CameraTutorialPages.pagesForCamera(
                    (vm.uiState.value as CameraFormState).cameraDto,
                )
                vm.appNavigator.navigate(TutorialPageSets.createFragment(pages, null))
            }
            15 -> {
                val model = receiver as LockWizardViewModel
                // Kinds 15 and 16 both send WizardExit before navigating. Kind 15 pops one screen,
                // while kind 16 passes PopExtras built from Screen.Home's class and false.
                model.onEvent(WizardExit)
                model.navigator.back(null)
            }
            16 -> {
                val model = receiver as LockWizardViewModel
                model.onEvent(WizardExit)
                val back = Screen.Home::class
                model.navigator.back(PopExtras(back, false))
            }
            // When onDismiss is null, or pendingAction for kind 19, the branch does nothing.
            17 -> (receiver as ScanResultNavigator).onDismiss?.invoke()
            18 -> {
                val model = receiver as WizardStartViewModel
                // An Accessory scenario opens the accessory scanner for its lock in ADD_NEW mode,
                // and the Lock scenario opens the wizard scanner.
                when (val scenario = model.settings.scenario) {
                    is WizardStartScenario.Accessory ->
                        model.navigator.navigate(Screen.AccessoryScan(scenario.lockDto, QrScanMode.ADD_NEW))
                    WizardStartScenario.Lock ->
                        model.navigator.navigate(Screen.WizardScan())
                }
            }
            19 -> (receiver as CameraQrViewModel).pendingAction?.invoke()
            20 -> {
                val vm = receiver as CameraWizardManualViewModel
                vm.viewModelScope.launch { CameraRegistrationCoroutine(vm)() }
            }
            21 -> {
                val vm = receiver as CameraWizardManualViewModel
                // Shows a dialog whose content is a ScreenContentLambda2 built with kind 21 and
                // this view model, wrapped as a composable lambda instance.
                vm.dialogManager.showDialog(true, androidx.compose.runtime.internal.composableLambdaInstance(-1429460005, true, ScreenContentLambda2(21, vm)))
            }
            22 -> (receiver as CameraWizardManualViewModel).navigator.back(null)
            23 -> {
                val vm = receiver as CameraWizardManualViewModel
                vm.navigator.navigate(Screen.CameraQrScan())
            }
            24 -> {
                val vm = receiver as CameraSearchViewModel
                // Kinds 24 and 25 perform the same navigation.
                vm.navigator.navigate(Screen.CameraWizardManual(null))
            }
            25 -> {
                val vm = receiver as CameraSearchViewModel
                vm.navigator.navigate(Screen.CameraWizardManual(null))
            }
            // Kind 26 replaces the screen directly, while kind 27 starts a coroutine block
            // instead.
            26 -> (receiver as CameraWizardStartViewModel).navigator.replace(Screen.CameraWizardSearch())
            27 -> {
                val vm = receiver as CameraWizardStartViewModel
                vm.viewModelScope.launch(block = NavigateToSearchCoroutine(vm, null))
            }
            28 -> {
                val vm = receiver as BordoUseFingerprintViewModel
                val screen = vm.screen
                // Builds the AddFingerprint screen from the current screen's lock, with a Bordo
                // scenario carrying that screen's bordo and user.
                vm.appNavigator.replace(
                    Screen.AddFingerprint(
                        screen.lock,
                        AddFingerprintViewModel.Scenario.Bordo(screen.bordo, screen.user),
                    ),
                )
            }
            else -> (receiver as BordoUseFingerprintViewModel).appNavigator.back(null)
        }
        return Unit
    }
}
