/*
 * Packs many small UI callbacks into one zero-argument function object. Each instance holds three
 * untyped slots (source, context, target) and a caseIndex that picks the branch of invoke to run
 * and the types its slots are cast to. The caller must place objects of the types that branch
 * expects in the matching slots, or invoke throws ClassCastException. Branches typically run a
 * callback, navigate, or start a coroutine, and often clear a MutableState flag or a UiStateHolder
 * field. Branches 13, 19 and 21 return a value; every other branch returns Unit.
 */
package app.taldezo

import app.coroutines.CoroutineLaunchCalls
import androidx.compose.ui.unit.dp
import kotlinx.coroutines.CoroutineScope
import android.bluetooth.le.BluetoothLeScanner
import android.content.Context
import android.os.Build
import androidx.compose.runtime.MutableIntState
import androidx.compose.runtime.MutableState
import androidx.lifecycle.viewModelScope
import app.access.AccessActivateState
import app.access.AccessActivateViewModel
import app.access.PairInvitationContinuation
import app.ble.BleScanCallback
import app.ble.BluetoothStateReceiver
import app.bridge.admin.NavEntry
import app.bridge.admin.PendingResultNone
import com.bravenex.ralsarix.camera.PtzAction as RecordMode
import app.content.ContentEntry
import app.content.ContentHost
import app.abus.ui2.DeviceSettingsViewModel
import app.abus.ui2.RenameLock
import app.geofence2.GeofenceViewModel
import timber.log.Timber
import app.navigation.ScreenNavigator
import app.recalibrate.MountChoice
import app.ui2.SettingsEditLambda
import app.tutorial.ConditionalAnimationPlayer
import app.ui.screens.UpdatePhase
import app.ui.screens2.hasPermission
import app.windowsize.WindowSize
import com.bravenex.ralsarix.dialog.util.Button2
import com.bravenex.ralsarix.manager.DialogContent
import com.bravenex.ralsarix.manager.DialogData
import com.bravenex.ralsarix.manager.PendingAction
import com.bravenex.ralsarix.manager.TimedAction
import com.bravenex.ralsarix.manager.UiStateHolder
import com.bravenex.ralsarix.navigation.Screen
import com.bravenex.ralsarix.screen.login.TwoFactorAuthConfig
import com.bravenex.ralsarix.screen.settings.device.geofence.SaveGeofenceContinuation
import com.bravenex.ralsarix.screen.wizard.WizardStartViewModel
import com.bravenex.ralsarix.screen.wizard.info.EnsureMountedViewModel
import com.bravenex.ralsarix.ui.view.picker.TimePicker
import com.bravenex.xlock.dto.LockState
import com.bravenex.xlockprotocol.dto.XLProduct
import com.bravenex.xlockprotocol.dto.XLSerial
import androidx.compose.ui.platform.SoftwareKeyboardController
import kotlin.jvm.internal.Ref
import androidx.compose.material3.DatePickerState
import schedule.SaveScheduleAction
import schedule.ScheduleViewModel

/**
 * The slots mean nothing without caseIndex. Any index not matched below, including negative values
 * and values above 26, falls through to the Bluetooth-enable branch at the end of invoke.
 */
