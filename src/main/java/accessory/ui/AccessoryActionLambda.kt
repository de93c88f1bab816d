/*
 * Dispatches one bound UI action, chosen by an integer index, against a single target view model,
 * so one class can stand in for many no-argument callbacks. invoke reads the index, casts target
 * to the view model type that index expects, and then uses that model's current state to navigate
 * to a screen, show a dialog or time picker, launch a coroutine job in the model's viewModelScope,
 * or replace its state. Nothing is kept between calls: each call rereads state.value, so the
 * action uses whatever the model holds at click time, while index and target stay fixed from
 * construction.
 */
package accessory.ui

import accessory.ui2.AssignButtonConfig
import accessory.ui2.ButtonConfigViewModel
import accessory.ui2.ChangeHandTransmitterButtonViewModel
import app.accessory.transmitter.TransmitterButtonJob
import app.accessory.ui.AccessoryDetailsViewModel
import app.accessory.ui.ConnectionRetryJob
import app.accessory.ui.FirmwareCheckJob
import app.calibration.ApplyAutoLockTime
import app.calibration.AutoLockTimeSelector
import app.calibration.LockSettingsViewModel
import app.calibration.RecalibrateIfNeededJob
import app.fingerprint.AddFingerprintUserJob
import app.keypad.KeypadConfigViewModel
import app.keypad.KeypadUsersViewModel
import app.keypad.LockIdSyncCoroutine
import app.qrscan.QrScanMode
import app.state.ChangeAccessoryAction
import app.ui3.toProduct
import androidx.lifecycle.viewModelScope
import com.bravenex.ralsarix.core.dto.accessory.FingerScanner
import com.bravenex.ralsarix.core.dto.accessory.HandTransmitter
import com.bravenex.ralsarix.core.dto.accessory.Keypad
import com.bravenex.ralsarix.core.dto.accessory.SmartXHandTransmitter
import com.bravenex.ralsarix.dialog.EnsureDeviceConnectedScenario
import com.bravenex.ralsarix.dialog.util.Button2
import com.bravenex.ralsarix.dialog.util.Text
import com.bravenex.ralsarix.navigation.Screen
import com.bravenex.ralsarix.screen.keycard.KeycardBackupScenario
import com.bravenex.ralsarix.screen.settings.device.accessory.EnsureAccessorySyncedViewModel
import com.bravenex.ralsarix.screen.settings.device.accessory.keypad.KeypadSetupCodeViewModel
import com.bravenex.ralsarix.screen.settings.device.accessory.keypad.ScenarioDispatchCoroutine
import com.bravenex.ralsarix.screen.settings.device.accessory.user.AddFingerprintUserViewModel
import com.bravenex.ralsarix.screen.settings.device.accessory.user.FingerprintUsersViewModel
import com.bravenex.ralsarix.screen.settings.device.reset.ResetProductViewModel
import com.bravenex.ralsarix.screen.tutorial.TutorialPageSets
import com.bravenex.xlockprotocol.dto.XLProduct
import java.time.LocalTime
import kotlinx.coroutines.launch

