/*
 * Dispatches a numbered UI action to a screen's view model. The kind fixed at construction picks
 * one branch of invoke, which casts the stored receiver to the view model type that branch
 * expects. That branch then shows a dialog, time picker or bottom sheet, navigates, updates state
 * or launches a coroutine in the view model's scope. Because the class extends
 * FunctionReferenceImpl and implements a no-argument function type, one instance can be passed
 * wherever a callback or function reference is taken. Kind and receiver must be paired correctly
 * by the caller, and most branches read uiState.value only when the action runs, so they act on
 * the state current at that moment.
 */
package app.calibration

import androidx.lifecycle.viewModelScope
import app.recalibrate.LockAliasViewModel
import app.lock.control.ControlScreenContent
import app.lock.control.LockViewModel
import app.qrscan.QrScanMode
import app.lock.ui4.AutoLockTimeLambda
import app.calibration.CheckBatteryEffect
import app.lock.ui4.CheckLockStatusCoroutine
import app.calibration.ConnectedActionCoroutine
import app.lock.ui4.Idle
import app.lock.ui4.LockAndGoCoroutine
import app.lock.ui4.LockScreenState
import app.lock.ui4.LockSettingsViewModel2
import app.settings.LockSettingsViewModelA
import app.settings.LockSignalViewModel
import app.lock.ui4.Pending
import app.lock.ui4.RecalibrateStartCoroutine
import app.settings.RecalibrateViewModel2
import app.lock.ui4.Recalibrating
import app.lock.ui4.SaveAutoLockTimeEffect
import app.lock.ui4.SaveKeyTonesCoroutine
import app.lock.ui4.SendSignalCoroutine
import app.lock.ui4.SuccessState
import app.lock.ui4.ToggleSignalCoroutine
import app.compose.ScreenContentLambda2
import com.bravenex.ralsarix.dialog.util.Button2
import com.bravenex.ralsarix.dialog.util.Text
import com.bravenex.ralsarix.navigation.Screen
import java.time.LocalTime
import kotlinx.coroutines.launch
import androidx.compose.runtime.internal.composableLambdaInstance

/**
 * kind selects the branch in invoke and is also put into the name given to the superclass, for
 * example "invoke12" for kind 12; receiver is held untyped and cast only inside the chosen branch,
 * so one class serves several unrelated view models.
 */
