/*
 * Bundles many view-model actions into one Function0, where a receiver and an integer index fixed
 * at construction pick the action that runs on each invoke(). Each branch casts the receiver to
 * the view-model type it expects, so every index must be paired with a receiver of that type or
 * the cast throws ClassCastException. Most branches read the view model's args or current state
 * value and hand a Screen to its navigator; others change state, show a toast or launch a
 * coroutine in viewModelScope. The object keeps nothing but the two constructor values, so
 * repeated calls reread the view model's current state each time.
 */
package app.collection2

import androidx.compose.material3.SnackbarDuration
import app.account.ui.DeviceListViewModel
import app.taldezo.TaldeZoViewModel
import app.taldezo.EnsureMeasuredViewModel
import app.taldezo.GenericSuccessViewModel
import app.lock.logs.LocksRefresher
import app.lock.logs.LogsViewModel
import app.lock.ui.DeviceDetailsActionRef
import app.lock.ui.LockSyncCoroutine
import app.lock.ui.LockViewModel
import app.lock.ui.RecalibrateLockAction
import app.login.LoginViewModel
import app.qrscan.QrScanMode
import app.ui2.KeycardSaveInfo
import app.ui2.StateTransform
import androidx.lifecycle.viewModelScope
import com.bravenex.ralsarix.dialog.util.Text
import com.bravenex.ralsarix.manager.ToastStyle
import com.bravenex.ralsarix.navigation.Screen
import com.bravenex.ralsarix.screen.keycard.KeycardBackupScenario
import com.bravenex.ralsarix.screen.keycard.KeycardBackupViewModel
import com.bravenex.ralsarix.screen.tutorial.TutorialPageSets
import com.bravenex.ralsarix.screen.tutorial.cylinder.MeasureCylinderScenario
import com.bravenex.ralsarix.screen.tutorial.loxeris.MountLoxerisScenario
import com.bravenex.ralsarix.screen.wizard.info.EnsureMountedViewModel
import com.bravenex.xlockprotocol.dto.XLProduct
import java.io.Serializable
import kotlinx.coroutines.launch
import com.bravenex.ralsarix.screen.invoke

/**
 * Runs one of several view model actions on [receiver], selected by [index].
 */