/** Function reference that runs one of the accessory and lock settings actions, selected by [index]. */
class AccessoryActionLambda(
    val index: Int,
    val target: Any): kotlin.jvm.internal.FunctionReferenceImpl(0, target, target.javaClass, "invoke", "invoke()V", 0), () -> Any? {

    /**
     * The bound-reference form that the Java screens create (LockDetailsScreenKt: arity, receiver,
     * owner class, function name, signature, flags, index); only the receiver and index pick the
     * action.
     */
    @Suppress("UNUSED_PARAMETER")
    constructor(arity: Int, receiver: Any, ownerClass: Class<*>, name: String, signature: String, flags: Int, index: Int) :
        this(index, receiver)

    /**
     * Each index casts target to a fixed type without checking, so a mismatched target throws
     * ClassCastException before anything runs. Indices 1–13 need AccessoryDetailsViewModel, 14–15
     * ChangeHandTransmitterButtonViewModel, 17–18 KeypadConfigViewModel, 20–21
     * KeypadUsersViewModel and 23–25 FingerprintUsersViewModel. Indices 26–28 and every unlisted
     * index, including negative ones, need LockSettingsViewModel.
     */
    override fun invoke() {
        // Each branch is independent and there is no fallthrough, so an index reaches exactly one
        // action; the else branch catches every value from 29 upward and every negative value.
        when(index) {
            0 -> {
                // Index 0 expects EnsureAccessorySyncedViewModel and rechecks whether the
                // accessory can be reached.
                val receiver = target as EnsureAccessorySyncedViewModel
                with(receiver) {
                    // The connection flag is raised before the scan state is chosen, so observers
                    // of connectionState see true even when the result below is ScanStateWaiting.
                    connectToAccessoryUseCase.connectionState.value = true
                    state.value = when {
                        // A finger scanner always goes to ScanStateWaiting, even with a live session.
                        // Other products go to ScanStateFound only when a session exists and
                        // reports connected; a missing session (null) counts as not connected.
                        screen.serial.toProduct() == XLProduct.FingerScanner -> ScanStateWaiting()
                        // Example: a keypad serial whose session reports isConnected true yields
                        // ScanStateFound; the same keypad with no session yields ScanStateWaiting.
                        accessorySessionRepository.getSession(screen.serial)
                            ?.isConnected == true -> ScanStateFound()
                        else -> ScanStateWaiting()
                    }
                }
            }
            1 -> {
                val receiver = target as AccessoryDetailsViewModel
                with(receiver) {
                    // All six Scenario.Accessory arguments are read from state.value at click
                    // time, in this order: the accessory id, its user id on the lock, the lock id,
                    // the name, the serial and the QR/owner flag.
                    navigator.navigateTo(
                        Screen.ResetProduct(
                            ResetProductViewModel.Scenario.Accessory(
                                state.value.accessory.id,
                                state.value.accessory.deviceUserIdOnLock,
                                state.value.lockDto.id,
                                state.value.accessory.name,
                                state.value.accessory.serial,
                                state.value.accessory.hasQrCodeAndIsOwner,
                            ),
                        ),
                    )
                }
            }
            2 -> {
                val receiver = target as AccessoryDetailsViewModel
                with(receiver) {
                    // Safe cast: when the current accessory is not a HandTransmitter, the click
                    // does nothing.
                    val accessory = state.value.accessory as? HandTransmitter
                    if (accessory != null) {
                        navigator.navigateTo(Screen.ChangeHandTransmitterButtonAssignment(accessory))
                    }
                }
            }
            3 -> {
                val receiver = target as AccessoryDetailsViewModel
                with(receiver) {
                    // Same pattern for finger scanners: any other accessory type makes the action
                    // a no-op.
                    val accessory = state.value.accessory as? FingerScanner
                    if (accessory != null) {
                        navigator.navigateTo(Screen.ScannerSecurityLevel(accessory))
                    }
                }
            }
            4 -> {
                val receiver = target as AccessoryDetailsViewModel
                with(receiver) {
                    // Only a Keypad opens its configuration screen; other accessories are ignored.
                    val accessory = state.value.accessory as? Keypad
                    if (accessory != null) {
                        navigator.navigateTo(Screen.KeypadConfiguration(accessory))
                    }
                }
            }
            5 -> {
                val receiver = target as AccessoryDetailsViewModel
                with(receiver) {
                    // Both user-list screens need the lock as well as the accessory; hand
                    // transmitters of either kind have no user list, and the click does nothing.
                    when (val accessory = state.value.accessory) {
                        is FingerScanner -> {
                            navigator.navigateTo(Screen.ScannerUsers(state.value.lockDto, accessory))
                        }
                        is Keypad -> {
                            navigator.navigateTo(Screen.KeypadUsers(state.value.lockDto, accessory))
                        }
                        is HandTransmitter,
                        is SmartXHandTransmitter,
                            -> Unit
                    }
                }
            }
            6 -> {
                val receiver = target as AccessoryDetailsViewModel
                with(receiver) {
                    // Tutorials exist here only for finger scanners and keypads; each call builds
                    // a fresh page set from TutorialPageSets before navigating.
                    when (state.value.accessory) {
                        is FingerScanner -> {
                            val tutorial = TutorialPageSets.fingerScannerTutorial()
                            navigator.navigateTo(tutorial)
                        }
                        is HandTransmitter -> Unit
                        is Keypad -> {
                            val tutorial = TutorialPageSets.keypadTutorial()
                            navigator.navigateTo(tutorial)
                        }
                        is SmartXHandTransmitter -> Unit
                    }
                }
            }
            7 -> {
                val receiver = target as AccessoryDetailsViewModel
                with(receiver) {
                    // The cast result serves only as a type check, because the LED colour screen
                    // gets no accessory argument; a finger scanner must be current for the click
                    // to act.
                    val accessory = state.value.accessory as? FingerScanner
                    if (accessory != null) {
                        navigator.navigateTo(Screen.ScannerSelectLedColor())
                    }
                }
            }
            8 -> {
                val receiver = target as AccessoryDetailsViewModel
                // The job receives the view model itself and runs in viewModelScope, so it is
                // cancelled when the model is cleared; the click returns without waiting for it.
                with(receiver) { viewModelScope.launch(block = FirmwareCheckJob(this@with)) }
            }
            9 -> {
                val receiver = target as AccessoryDetailsViewModel
                // Same launch pattern as index 8, with the connection retry job in place of the
                // firmware check.
                with(receiver) { viewModelScope.launch(block = ConnectionRetryJob(this@with)) }
            }
            10 -> {
                val receiver = target as AccessoryDetailsViewModel
                with(receiver) {
                    // The backup screen receives state.newName rather than accessory.name, while
                    // the scenario carries the stored serial and id.
                    navigator.navigateTo(
                        Screen.KeycardBackup(
                            state.value.newName,
                            KeycardBackupScenario.Settings(
                                state.value.accessory.serial,
                                state.value.accessory.id,
                            ),
                        ),
                    )
                }
            }
            11 -> {
                val receiver = target as AccessoryDetailsViewModel
                with(receiver) {
                    // The generic accessory tutorial does not read state, so this index works for
                    // any accessory type.
                    val tutorial = TutorialPageSets.accessoryTutorial()
                    navigator.navigateTo(tutorial)
                }
            }
            12 -> {
                val receiver = target as AccessoryDetailsViewModel
                with(receiver) {
                    // The page set is picked from the lock's product, not from the accessory's.
                    val tutorial = TutorialPageSets.productTutorial(state.value.lockDto.xlProduct)
                    navigator.navigateTo(tutorial)
                }
            }
            13 -> {
                val receiver = target as AccessoryDetailsViewModel
                with(receiver) {
                    // Opens the connection check for this accessory's serial with a
                    // GenericAccessory scenario whose argument is null; indices 15, 18, 21 and 25
                    // build the same screen from their own view models.
                    navigator.navigateTo(
                        Screen.EnsureDeviceConnected(
                            state.value.accessory.serial,
                            EnsureDeviceConnectedScenario.GenericAccessory(null),
                        ),
                    )
                }
            }
            14 -> {
                val receiver = target as ChangeHandTransmitterButtonViewModel
                with(receiver) {
                    // Index 14 belongs to the hand transmitter button screen and launches the
                    // button job bound to that model.
                    viewModelScope.launch(block = TransmitterButtonJob(this@with))
                }
            }
            15 -> {
                val receiver = target as ChangeHandTransmitterButtonViewModel
                with(receiver) {
                    // The serial comes from the button view model's own state, not from
                    // AccessoryDetailsViewModel.
                    navigator.navigateTo(
                        Screen.EnsureDeviceConnected(
                            state.value.accessory.serial,
                            EnsureDeviceConnectedScenario.GenericAccessory(null),
                        ),
                    )
                }
            }
            16 -> {
                val receiver = target as ButtonConfigViewModel
                with(receiver) {
                    // Index 16 expects ButtonConfigViewModel; any other target fails the cast
                    // before the job is launched.
                    viewModelScope.launch(block = AssignButtonConfig(this@with))
                }
            }
            17 -> {
                val receiver = target as KeypadConfigViewModel
                with(receiver) {
                    val settings = state.value.accessory
                    // The accessory held in state at click time is passed whole to the sound
                    // configuration screen.
                    appNavigator.navigateTo(Screen.KeypadSoundConfiguration(settings))
                }
            }
            18 -> {
                val receiver = target as KeypadConfigViewModel
                with(receiver) {
                    appNavigator.navigateTo(
                        Screen.EnsureDeviceConnected(
                            state.value.accessory.serial,
                            EnsureDeviceConnectedScenario.GenericAccessory(null),
                        ),
                    )
                }
            }
            19 -> {
                val receiver = target as KeypadSetupCodeViewModel
                with(receiver) {
                    // Index 19 expects KeypadSetupCodeViewModel and only launches its dispatch
                    // coroutine.
                    viewModelScope.launch(block = ScenarioDispatchCoroutine(this@with))
                }
            }
            20 -> {
                val receiver = target as KeypadUsersViewModel
                with(receiver) {
                    // Launches the lock id sync coroutine bound to the keypad users model; the
                    // click returns before it finishes.
                    viewModelScope.launch(block = LockIdSyncCoroutine(this@with))
                }
            }
            21 -> {
                val receiver = target as KeypadUsersViewModel
                with(receiver) {
                    // Like 15, 18 and 25, this index opens the screen through the view model's navigator.
                    appNavigator.navigateTo(
                        Screen.EnsureDeviceConnected(
                            state.value.accessory.serial,
                            EnsureDeviceConnectedScenario.GenericAccessory(null),
                        ),
                    )
                }
            }
            22 -> {
                val receiver = target as AddFingerprintUserViewModel
                with(receiver) {
                    // Index 22 expects AddFingerprintUserViewModel and launches the add-user job
                    // in its scope.
                    viewModelScope.launch(block = AddFingerprintUserJob(this@with))
                }
            }
            23 -> {
                val receiver = target as FingerprintUsersViewModel
                with(receiver) {
                    // Here accessory is a property of FingerprintUsersViewModel itself, not of
                    // state.value.
                    val scenario =
                        AddFingerprintUserViewModel.Scenario.Scanner(
                            accessory.id,
                            accessory.deviceUserIdOnAccessory,
                            accessory.name,
                            accessory.serial,
                        )
                    // Precondition: a user must be selected. selectionState.value is read twice
                    // with !!, so a null selection throws NullPointerException and no navigation
                    // happens.
                    appNavigator.navigateTo(
                        Screen.AddFingerprintUser(
                            scenario,
                            selectionState.value!!.name,
                            selectionState.value!!.id,
                        ),
                    )
                }
            }
            24 -> {
                val receiver = target as FingerprintUsersViewModel
                // Instead of navigating, this index replaces the model's state with another
                // indexed ChangeAccessoryAction bound to the same model.
                receiver.setState(ChangeAccessoryAction(7, receiver))
            }
            25 -> {
                val receiver = target as FingerprintUsersViewModel
                with(receiver) {
                    appNavigator.navigateTo(
                        Screen.EnsureDeviceConnected(
                            accessory.serial,
                            EnsureDeviceConnectedScenario.GenericAccessory(null),
                        ),
                    )
                }
            }
            26 -> {
                val receiver = target as LockSettingsViewModel
                // Launches the job that applies the chosen automatic lock time; it runs in
                // viewModelScope independently of this click.
                with(receiver) { viewModelScope.launch(block = ApplyAutoLockTime(this@with)) }
            }
            27 -> {
                val receiver = target as LockSettingsViewModel
                with(receiver) {
                    // Recalibration needs a lock that is connected and not syncing; for example, a
                    // connected lock that is still syncing takes the else branch.
                    if (
                        state.value.lockDto.isConnected &&
                        !state.value.lockDto.isSyncing
                    ) {
                        viewModelScope.launch(block = RecalibrateIfNeededJob(this@with))
                    } else {
                        // In that case the user sees a dialog with two texts and one button whose
                        // second argument is null, and no job starts.
                        val m = dialogManager
                        val resources1 = Text.Resources(2131821644)
                        val resources2 = Text.Resources(2131821645)
                        val button = Button2(2131820830, null)
                        m.showDialog(resources1, resources2, button)
                    }
                }
            }
            28 -> {
                val receiver = target as LockSettingsViewModel
                with(receiver) {
                    // The QR scanner opens for the lock user's serial in Regular mode, carrying
                    // the lock's QR/owner flag, with null as the last argument.
                    appNavigator.navigateTo(
                        Screen.QrScan(
                            state.value.lockDto.xlUser.serial,
                            QrScanMode.Regular,
                            state.value.lockDto.hasQrCodeAndIsOwner,
                            null,
                        ),
                    )
                }
            }
            else -> {
                val receiver = target as LockSettingsViewModel
                with(receiver) {
                    // The stored interval counts quarter hours (900 seconds each).
                    val time = LocalTime.ofSecondOfDay((state.value.newAutomaticLockingTime.timeFromRaw * 900).toLong())
                    // The picker only gets the starting hour and minute; the selector bound to
                    // this view model receives the picked time.
                    dialogManager.showTimePicker(
                        time.hour,
                        time.minute,
                        AutoLockTimeSelector(this@with),
                    )
                }
            }
        }
    }
}
