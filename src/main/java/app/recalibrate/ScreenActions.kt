/*
 * Maps a numeric action id to one screen callback across the lock, keypad code, sharing,
 * invitation and calibration screens. Each invoke casts the stored receiver to the view model its
 * case expects. It then navigates, pops the back stack, shows a dialog, updates state or launches
 * a coroutine job in viewModelScope. A launched job runs on its own, so invoke returns before that
 * work ends. Several cases branch on the view model's current state or scenario and throw
 * NoWhenBranchMatchedException for a value they do not list.
 */
package app.recalibrate

import androidx.compose.runtime.internal.composableLambdaInstance
import androidx.lifecycle.viewModelScope
import app.handsfree.CalibrationStep
import app.calibration2.HandsfreeCalibrationViewModel
import app.calibration2.CylinderSettingsViewModel
import app.calibration2.SignalSamplingContinuation
import app.access.AcceptAccessViewModel
import app.access.AcceptInvitationCoroutine
import app.access.EnterAccessCodeViewModel
import app.invitation.InvitationViewModel
import app.access.SubmitInvitationRoutine
import app.lanlavel.LanlaVelCodesLoader
import app.lanlavel.setup.LanlaVelPinCreation
import app.navigation.PopExtras
import app.qrscan.QrScanMode
import app.settingsui.DeviceSettingsViewModel
import app.lock.smartx.SettingsScreenContent
import app.shareaccess.ShareAccessMethodViewModel
import app.shareaccess.ShareAccessStartViewModel
import com.bravenex.ralsarix.R
import com.bravenex.ralsarix.core.database.LockId
import com.bravenex.ralsarix.dialog.util.Button2
import com.bravenex.ralsarix.dialog.util.Text
import com.bravenex.ralsarix.navigation.Screen
import com.bravenex.ralsarix.screen.settings.device.configuration.lanlavel.LanlaVelCodesViewModel
import com.bravenex.ralsarix.screen.settings.device.configuration.lanlavel.LanlaVelSetupCodeViewModel
import com.bravenex.ralsarix.screen.settings.device.configuration.lanlavel.LanlaVelSetupCodeViewModel.Scenario
import com.bravenex.ralsarix.screen.settings.device.configuration.lanlavel.LanlaVelSetupCodeViewModel2
import com.bravenex.ralsarix.screen.settings.device.configuration.lanlavel.SubmitLanlaVelSetup
import com.bravenex.ralsarix.screen.tutorial.TutorialGraphic
import com.bravenex.ralsarix.screen.tutorial.TutorialPage
import com.bravenex.ralsarix.screen.tutorial.TutorialPageSets
import java.security.SecureRandom
import kotlin.NoWhenBranchMatchedException
import kotlinx.coroutines.launch

/**
 * One callback class serves many screens. switchId picks the action, and receiver must be the
 * exact type that case casts to, or the cast throws ClassCastException. Every case returns Unit.
 * 12 to 14 are Compose UI's own references on AndroidComposeView (content capture and focus), which
 * the library runs itself: they have no branch here and fall to else.
 */