class NavigationAction(private val receiver: Any, private val index: Int) : Function0<Unit> {
    override fun invoke() {
        // Indices 0 to 28 each have a branch; any other value, negatives included, falls to the
        // else branch, which does the same as 27.
        when (index) {
            0 -> {
                val viewModel = receiver as CollectionViewModel
                // Passes setState a fresh copy of the current state with every field unchanged.
                viewModel.setState(viewModel.state.value.copy())
            }

            // Goes straight to activation with the QR code and flag from the arguments, skipping
            // the per-product choice made in branch 2.
            1 -> {
                val viewModel = receiver as TaldeZoViewModel
                val screen = viewModel.args
                viewModel.navigator.navigateTo(
                    Screen.WizardActivate(
                        screen.qrCode,
                        screen.flag
                    )
                )
            }

            2 -> {
                val viewModel = receiver as TaldeZoViewModel
                val screen = viewModel.args
                // Everox and LanlaVel show their tutorial pages first, with WizardActivate as the
                // screen after the last page. Cylinder and every other product go straight to
                // nextScreen().
                val nextScreen: Screen = when (screen.qrCode.xlProduct) {
                    XLProduct.Cylinder -> viewModel.nextScreen()
                    XLProduct.Everox ->
                        TutorialPageSets.tutorialScreen(
                            TutorialPageSets.everoxPages,
                            Screen.WizardActivate(screen.qrCode, screen.flag)
                        )
                    XLProduct.LanlaVel ->
                        TutorialPageSets.tutorialScreen(
                            TutorialPageSets.lanlaVelPages,
                            Screen.WizardActivate(screen.qrCode, screen.flag)
                        )
                    else -> viewModel.nextScreen()
                }
                viewModel.navigator.navigateTo(nextScreen)
            }

            3 -> {
                val viewModel = receiver as EnsureMeasuredViewModel
                val screen = viewModel.args
                // Opens the cylinder mounting tutorial and names TaldeZoInserted, built from the
                // same QR code and flag, as the screen that follows it.
                viewModel.navigator.navigateTo(
                    Screen.MountCylinderTutorial(Screen.TaldeZoInserted(screen.qrCode, screen.flag))
                )
            }

            4 -> {
                val viewModel = receiver as EnsureMeasuredViewModel
                val screen = viewModel.args
                // Unlike the cylinder case in branch 6, the wizard scenario here takes screen.flag
                // as its second value rather than flow.addAsOwner.
                viewModel.navigator.navigateTo(
                    Screen.MeasureCylinderTutorial(
                        MeasureCylinderScenario.Wizard(
                            screen.qrCode,
                            screen.flag
                        )
                    )
                )
            }

            5 -> {
                val viewModel = receiver as GenericSuccessViewModel
                // The destination comes entirely from the arguments the success screen was opened
                // with.
                viewModel.navigator.navigateTo(viewModel.args.nextScreen)
            }

            6 -> {
                val viewModel = receiver as EnsureMountedViewModel
                val screen = viewModel.args
                val navigator = viewModel.navigator
                // Each listed product gets its own mounting route; for example a Cfw4100 opens the
                // mount-type choice with null and toNextScreen(screen) as the follow-up, while a
                // Cfa3100 wraps that same follow-up in the generic mounting tutorial. A product
                // not listed makes error() throw an IllegalStateException naming it.
                when (screen.qrCode.xlProduct) {
                    XLProduct.Fca4100 ->
                        navigator.navigateTo(Screen.MountWintectoTutorial())
                    XLProduct.Cfw4100 -> {
                        navigator.navigateTo(
                            Screen.BridgeSelectMountType(
                                null,
                                EnsureMountedViewModel.toNextScreen(screen)
                            )
                        )
                    }
                    XLProduct.Cylinder -> {
                        val scenario = MeasureCylinderScenario.Wizard(
                            screen.qrCode,
                            screen.flow.addAsOwner
                        )
                        navigator.navigateTo(Screen.MeasureCylinderTutorial(scenario))
                    }
                    XLProduct.Cfa3100 ->
                        navigator.navigateTo(
                            TutorialPageSets.mountingTutorial(
                                EnsureMountedViewModel.toNextScreen(
                                    screen
                                )
                            )
                        )
                    XLProduct.Cfa4100 ->
                        navigator.navigateTo(
                            Screen.MountLoxerisTutorial(
                                MountLoxerisScenario.Wizard(
                                    screen.qrCode,
                                    screen.flow.addAsOwner
                                )
                            )
                        )
                    else ->
                        error("Lock ${screen.qrCode.xlProduct} does not have mounting tutorial")
                }
            }

            // Delegates to the lock view model's own refresh.
            7 -> (receiver as LockViewModel).refresh()

            // Branches 8 to 11 each open one fixed screen from the device list; Collection is
            // opened with null.
            8 -> (receiver as DeviceListViewModel).navigator.navigateTo(Screen.Settings())

            9 -> (receiver as DeviceListViewModel).navigator.navigateTo(Screen.InfoStream())

            10 -> (receiver as DeviceListViewModel).navigator.navigateTo(Screen.AddProduct())

            11 -> (receiver as DeviceListViewModel).navigator.navigateTo(Screen.Collection(null))

            12 -> {
                val viewModel = receiver as KeycardBackupViewModel
                // Passes the view model's own qrCode, not one taken from args.
                viewModel.navigator.navigateTo(Screen.KeycardBackupInformation(viewModel.qrCode))
            }

            13 -> {
                val viewModel = receiver as KeycardBackupViewModel
                val navigator = viewModel.navigator
                // Both scenario branches call navigateWithPopUp with the same battery screen.
                when (viewModel.args.scenario) {
                    is KeycardBackupScenario.Settings ->
                        navigator.navigateWithPopUp(TutorialPageSets.batteryFragment())
                    is KeycardBackupScenario.Wizard ->
                        navigator.navigateWithPopUp(TutorialPageSets.batteryFragment())
                }
            }

            14 -> (receiver as KeycardBackupViewModel).navigator.navigateBack(null)

            15 -> {
                val viewModel = receiver as KeycardBackupViewModel
                // Switches the screen state to KeycardSaveInfo, which branch 17 requires before it
                // does anything.
                viewModel.setState(viewModel.state.value.copy(screenState = KeycardSaveInfo))
            }

            16 -> {
                val viewModel = receiver as KeycardBackupViewModel
                // Only the wizard scenario reacts; in the settings scenario this action does
                // nothing.
                if (viewModel.args.scenario is KeycardBackupScenario.Wizard) {
                    val state = viewModel.state
                    // createKeycardBackup is nullable: true moves on to KeycardSaveInfo, false
                    // leaves the screen, and null changes nothing.
                    if (state.value.createKeycardBackup == true)
                        viewModel.setState(state.value.copy(screenState = KeycardSaveInfo))
                    else if (state.value.createKeycardBackup == false) viewModel.navigator.navigateBack(null)
                }
            }

            17 -> {
                val viewModel = receiver as KeycardBackupViewModel
                // Acts only once the screen state is KeycardSaveInfo, for example after branch 15
                // or 16; in any other state the call has no effect.
                if (viewModel.state.value.screenState is KeycardSaveInfo) {
                    // The wizard continues with the QR code held by the scenario, while settings
                    // opens a regular QR scan with the lock name and the view model's qrCode.
                    when (val scenario = viewModel.args.scenario) {
                        is KeycardBackupScenario.Wizard -> viewModel.proceedWithWizard(scenario.qrCode)
                        is KeycardBackupScenario.Settings ->
                            viewModel.navigator.navigateTo(
                                Screen.QrScan(viewModel.lockName, QrScanMode.Regular, false, viewModel.qrCode)
                            )
                    }
                }
            }

            18 -> {
                val viewModel = receiver as LoginViewModel
                // Passes the email held in the current login state.
                viewModel.navigator.navigateTo(Screen.ForgotPassword(viewModel.state.value.email))
            }

            19 -> {
                val viewModel = receiver as LogsViewModel
                // Applies StateTransform(7) to the state before any refreshing starts.
                viewModel.updateState(StateTransform(7))
                // launch returns without waiting for the LocksRefresher body, so reloadLogs() is
                // called without waiting for the lock refresh to finish.
                viewModel.viewModelScope.launch(block = LocksRefresher(viewModel, null))
                viewModel.reloadLogs()
            }

            20 -> {
                val viewModel = receiver as LogsViewModel
                // Same lock refresh as branch 19, without the state change or the log reload.
                viewModel.viewModelScope.launch(block = LocksRefresher(viewModel, null))
            }

            21 -> {
                val viewModel = receiver as LockViewModel
                // Runs LockSyncCoroutine in viewModelScope, so it is cancelled along with the view
                // model.
                viewModel.viewModelScope.launch(block = LockSyncCoroutine(viewModel, null))
            }

            22 -> {
                val viewModel = receiver as LockViewModel
                // Opens the logs for the lock held in the current state.
                viewModel.navigator.navigateTo(Screen.Logs(viewModel.state.value.lock))
            }

            23 -> {
                val viewModel = receiver as LockViewModel
                // The checks run in order, so a connected lock gets the first message even if it
                // is also bridge-controlled; bridge control is tested only for a disconnected
                // lock, and a lock that is neither gets the last.
                val messageRes =
                    if (viewModel.state.value.lock.isConnected) 2131821254
                    else if (viewModel.state.value.lock.isControlledByBridge) 2131821272
                    else 2131820983
                viewModel.toastManager.showResource(messageRes, SnackbarDuration.Short)
            }

            24 -> {
                val viewModel = receiver as LockViewModel
                val connected = viewModel.state.value.lock.isConnected
                val state = viewModel.state
                // Charging counts only while connected, so isCharging is ignored on a disconnected
                // lock.
                val charging = connected && state.value.lock.isCharging
                val batteryLevel = state.value.lock.batteryLevel
                // Worked cases: connected and charging at level 80 picks the first resource with
                // "80"; connected and not charging picks the second; disconnected at level 0 or
                // more picks the third; disconnected at -1 or lower picks the last, which takes no
                // arguments.
                val message =
                    if (charging) {
                        Text.Resources(2131821249, arrayOf<Serializable>(batteryLevel.toString()))
                    } else if (connected) {
                        Text.Resources(2131821252, arrayOf<Serializable>(batteryLevel.toString()))
                    } else if (batteryLevel > -1) {
                        Text.Resources(2131821250, arrayOf<Serializable>(batteryLevel.toString()))
                    } else {
                        Text.Resources(2131821253)
                    }
                val toastManager = viewModel.toastManager
                // The resource is turned into text through the toast manager's textProvider before
                // it is shown.
                toastManager.showMessage(toastManager.textProvider.getText(message), SnackbarDuration.Short, ToastStyle.Default)
            }

            25 -> {
                val viewModel = receiver as LockViewModel
                // A bridge-controlled lock with two-step enabled needs confirmation first
                if (viewModel.state.value.lock.isBridgeTwoStepEnabled &&
                    viewModel.state.value.lock.isControlledByBridge
                ) {
                    // Instead of locking here, a DeviceDetailsActionRef over this view model is
                    // handed to confirmTwoStep.
                    viewModel.confirmTwoStep(DeviceDetailsActionRef(viewModel, 0))
                } else {
                    // Without both conditions, lock() runs at once.
                    viewModel.lock()
                }
            }

            26 -> {
                val viewModel = receiver as LockViewModel
                // A bridge-controlled lock with two-step enabled needs confirmation first
                if (viewModel.state.value.lock.isBridgeTwoStepEnabled &&
                    viewModel.state.value.lock.isControlledByBridge
                ) {
                    // Same gate as branch 25, with a different DeviceDetailsActionRef index and
                    // unlock() as the direct path.
                    viewModel.confirmTwoStep(DeviceDetailsActionRef(viewModel, 2))
                } else {
                    viewModel.unlock()
                }
            }

            // Asks for a status refresh, which the else branch also does for any unmatched index.
            27 -> (receiver as LockViewModel).refreshStatus()

            28 -> {
                val viewModel = receiver as LockViewModel
                if (viewModel.state.value.lock.isConnected) {
                    // Recalibration is launched only while connected; when disconnected, this call
                    // only runs connect() and starts no recalibration.
                    viewModel.viewModelScope.launch(block = RecalibrateLockAction(viewModel, null))
                } else {
                    viewModel.connect()
                }
            }

            else -> (receiver as LockViewModel).refreshStatus()
        }
    }
}