class ActionLambda(
    @JvmField val source: Any?,
    @JvmField val context: Any?,
    @JvmField val target: Any?,
    @JvmField val caseIndex: Int,
) : () -> Any? {
    /**
     * Builds the step-forward action of case 24. The list goes in source, the index holder in
     * context and the flag in target, matching the casts in that branch.
     */
    constructor(state: MutableState<Boolean>, list: List<*>, index: MutableIntState) : this(
        list, index, state, 24
    )

    override fun invoke(): Any? {
        when (caseIndex) {
            0 -> {
                // Cases 0, 1 and 2 share one rule. For a Cylinder product they only set the flag
                // in target to true. Otherwise cases 0 and 1 navigate to Home through two
                // different view models, and case 2 calls proceed on EnsureMountedViewModel.
                if ((source as XLProduct) == XLProduct.Cylinder) {
                    (target as MutableState<Boolean>).value = true
                } else {
                    val taldeZoViewModel = context as TaldeZoViewModel
                    taldeZoViewModel.appNavigator.navigate(Screen.Home)
                }
                return Unit
            }

            1 -> {
                if ((source as XLProduct) == XLProduct.Cylinder) {
                    (target as MutableState<Boolean>).value = true
                } else {
                    val proceedViewModel = context as ProceedViewModel
                    proceedViewModel.appNavigator.navigate(Screen.Home)
                }
                return Unit
            }

            2 -> {
                if ((source as XLProduct) == XLProduct.Cylinder) {
                    (target as MutableState<Boolean>).value = true
                } else {
                    (context as EnsureMountedViewModel).proceed()
                }
                return Unit
            }

            // Requests Bluetooth enabling through the receiver with the given Context, then sets
            // the flag in target to false.
            3 -> {
                (source as BluetoothStateReceiver).requestEnable(context as Context)
                (target as MutableState<Boolean>).value = false
                return Unit
            }

            // The button's click handler is optional and is skipped when null, but the sheet state
            // is cleared either way. Cases 5 and 8 follow the same order for alert and snackbar
            // state.
            4 -> {
                (source as Button2).onClick?.invoke(context as Context)
                (target as UiStateHolder).setSheetState(null)
                return Unit
            }

            5 -> {
                (source as DialogData).style.onClick?.invoke(context as Context)
                (target as UiStateHolder).alertState.value = null
                return Unit
            }

            6 -> {
                // selectedDateMillis is null when no date is selected. In that case the callback
                // is skipped, but errorState is still cleared.
                val selectedMillis = (source as DatePickerState).selectedDateMillis
                if (selectedMillis != null) {
                    (target as TimedAction).callback.invoke(selectedMillis.toLong())
                }
                (context as UiStateHolder).errorState.value = null
                return Unit
            }

            7 -> {
                val action = (source as PendingAction).action
                // For example, wheel position 3 reaches the action as minute 45. After the action
                // runs, confirmState is cleared.
                val picker = context as TimePicker
                // The minute wheel is in quarter-hour steps
                action.invoke(picker.hour, picker.minute * 15)
                (target as UiStateHolder).confirmState.value = null
                return Unit
            }

            8 -> {
                (source as DialogContent).style.onClick?.invoke(context as Context)
                (target as UiStateHolder).snackbarState.value = null
                return Unit
            }

            9 -> {
                // Unlocked runs the callback in context; every other LockState runs the one in
                // target.
                val lockState = source as LockState
                if (lockState == LockState.Unlocked) {
                    (context as () -> Any?).invoke()
                } else {
                    (target as () -> Any?).invoke()
                }
                return Unit
            }

            10 -> {
                // Default passes both the email and the validation code to the two-argument
                // callback in context. AfterPasswordReset passes only the email to the
                // one-argument callback in target. Any other subtype throws
                // NoWhenBranchMatchedException.
                val twoFactorAuthConfig = source as TwoFactorAuthConfig
                if (twoFactorAuthConfig is TwoFactorAuthConfig.Default) {
                    val mail = twoFactorAuthConfig.email
                    val validationCode = twoFactorAuthConfig.validationCode
                    (context as (Any?, Any?) -> Any?).invoke(mail, validationCode)
                } else {
                    if (twoFactorAuthConfig !is TwoFactorAuthConfig.AfterPasswordReset) {
                        throw NoWhenBranchMatchedException()
                    }
                    val mail = twoFactorAuthConfig.email
                    (target as (Any?) -> Any?).invoke(mail)
                }
                return Unit
            }

            11 -> {
                // Logs each entry of the list, turned to text by SettingsEditLambda(9), under the
                // BleScanner tag. It then stops the scan. stopScan identifies the scan by its
                // callback object, so target must be the same BleScanCallback instance that
                // started it.
                val logger = Timber.Forest
                logger.tag("BleScanner")
                logger.d(
                    "Stopping BLE scan " + (source as ArrayList<*>).joinToString(
                        transform = { SettingsEditLambda(9)(it) as CharSequence }
                    )
                )
                (context as BluetoothLeScanner).stopScan(target as BleScanCallback)
                return Unit
            }

            12 -> {
                val product = source as XLProduct
                val isSmartX = product is XLProduct.SmartX6000A || product is XLProduct.SmartX6000AFP ||
                    product is XLProduct.SmartX6500A
                // && binds tighter than ||. A MobileSector product that is none of the three
                // SmartX models sets the flag, and so does Everox whatever isSmartX is. Every
                // other product runs the callback in context.
                if (product is XLProduct.MobileSector && !isSmartX || product == XLProduct.Everox) {
                    (target as MutableState<Boolean>).value = true
                } else {
                    (context as () -> Any?).invoke()
                }
                return Unit
            }

            13 -> {
                // Branches on the enum's position, not its identity. Ordinal 0 sets the flag, 1
                // does nothing, 2 runs the callback, and any later constant throws. Reordering
                // UpdatePhase therefore changes which action runs.
                when ((source as UpdatePhase).ordinal) {
                    0 -> {
                        (target as MutableState<Boolean>).value = true
                    }

                    1 -> {}
                    2 -> {
                        (context as () -> Any?).invoke()
                    }

                    else -> {
                        throw NoWhenBranchMatchedException()
                    }
                }
                // Unlike the other action branches, this one returns true rather than Unit.
                return true
            }

            14 -> {
                (target as MutableState<Boolean>).value = false
                val keyboardController = source as SoftwareKeyboardController?
                if (keyboardController != null) {
                    (keyboardController as SoftwareKeyboardController).hide()
                }
                val deviceSettingsViewModel = context as DeviceSettingsViewModel
                // The flag is cleared before RenameLock starts in the view model's scope. That
                // coroutine outlives this callback but is cancelled when the view model is
                // cleared.
                CoroutineLaunchCalls.start(
                    deviceSettingsViewModel.viewModelScope, null, RenameLock(deviceSettingsViewModel, true, null), 3
                )
                return Unit
            }

            15 -> {
                val choiceRef = source as Ref.ObjectRef<*>
                // The selection is a MutableState wrapped in an ObjectRef. Mount runs context,
                // Skip runs target, and any other value runs nothing.
                if ((choiceRef.element as MutableState<*>).value == MountChoice.Mount) {
                    (context as () -> Any?).invoke()
                } else if ((choiceRef.element as MutableState<*>).value == MountChoice.Skip) {
                    (target as () -> Any?).invoke()
                }
                return Unit
            }

            16 -> {
                val keyboardController = source as SoftwareKeyboardController?
                if (keyboardController != null) {
                    (keyboardController as SoftwareKeyboardController).hide()
                }
                val geofenceViewModel = context as GeofenceViewModel
                // Unlike case 14, the flag here is cleared only after the save coroutine has been
                // handed off.
                CoroutineLaunchCalls.start(
                    geofenceViewModel.viewModelScope, null, SaveGeofenceContinuation(geofenceViewModel, true, null), 3
                )
                (target as MutableState<Boolean>).value = false
                return Unit
            }

            17 -> {
                val accessActivateViewModel = source as AccessActivateViewModel
                // Nothing happens while the current state carries an error. For a Cfw4100 device,
                // the pairing job is started and kept in uiState, and the null check stops a
                // repeated call from starting a second one. For any other product, the permission
                // launcher in context is launched with the array in target.
                if ((accessActivateViewModel.stateFlow.value as AccessActivateState).error == null) {
                    if (XLSerial.resolveProduct(accessActivateViewModel.deviceId) == XLProduct.Cfw4100) {
                        // Start pairing only once
                        if (accessActivateViewModel.uiState == null) {
                            accessActivateViewModel.uiState = CoroutineLaunchCalls.start(
                                accessActivateViewModel.viewModelScope, null,
                                PairInvitationContinuation(accessActivateViewModel, null), 3
                            )
                        }
                    } else {
                        (context as androidx.activity.compose.ManagedActivityResultLauncher<Array<String>, *>).launch(target as Array<String>)
                    }
                }
                return Unit
            }

            // Runs the callback in source first, then passes target to the one-argument callback
            // in context.
            18 -> {
                (source as () -> Any?).invoke()
                (context as (Any?) -> Any?).invoke(target)
                return Unit
            }

            19 -> {
                val host = source as ContentHost
                val callback = context as (Any?, Any?) -> Any?
                val value = target
                // Builds and returns a ContentEntry from the host's config, the callback and the
                // value instead of performing an action.
                return ContentEntry(host.config, callback, value)
            }

            20 -> {
                val keyboardController = source as SoftwareKeyboardController?
                if (keyboardController != null) {
                    (keyboardController as SoftwareKeyboardController).hide()
                }
                val scheduleViewModel = context as ScheduleViewModel
                // Same order as case 16: hide the keyboard, start SaveScheduleAction, then clear
                // the flag.
                CoroutineLaunchCalls.start(scheduleViewModel.viewModelScope, null, SaveScheduleAction(scheduleViewModel, null), 3)
                (target as MutableState<Boolean>).value = false
                return Unit
            }

            21 -> {
                // Height is 270 dp plus the top inset, both in pixels. At density 2 with a 48 px
                // inset, that is 540 + 48 = 588 px.
                val height = with(source as androidx.compose.ui.unit.Density) { 270.dp.toPx() + (target as androidx.compose.foundation.layout.WindowInsets).getTop(this) }
                // Returns the screen width over that height. With the numbers above, a screen 1080
                // px wide gives 1080 / 588 ≈ 1.84.
                return (context as WindowSize).screenWidthPx / height
            }

            22 -> {
                (target as MutableState<Boolean>).value = false
                val navEntry = source as NavEntry
                // The flag is cleared and the entry's route is set to PendingResultNone before
                // navigate is called with null.
                navEntry.route = PendingResultNone
                (context as ScreenNavigator).navigate(null)
                return Unit
            }

            23 -> {
                val animatable = target as com.airbnb.lottie.compose.LottieAnimatable
                val composition = context as androidx.compose.runtime.State<com.airbnb.lottie.LottieComposition?>
                // The coroutine runs in the scope supplied in source, not in a view model scope,
                // so it ends with that scope.
                CoroutineLaunchCalls.start(source as CoroutineScope, null, ConditionalAnimationPlayer(composition, animatable, null), 3)
                return Unit
            }

            24 -> {
                (target as MutableState<Boolean>).value = false
                val list = source as List<*>
                val index = context as MutableIntState
                // Advances by one but never past the last item. Index 1 in a list of 4 becomes 2,
                // while index 3 stays 3. For an empty list, last is -1, so the index is set to -1.
                val next = index.intValue + 1
                val last = list.size - 1
                index.intValue = if (next > last) last else next
                return Unit
            }

            25 -> {
                // Swipe speed and dominant axis decide the pan/tilt direction
                val elapsedMillis = (System.nanoTime() - (source as Ref.LongRef).element) / 1000000
                val dragOffset = context as Ref.LongRef
                // Offset's packed long keeps x in the upper 32 bits and y in the lower 32, which
                // is why the bits are split below. Speed is in pixels per millisecond. A 300 px
                // drag over 200 ms gives 1.5 and fires, while 150 px over 200 ms gives 0.75 and
                // does nothing.
                val speed = androidx.compose.ui.geometry.Offset(dragOffset.element).getDistance() / elapsedMillis
                val horizontal = Math.abs(Float.fromBits((dragOffset.element shr 32).toInt())) >
                    Math.abs(Float.fromBits((dragOffset.element and 0xffffffffL).toInt()))
                // When |x| exceeds |y|, a positive x pans left and a negative x pans right.
                // Otherwise a positive y tilts up, and zero or a negative y tilts down.
                if (speed > 1.0f) {
                    val onMove = target as (Any?) -> Any?
                    if (horizontal) {
                        if (Float.fromBits((dragOffset.element shr 32).toInt()) > 0.0f) {
                            onMove.invoke(RecordMode.PanLeft)
                        } else {
                            onMove.invoke(RecordMode.PanRight)
                        }
                    } else if (Float.fromBits((dragOffset.element and 0xffffffffL).toInt()) > 0.0f) {
                        onMove.invoke(RecordMode.TiltUp)
                    } else {
                        onMove.invoke(RecordMode.TiltDown)
                    }
                }
                return Unit
            }

            26 -> {
                val state = target as MutableState<Boolean?>
                // The nullable state has three outcomes: true runs source, false runs context, and
                // null runs nothing.
                if (state.value == true) {
                    (source as () -> Any?).invoke()
                } else if (state.value == false) {
                    (context as () -> Any?).invoke()
                }
                return Unit
            }

            else -> {
                val sdkInt = Build.VERSION.SDK_INT
                val wizardStartViewModel = context as WizardStartViewModel
                val appContext = source as Context
                val bluetoothManager = wizardStartViewModel.bluetoothManager
                // From API 31, enabling Bluetooth needs the BLUETOOTH_CONNECT runtime permission.
                // When it is missing, the launcher in target requests it instead of enabling.
                // Below 31, enabling is requested directly.
                if (sdkInt >= 31) {
                    if (hasPermission(appContext, "android.permission.BLUETOOTH_CONNECT")) {
                        bluetoothManager.requestEnable(appContext)
                    } else {
                        (target as androidx.activity.compose.ManagedActivityResultLauncher<String, *>).launch("android.permission.BLUETOOTH_CONNECT")
                    }
                } else {
                    bluetoothManager.requestEnable(appContext)
                }
                return Unit
            }
        }
    }
}