class ScreenActions(private val switchId: Int, private val receiver: Any) :
    kotlin.jvm.internal.FunctionReferenceImpl(0, receiver, receiver.javaClass, "invoke", "invoke()Ljava/lang/Object;", 0), () -> Any? {
    /**
     * The bound-reference form that the Java screens create: (arity, receiver, owner class, function
     * name, signature, flags, switchId); only the receiver and switchId pick the action.
     */
    constructor(
        arity: Int, receiver: Any, owner: Class<*>, name: String, signature: String, flags: Int, switchId: Int,
    ) : this(switchId, receiver)

    override operator fun invoke(): Any? {
        // A wrong receiver is not caught at construction; the cast fails only when invoke runs.
        when (switchId) {
            // Recalibration needs a live link: only a connected lock that is not syncing opens the
            // recalibrate screen. Otherwise a try-again dialog is shown and nothing navigates.
            0 -> {
                (this.receiver as LockAliasViewModel).apply {
                    if (stateFlow.value.lockDto.isConnected && !stateFlow.value.lockDto.isSyncing) {
                        appNavigator.navigateTo(
                            Screen.Fca4100Recalibrate(stateFlow.value.lockDto, true)
                        )
                    } else {
                        dialogManager.show(
                            Text.Resources(R.string.dialog_pair_tryagain_descriptor),
                            Text.Resources(R.string.dialog_pair_tryagain_message),
                            Button2(2131820830, null)
                        )
                    }
                }
                return Unit
            }
            // Opens a regular QR scan for the lock user's serial, passing along whether the lock
            // has a QR code and the user is its owner.
            1 -> {
                (this.receiver as LockAliasViewModel).apply {
                    appNavigator.navigateTo(
                        Screen.QrScan(
                            stateFlow.value.lockDto.xlUser.serial,
                            QrScanMode.Regular,
                            stateFlow.value.lockDto.hasQrCodeAndIsOwner,
                            null
                        )
                    )
                }
                return Unit
            }
            2 -> {
                (this.receiver as RecalibrationViewModel).confirm()
                return Unit
            }
            // Cases 3, 10, 19 and 21 only pop the current screen. Case 23 pops with PopExtras
            // aimed at Home.
            3 -> {
                (this.receiver as RecalibrationViewModel).appNavigator.dispatchPop(null)
                return Unit
            }
            // One button drives the whole lock setup flow, so the action depends on uiState. Some
            // states are compared with == (StandardMode, ExtendedMode, LockedReferenceConfirmed)
            // and the others are matched by type with is.
            4 -> {
                (this.receiver as LockSetupViewModel).apply {
                    val uiState = stateFlow.value.uiState
                    if (uiState == StandardMode) {
                        navigator.navigateTo(
                            Screen.QrScan(
                                stateFlow.value.abusDevice.xlUser.serial,
                                QrScanMode.Regular,
                                stateFlow.value.abusDevice.hasQrCodeAndIsOwner,
                                null
                            )
                        )
                    } else if (uiState is FactoryResetStart) {
                        // The factory reset job gets the QR code carried by the FactoryResetStart
                        // state.
                        viewModelScope.launch(block = FactoryResetJob(this, uiState.xlQrCode))
                    } else if (uiState is UsernameSuccess) {
                        viewModelScope.launch(block = StartCalibrationJob(this))
                    } else if (uiState == ExtendedMode) {
                        // The reference steps run in order: ExtendedMode confirms the open
                        // reference, then OpenReferenceConfirmed goes on to the locked reference.
                        viewModelScope.launch(block = ConfirmOpenReferenceJob(this))
                    } else if (uiState is OpenReferenceConfirmed) {
                        viewModelScope.launch(block = ConfirmLockedReferenceJob(this))
                    } else {
                        // LockedReferenceConfirmed falls through with no action, and any state not
                        // listed here throws NoWhenBranchMatchedException.
                        if (uiState != LockedReferenceConfirmed) {
                            if (uiState is SetupFinished) {
                                navigator.dispatchPop(null)
                                // The check runs after the pop is dispatched: the mount-magnet
                                // prompt opens only when no Fca4100Configuration screen is among
                                // the routes.
                                if (!navigator.hasRoute(Screen.Fca4100Configuration::class)) {
                                    navigator.navigateTo(
                                        Screen.Fca4100MountMagnetPrompt(stateFlow.value.abusDevice)
                                    )
                                }
                            } else {
                                throw NoWhenBranchMatchedException()
                            }
                        }
                    }
                }
                return Unit
            }
            5 -> {
                (this.receiver as LanlaVelCodesViewModel).apply {
                    // LanlaVelCodesLoader runs in viewModelScope, so it is cancelled together with
                    // the view model.
                    viewModelScope.launch(block = LanlaVelCodesLoader(this))
                }
                return Unit
            }
            6 -> {
                (this.receiver as LanlaVelSetupCodeViewModel2).apply {
                    // The code screen opens for the device's own user as an ExistingUser scenario.
                    // That scenario is built from the user's id and name, with the flag set to
                    // true.
                    val user = Scenario.ExistingUser(
                        stateFlow.value.lanlaVelDto.xlUser.id,
                        true,
                        stateFlow.value.lanlaVelDto.xlUser.name
                    )
                    val id: LockId = stateFlow.value.lanlaVelDto.id
                    val name = stateFlow.value.lanlaVelDto.name
                    appNavigator.navigateTo(Screen.LanlaVelSetupCode(id, name, user))
                }
                return Unit
            }
            7 -> {
                (this.receiver as LanlaVelSetupCodeViewModel2).apply {
                    appNavigator.navigateTo(Screen.LanlaVelCodes(stateFlow.value.lanlaVelDto))
                }
                return Unit
            }
            8 -> {
                (this.receiver as LanlaVelSetupCodeViewModel).apply {
                    // nextInt(1_000_000) yields 0 to 999999 and %06d pads with leading zeros, so
                    // 42 becomes "000042" and every code has exactly six digits.
                    val code = String.format("%06d", SecureRandom().nextInt(1_000_000))
                    updateState(stateFlow.value.copy(code = code))
                }
                return Unit
            }
            9 -> {
                (this.receiver as LanlaVelSetupCodeViewModel).apply {
                    // Submitting depends on the screen's scenario. A keypad-only user just leaves
                    // the screen, an existing user's code is sent by SubmitLanlaVelSetup, and a
                    // share-access flow goes on to LanlaVelPinCreation.
                    val scenario = screen.scenario
                    if (scenario is Scenario.KeypadOnlyUser) {
                        val code = stateFlow.value.code
                        // only checks that the dialog manager is present
                        dialogManager.javaClass
                        appNavigator.dispatchPop(null)
                    } else if (scenario is Scenario.ExistingUser) {
                        viewModelScope.launch(block = SubmitLanlaVelSetup(this, scenario))
                    } else if (scenario is Scenario.ShareAccess) {
                        viewModelScope.launch(block = LanlaVelPinCreation(this))
                    } else {
                        throw NoWhenBranchMatchedException()
                    }
                }
                return Unit
            }
            10 -> {
                (this.receiver as LanlaVelSetupCodeViewModel).appNavigator.dispatchPop(null)
                return Unit
            }
            11 -> {
                (this.receiver as LanlaVelSetupCodeViewModel).apply {
                    // Only the share-access scenario moves on, to the share access overview.
                    // Existing and keypad-only users stay on the screen, and an unlisted scenario
                    // throws.
                    val scenario = screen.scenario
                    if (scenario !is Scenario.ExistingUser && scenario !is Scenario.KeypadOnlyUser) {
                        if (scenario is Scenario.ShareAccess) {
                            appNavigator.navigateTo(Screen.ShareAccessOverviewScreen)
                        } else {
                            throw NoWhenBranchMatchedException()
                        }
                    }
                }
                return Unit
            }
            // Cases 15 to 17 open the same settings dialog content with variant 2, 1 or 0. Each
            // passes its own fixed key to composableLambdaInstance.
            15 -> {
                (this.receiver as DeviceSettingsViewModel).apply {
                    dialogManager.showContent(
                        true, composableLambdaInstance(-1719178935, true,
                            SettingsScreenContent(this, 2)
                        )
                    )
                }
                return Unit
            }
            16 -> {
                (this.receiver as DeviceSettingsViewModel).apply {
                    dialogManager.showContent(
                        true, composableLambdaInstance(1165590216, true,
                            SettingsScreenContent(this, 1)
                        )
                    )
                }
                return Unit
            }
            17 -> {
                (this.receiver as DeviceSettingsViewModel).apply {
                    dialogManager.showContent(
                        true, composableLambdaInstance(-1121009274, true,
                            SettingsScreenContent(this, 0)
                        )
                    )
                }
                return Unit
            }
            18 -> {
                (this.receiver as ShareAccessMethodViewModel).apply {
                    appNavigator.navigateTo(Screen.ShareAccessManualName)
                }
                return Unit
            }
            19 -> {
                (this.receiver as ShareAccessStartViewModel).appNavigator.dispatchPop(null)
                return Unit
            }
            // Cases 20 and 22 hand their work to coroutines, so any result reaches the screen
            // through the view model after invoke has returned.
            20 -> {
                (this.receiver as AcceptAccessViewModel).apply {
                    viewModelScope.launch(block = AcceptInvitationCoroutine(this))
                }
                return Unit
            }
            21 -> {
                (this.receiver as InvitationViewModel).navigator.dispatchPop(null)
                return Unit
            }
            22 -> {
                (this.receiver as EnterAccessCodeViewModel).apply {
                    viewModelScope.launch(block = SubmitInvitationRoutine(this))
                }
                return Unit
            }
            23 -> {
                (this.receiver as EnterAccessCodeViewModel).apply {
                    navigator.dispatchPop(PopExtras(Screen.Home::class, false))
                }
                return Unit
            }
            // Cases 24 and 27 do the same thing and both restart the calibration.
            24 -> {
                (this.receiver as HandsfreeCalibrationViewModel).restartCalibration()
                return Unit
            }
            25 -> {
                (this.receiver as HandsfreeCalibrationViewModel).apply {
                    // errorMessage is cleared before the pop, so the state keeps no stale error.
                    updateState(stateFlow.value.copy(errorMessage = null))
                    appNavigator.dispatchPop(null)
                }
                return Unit
            }
            26 -> {
                (this.receiver as HandsfreeCalibrationViewModel).apply {
                    val steps = steps
                    // Advances by the current step's ordinal, so the branches follow the order of
                    // the CalibrationStep entries. 0 goes to AdjustDistance, 1 to Calibrate, 2 to
                    // Calibrating, 3 to EasyAccessIsReady, and 4 starts
                    // SignalSamplingContinuation. Reordering the enum changes which branch runs.
                    when (steps.current.value.ordinal) {
                        0 -> {
                            steps.goTo(CalibrationStep.AdjustDistance)
                        }
                        1 -> {
                            steps.goTo(CalibrationStep.Calibrate)
                        }
                        2 -> {
                            // Entering Calibrating needs a connected lock. Otherwise the step
                            // stays where it is and a lost-connection message is set.
                            if (stateFlow.value.lock.isConnected) {
                                steps.goTo(CalibrationStep.Calibrating)
                            } else {
                                updateState(
                                    stateFlow.value.copy(
                                        errorMessage = translationProvider.getString(R.string.calibration_error_lost_connection)
                                    )
                                )
                            }
                        }
                        3 -> {
                            if (stateFlow.value.lock.isConnected) {
                                // Fewer than five collected throttle values count as an aborted
                                // calibration. With 4 values the aborted message is set and the
                                // step stays; with 5 or more the flow moves to EasyAccessIsReady.
                                if (throttle.values.size < 5) {
                                    updateState(
                                        stateFlow.value.copy(
                                            errorMessage = translationProvider.getString(R.string.calibration_error_aborted)
                                        )
                                    )
                                } else {
                                    steps.goTo(CalibrationStep.EasyAccessIsReady)
                                }
                            } else {
                                updateState(
                                    stateFlow.value.copy(
                                        errorMessage = translationProvider.getString(R.string.calibration_error_lost_connection)
                                    )
                                )
                            }
                        }
                        4 -> {
                            // The last step does not change the step here; it hands control to
                            // SignalSamplingContinuation in viewModelScope.
                            viewModelScope.launch(block = SignalSamplingContinuation(this))
                        }
                        else -> throw NoWhenBranchMatchedException()
                    }
                }
                return Unit
            }
            27 -> {
                (this.receiver as HandsfreeCalibrationViewModel).restartCalibration()
                return Unit
            }
            28 -> {
                (this.receiver as HandsfreeCalibrationViewModel).apply {
                    // On EasyAccessIsReady, back does nothing, and && keeps goBack from even being
                    // called. On any other step goBack runs first, and the whole screen is popped
                    // only when it returns false.
                    if (steps.current.value != CalibrationStep.EasyAccessIsReady && !steps.goBack()) {
                        appNavigator.dispatchPop(null)
                    }
                }
                return Unit
            }
            else -> {
                (this.receiver as HandsfreeCalibrationViewModel).apply {
                    // Every switchId outside 0..28, negative ones included, and 12 to 14 land here and expect
                    // a HandsfreeCalibrationViewModel (the handsfree setup's help page).
                    val image = TutorialGraphic.Image(R.drawable.fca_4100_connect_your_smartphone_1, true)
                    // Builds a one-page tutorial from the connect-your-smartphone headline,
                    // description and image, then navigates to the screen that tutorialScreen
                    // returns.
                    val fragment = TutorialPageSets.tutorialScreen(
                        listOf(
                            TutorialPage(
                                R.string.fca_4100_connect_your_smartphone_headline,
                                R.string.fca_4100_connect_your_smartphone_description,
                                image
                            )
                        ),
                        null
                    )
                    appNavigator.navigateTo(fragment)
                }
                return Unit
            }
        }
    }
}