class ScreenAction(
    private val kind: Int,
    private val receiver: Any,
) : kotlin.jvm.internal.FunctionReferenceImpl(0, receiver, receiver.javaClass, "invoke$kind", "invoke()V", 0), () -> Any? {
    /**
     * The function-reference form its Java callers construct (a KFunction: they cast it so):
     * (arity, receiver, owner, name, signature, flags, kind); only kind and receiver choose the action.
     */
    constructor(arity: Int, receiver: Any, owner: Class<*>, name: String, signature: String, flags: Int, kind: Int) : this(kind, receiver)

    /**
     * Keeps no state between calls, so each call runs its branch afresh; each kind matches at most
     * one branch, and any kind without its own branch falls to the final else.
     */
    override fun invoke() {
        // Each branch casts receiver with as, and the smart cast lets later lines of that branch
        // use it directly; a kind paired with the wrong receiver type throws ClassCastException
        // there.
        when (kind) {
            0 -> {
                // The picker below starts from this stored quarter-hour count as read at the
                // moment of the tap.
                val calibrationDoorBattery = (receiver as LockSyncState).uiState.value
                    .calibrationState.calibrationDoorBattery
                // Converts quarter-hours to a time of day: 34 becomes 34 * 15 * 60 = 30600
                // seconds, which is 08:30. ofSecondOfDay accepts only 0 to 86399, so a count of 96
                // or more throws DateTimeException before any picker is shown.
                val time =
                    LocalTime.ofSecondOfDay(
                        (calibrationDoorBattery.toLong() * 15L) * 60L,
                    )
                // Only the derived hour and minute reach the picker; the selected time is
                // delivered to AutoLockSyncCollector variant 2 bound to the same receiver.
                receiver.dialogManager.showTimePicker(
                    hours = time.hour,
                    minutes = time.minute,
                    onTimeSelected = AutoLockSyncCollector(receiver, 2),
                )
            }

            // Kinds 1 through 5 differ only in the composable key and the IdleState variant
            // rendered inside the animated bottom sheet; all act on a LockSyncState receiver.
            1 -> {
                (receiver as LockSyncState).dialogManager.showBottomSheet(
                    animate = true,
                    content = composableLambdaInstance(1470329069, true, IdleState(receiver, 4)),
                )
            }

            2 -> {
                (receiver as LockSyncState).dialogManager.showBottomSheet(
                    animate = true,
                    content = composableLambdaInstance(-1974708618, true, IdleState(receiver, 8)),
                )
            }

            3 -> {
                (receiver as LockSyncState).dialogManager.showBottomSheet(
                    animate = true,
                    content = composableLambdaInstance(1788258368, true, IdleState(receiver, 1)),
                )
            }

            4 -> {
                (receiver as LockSyncState).dialogManager.showBottomSheet(
                    animate = true,
                    content = composableLambdaInstance(1334263661, true, IdleState(receiver, 6)),
                )
            }

            5 -> {
                (receiver as LockSyncState).dialogManager.showBottomSheet(
                    animate = true,
                    content = composableLambdaInstance(1648457423, true, IdleState(receiver, 3)),
                )
            }

            6 -> {
                // One snapshot of the calibration step drives the choice; types are matched with
                // is, and the two status values by equality.
                val calibrationError = (receiver as ScreenNavigatorHolder).uiState.value.calibrationStep
                when {
                    // Launching in viewModelScope ties the calibration work to the view model's
                    // lifetime.
                    calibrationError is CalibrationReady -> {
                        receiver.viewModelScope.launch(
                            block = StartCalibrationRoutine(receiver, null),
                        )
                    }

                    // Opens the scanner in regular mode for the current user, passing whether the
                    // user already owns a lock and no recalibration serial.
                    calibrationError == CfaStatusKindUnknown -> {
                        receiver.navigator.navigateTo(
                            Screen.QrScan(
                                xlUserSerial = receiver.uiState.value.lock.xlUser.serial,
                                mode = QrScanMode.Regular,
                                doesTheUserOwnALock = receiver.uiState.value.lock.hasQrCodeAndIsOwner,
                                recalibrationLockSerial = null,
                            ),
                        )
                    }

                    // The QR code is taken from the smart-cast step and handed to the factory
                    // reset routine.
                    calibrationError is ScannedQrCode -> {
                        receiver.viewModelScope.launch(
                            block = FactoryResetRoutine(receiver, calibrationError.xlQrCode, null),
                        )
                    }

                    calibrationError is ScanSuccess -> {
                        receiver.navigator.navigateBack(null)
                    }

                    // A running calibration ignores the action.
                    calibrationError is CalibrationRunning -> {}

                    calibrationError == CfaStatusKindSerial -> {
                        receiver.viewModelScope.launch(
                            block = LearnDoorTravelRoutine(receiver, null),
                        )
                    }

                    // CalibrationWaiting does nothing; only a step matching none of the listed
                    // cases reaches the throw.
                    calibrationError !is CalibrationWaiting -> throw NoWhenBranchMatchedException()
                }
            }

            // Kinds 9 and 10 act on LockSettingsViewModelA: one shows a bottom sheet with
            // ScreenContentLambda2 variant 5, the other launches LockAndGoCoroutine.
            9 -> {
                val fcm2Token = (receiver as LockSettingsViewModelA).dialogManager
                fcm2Token.showBottomSheet(true, composableLambdaInstance(-1123481964, true, ScreenContentLambda2(5, receiver)))
            }

            10 -> {
                (receiver as LockSettingsViewModelA).viewModelScope.launch(
                    block = LockAndGoCoroutine(receiver, null),
                )
            }

            // Kinds 12 and 11 appear out of numeric order, which has no effect because when
            // matches by value; each builds its destination from the lock in the current state.
            12 -> {
                val configuration = Screen.Cfa4100ButtonConfiguration(
                    (receiver as LockSettingsViewModel2).uiState.value.lock,
                )
                receiver.navigator.navigateTo(configuration)
            }

            11 -> {
                val tones = Screen.Cfa4100Tones(
                    (receiver as LockSettingsViewModel2).uiState.value.lock,
                )
                receiver.navigator.navigateTo(tones)
            }

            // Same quarter-hour conversion and range limit as kind 0, but read from
            // autoLockStartQuarterHours, with the result going to AutoLockTimeLambda variant 2.
            13 -> {
                val calibrationDoorBattery = (receiver as LockSettingsViewModel2).uiState.value
                    .calibrationState.autoLockStartQuarterHours
                val time =
                    LocalTime.ofSecondOfDay(
                        (calibrationDoorBattery.toLong() * 15L) * 60L,
                    )
                receiver.dialogManager.showTimePicker(
                    hours = time.hour,
                    minutes = time.minute,
                    onTimeSelected = AutoLockTimeLambda(receiver, 2),
                )
            }

            // Reads calibrationDoorBattery instead and answers through AutoLockTimeLambda variant
            // 1, so the two pickers write back through different callbacks.
            14 -> {
                val calibrationDoorBattery = (receiver as LockSettingsViewModel2).uiState.value
                    .calibrationState.calibrationDoorBattery
                val time =
                    LocalTime.ofSecondOfDay(
                        (calibrationDoorBattery.toLong() * 15L) * 60L,
                    )
                receiver.dialogManager.showTimePicker(
                    hours = time.hour,
                    minutes = time.minute,
                    onTimeSelected = AutoLockTimeLambda(receiver, 1),
                )
            }

            // Kinds 15 and 19 open bottom sheets that differ only in the CheckBatteryEffect
            // variant and composable key.
            15 -> {
                val calibrationDoorBattery = (receiver as LockSettingsViewModel2).dialogManager
                calibrationDoorBattery.showBottomSheet(true, composableLambdaInstance(-2097501613, true, CheckBatteryEffect(receiver, 0)))
            }

            16 -> {
                (receiver as LockSettingsViewModel2).viewModelScope.launch(
                    block = SaveAutoLockTimeEffect(receiver, null),
                )
            }

            17 -> {
                val calibrationDoorBattery = (receiver as LockSettingsViewModel2).uiState.value
                // When the lock is disconnected or still syncing, the action is refused: a dialog
                // with one button and no click handler is shown and nothing is launched.
                if (!calibrationDoorBattery.lock.isConnected || calibrationDoorBattery.lock.isSyncing) {
                    val fcm2Token = receiver.dialogManager
                    val title = Text.Resources(2131821644)
                    val message = Text.Resources(2131821645)
                    val primaryButtonText = Button2(
                        textRes = 2131820830,
                        onClick = null,
                    )
                    fcm2Token.showDialog(title, message, primaryButtonText)
                } else {
                    // Reached only when the snapshot shows the lock connected and not syncing.
                    receiver.viewModelScope.launch(
                        block = ConnectedActionCoroutine(receiver, null),
                    )
                }
            }

            18 -> {
                // Builds the same regular-mode scan destination as kind 6, from
                // LockSettingsViewModel2's state.
                val scan = Screen.QrScan(
                    xlUserSerial = (receiver as LockSettingsViewModel2).uiState.value.lock.xlUser.serial,
                    mode = QrScanMode.Regular,
                    doesTheUserOwnALock = receiver.uiState.value.lock.hasQrCodeAndIsOwner,
                    recalibrationLockSerial = null,
                )
                receiver.navigator.navigateTo(scan)
            }

            19 -> {
                val calibrationError = (receiver as LockSettingsViewModel2).dialogManager
                calibrationError.showBottomSheet(true, composableLambdaInstance(1848065007, true, CheckBatteryEffect(receiver, 1)))
            }

            20 -> {
                // Idle checks lock status, success leaves the screen, Recalibrating opens the
                // scanner, Pending does nothing, and any other value throws.
                val calibrationError = (receiver as RecalibrateViewModel2).uiState.value.calibrationError
                when {
                    calibrationError is Idle -> {
                        receiver.viewModelScope.launch(
                            block = CheckLockStatusCoroutine(receiver, null),
                        )
                    }

                    calibrationError is SuccessState -> {
                        receiver.navigator.navigateBack(null)
                    }

                    // Recalibrating is matched by equals rather than by type.
                    calibrationError == Recalibrating -> {
                        val fcm2Token = receiver.navigator
                        val stateFlow = receiver.uiState
                        val scan = Screen.QrScan(
                            xlUserSerial = stateFlow.value.lock.xlUser.serial,
                            mode = QrScanMode.Regular,
                            doesTheUserOwnALock = stateFlow.value.lock.hasQrCodeAndIsOwner,
                            recalibrationLockSerial = null,
                        )
                        fcm2Token.navigateTo(scan)
                    }

                    calibrationError !is Pending -> throw NoWhenBranchMatchedException()
                }
            }

            21 -> {
                (receiver as RecalibrateViewModel2).viewModelScope.launch(
                    block = RecalibrateStartCoroutine(receiver, null),
                )
            }

            // Kinds 23, 24 and 25 each launch one coroutine in LockSignalViewModel's scope;
            // nothing here guards against repeats, so each invocation starts a separate coroutine.
            23 -> {
                (receiver as LockSignalViewModel).viewModelScope.launch(
                    block = ToggleSignalCoroutine(receiver, null),
                )
            }

            // updateState runs before navigateBack, so the replaced state is already in place when
            // back navigation is issued.
            22 -> {
                (receiver as RecalibrateViewModel2).updateState(
                    newState = LockScreenState.copyWithDefaults(receiver.uiState.value, null, false, 7),
                )
                receiver.navigator.navigateBack(null)
            }

            24 -> {
                (receiver as LockSignalViewModel).viewModelScope.launch(
                    block = SaveKeyTonesCoroutine(receiver, null),
                )
            }

            25 -> {
                (receiver as LockSignalViewModel).viewModelScope.launch(
                    block = SendSignalCoroutine(receiver, null),
                )
            }

            // Kinds 26 and 27 show bottom sheets for LockViewModel that differ only in the
            // ControlScreenContent variant and composable key.
            26 -> {
                (receiver as LockViewModel).dialogManager.showBottomSheet(true, composableLambdaInstance(501259152, true, ControlScreenContent(receiver, 0)))
            }

            27 -> {
                (receiver as LockViewModel).dialogManager.showBottomSheet(true, composableLambdaInstance(356225751, true, ControlScreenContent(receiver, 1)))
            }

            28 -> {
                // Opens the tones configuration for the lock in LockAliasViewModel's current
                // state.
                val configuration = Screen.TonesConfiguration(
                    (receiver as LockAliasViewModel).uiState.value.lock,
                )
                receiver.navigator.navigateTo(configuration)
            }

            else -> {
                // Every kind without its own branch lands here and is treated as a
                // LockAliasViewModel action; a receiver of any other type throws
                // ClassCastException at the cast.
                val magnet = Screen.Fca4100MountMagnet(
                    (receiver as LockAliasViewModel).uiState.value.lock,
                )
                receiver.navigator.navigateTo(magnet)
            }
        }
    }
}
