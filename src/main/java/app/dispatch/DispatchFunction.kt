/*
 * Packs many small one-argument lambdas into one callable. caseId picks the body, captured is the
 * value that body closed over, and input is the argument passed at call time. Most branches treat
 * input as the current UI state and return an updated copy built from captured. Others run side
 * effects: popping or navigating, launching view-model coroutines, forwarding a selection,
 * reporting a scanned QR code, or drawing. The only state is the captured object, and each caseId
 * needs captured and input of the exact types its branch casts to, or the cast throws
 * ClassCastException.
 */
package app.dispatch

import accessory.ui2.LockState2
import androidx.compose.runtime.MutableIntState
import androidx.lifecycle.viewModelScope
import app.accessory.ui.AccessoryState
import app.accessory.user.MappingState
import app.calibration.ApplyIntSetting
import app.calibration.CalibrationAction
import app.calibration.LockSettingsViewModel
import app.calibration2.CalibrationState
import app.calibration2.HandsfreeCalibrationViewModel
import app.geofence2.GeofenceViewState
import app.lanlavel.setup.LanlaVelState2
import app.lanlavel.setup.PinEntryState
import app.keyless.KeylessState
import app.keyless.KeylessViewModel
import app.keypad.KeypadAccessoryState
import app.lock.smartx.SmartXState
import app.lock.ui4.DelayedActionCoroutine
import app.lock.ui4.Function2Holder
import app.lock.ui4.ToneSettingsViewModel
import app.lock.ui4.ToneState
import app.mapping.DataMappers
import app.navigation.PopExtras
import app.profile.ProfileState
import app.screen.accessory.FingerScannerState
import app.screen.accessory.LedColorsState
import app.screen.accessory.PrimaryLedColor
import app.screen.accessory.SecondaryLedColor
import app.screen.accessory.TertiaryLedColor
import androidx.navigation.NavController
import androidx.compose.ui.graphics.drawscope.ContentDrawScope
import collections.CollectionUtils
import collections.ListUtils
import com.bravenex.ralsarix.core.database.entity.GeofenceEntity
import com.bravenex.ralsarix.core.database.entity.LanlaVelPinMappingEntity
import com.bravenex.ralsarix.core.database.entity.ScheduleEntity
import com.bravenex.ralsarix.core.dto.accessory.Accessory
import com.bravenex.ralsarix.core.dto.accessory.FingerScanner
import com.bravenex.ralsarix.core.dto.accessory.HandTransmitter
import com.bravenex.ralsarix.core.dto.accessory.Keypad
import com.bravenex.ralsarix.core.dto.lock.LanlaVelDto
import com.bravenex.ralsarix.core.dto.lock.SmartXDto
import com.bravenex.ralsarix.navigation.Screen
import com.bravenex.ralsarix.screen.access.share.ShareAccessViewModel2
import com.bravenex.ralsarix.screen.settings.device.accessory.scanner.ScannerNavigationViewModel
import com.bravenex.ralsarix.screen.settings.device.accessory.user.FingerprintUsersViewModel
import com.bravenex.xlockprotocol.dto.AcousticSignal
import com.bravenex.xlockprotocol.dto.XLBatteryFlag
import com.bravenex.xlockprotocol.dto.XLBatteryFlags
import app.qrscan.QrImageAnalyzer
import coroutines.Launcher
import effects.DisposeAction
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.LayoutCoordinates
import lockaccess.AccessUserScheduleViewModel
import timber.log.Timber
import java.util.concurrent.ExecutorService

class DispatchFunction(
    val caseId: Int,
    val captured: Any?,
) : (Any?) -> Any? {
    /**
     * Every branch returns a value: a new state object, a string, a DisposeAction, or Unit for
     * side-effect branches. caseIds without their own branch, such as 15, 16 and 25, fall through
     * to the else branch.
     */
    override fun invoke(input: Any?): Any? {
        when (caseId) {
            1 -> {
                val navController = input as NavController
                // A null PopExtras means a plain single-entry pop. Otherwise entries are popped
                // back to popExtras.route, and that entry is also removed when inclusive is true.
                val popExtras = captured as PopExtras?
                if (popExtras != null) {
                    navController.popBackStack(popExtras.route, popExtras.inclusive)
                    return Unit
                }
                navController.popBackStack()
                return Unit
            }
            // Returns a copy of the current accessory state that holds the captured Accessory,
            // with the other listed fields reset to null or false.
            2 -> return AccessoryState.copy(
                input as AccessoryState,
                captured as Accessory,
                null,
                null,
                false,
                false,
                null,
                null,
                false,
                254,
            )
            // Returns a copy of the current lock state that holds the captured HandTransmitter.
            3 -> return LockState2.copy(
                input as LockState2,
                captured as HandTransmitter,
                null,
                null,
                6,
            )
            // Ignores input and builds a fresh state from the captured keypad.
            4 -> {
                val keypad = captured as Keypad
                return KeypadAccessoryState(keypad)
            }
            // Ignores input and builds a fresh state from the captured finger scanner.
            5 -> {
                val scanner = captured as FingerScanner
                return FingerScannerState(scanner)
            }
            // Returns a fresh state that lists the primary, secondary and tertiary LED colors in
            // that order; input is ignored.
            6 -> {
                val viewModel = captured as ScannerNavigationViewModel
                val current = viewModel.state.value as LedColorsState
                val ledColors = ListUtils.of(PrimaryLedColor, SecondaryLedColor, TertiaryLedColor)
                return LedColorsState(ledColors)
            }
            7 -> {
                // The marking flag is flipped from the view model's current state, not from input,
                // and the result is a copy of input. For example, if the view model shows marking
                // as true, the returned copy has false.
                val state = input as MappingState
                val viewModel = captured as FingerprintUsersViewModel
                val current = viewModel.state.value as MappingState
                val markingKey = !current.isMarking
                return MappingState.copy(state, null, markingKey, 1)
            }
            8 -> {
                val value = input as Int
                val viewModel = captured as LockSettingsViewModel
                // Starts ApplyIntSetting in viewModelScope with the new value and a
                // CalibrationAction bound to the view model, then returns at once. The setting is
                // applied asynchronously, and the scope ties its lifetime to the view model.
                val updateFields = CalibrationAction(viewModel, 6)
                Launcher.launch(viewModel.viewModelScope, null, ApplyIntSetting(viewModel, value, updateFields, null), 3)
                return Unit
            }
            9 -> {
                val value = input as Int
                val viewModel = captured as ToneSettingsViewModel
                // Follows the same pattern for tone settings: DelayedActionCoroutine gets the
                // value, the view model and a Function2Holder bound to it, and runs in
                // viewModelScope after this call returns.
                val emitValue = Function2Holder(viewModel, 1)
                Launcher.launch(viewModel.viewModelScope, null, DelayedActionCoroutine(value, viewModel, emitValue, null), 3)
                return Unit
            }
            10 -> {
                // Keeps the lock DTO from the current state and replaces only the acoustic signal.
                val state = input as ToneState
                val lockDto = state.lockDto
                val acousticSignal = captured as AcousticSignal
                return ToneState(lockDto, acousticSignal)
            }
            11 -> {
                val flag = input as XLBatteryFlag
                // For example, bits 10 formats as 0x0a, which gives the flag's string form
                // followed by (0x0a). Values above 255 keep all their hex digits, because %02x
                // only pads.
                val hex = String.format("0x%02x", (captured as XLBatteryFlags).bits)
                return "$flag($hex)"
            }
            12 -> {
                var item: Any? = null
                var qrCode: String? = null
                // Only the first recognized string is used. An empty list or a null first element
                // leaves item null, so nothing is logged or reported.
                val code = CollectionUtils.firstOrNull(input as List<*>) as CharSequence?
                if (code != null) {
                    qrCode = code.toString()
                    item = qrCode
                }
                if (item != null) {
                    val tree = Timber.Forest
                    // Timber's tag applies only to the next log call, so it has to come before d.
                    tree.tag("QrImageAnalyzer")
                    tree.d("Recognized QR code $qrCode")
                    val analyzer = captured as QrImageAnalyzer
                    // analyzer.isScanning is set to false before onQrCode receives the code.
                    analyzer.isScanning = false
                    (analyzer.onQrCode as (String) -> Unit).invoke(item as String)
                }
                return Unit
            }
            13 -> {
                val service = captured as ExecutorService
                // Returns a DisposeAction that wraps the executor instead of acting on it now.
                return DisposeAction(8, service)
            }
            14 -> {
                (captured as () -> Unit).invoke()
                return Unit
            }
            // The fourth argument is true exactly when a PIN mapping entity was captured; a null
            // capture gives false.
            17 -> return PinEntryState.copy(
                input as PinEntryState,
                null,
                null,
                false,
                captured as LanlaVelPinMappingEntity? != null,
                15,
            )
            18 -> {
                val state = input as LanlaVelState2
                // Only lanlaVelDto changes; every other field comes from the input state.
                return state.copy(lanlaVelDto = captured as LanlaVelDto)
            }
            19 -> {
                val dto = captured as SmartXDto
                // Builds a fresh state from the captured DTO and ignores input.
                return SmartXState(dto)
            }
            20 -> {
                val entity = captured as GeofenceEntity
                // The captured geofence entity fills two positions of the copy.
                return GeofenceViewState.copy(input as GeofenceViewState, null, entity, entity, null, false, 41)
            }
            21 -> {
                // The measured width is written into the captured MutableIntState, so composables
                // that read it recompose when it changes.
                val layout = input as LayoutCoordinates
                // the upper 32 bits of the packed size hold the width
                val width = ((layout.size() shr 32).toInt())
                (captured as MutableIntState).intValue = width
                return Unit
            }
            22 -> {
                val state = input as CalibrationState
                val viewModel = captured as HandsfreeCalibrationViewModel
                val coverageInfo = viewModel.coverage
                val positions = coverageInfo.positions
                val size = positions.size
                // Progress is covered positions over total positions; for example, 3 of 4 gives
                // 0.75. An empty position list gives 0, because dividing by zero in floating point
                // would give NaN or Infinity.
                val progress = if (size == 0) {
                    0.0f
                } else {
                    (coverageInfo.covered.toDouble() / positions.size).toFloat()
                }
                return CalibrationState.copy(state, null, progress, false, null, 13)
            }
            23 -> {
                val viewModel = captured as ShareAccessViewModel2
                val locationId = viewModel.lockSession.locationId()
                val deviceAddress = viewModel.lockSession.lockId()
                // The lock id and location id come from the view model's lock session. Navigation
                // receives a PopExtras built from the DeviceDetails class and false, which is the
                // same type the pop branch reads route and inclusive from.
                val navigateTo = Screen.BordoFingerprintListAdmin(deviceAddress, locationId)
                val deviceDetails = Screen.DeviceDetails::class
                val navOptions = PopExtras(deviceDetails, false)
                viewModel.navigator.navigate(navigateTo, navOptions)
                return Unit
            }
            24 -> {
                val state = input as KeylessState
                val coverageInfo = (captured as KeylessViewModel).coverage
                val positions = coverageInfo.positions
                val size = positions.size
                val progress = if (size == 0) {
                    0.0f
                } else {
                    (coverageInfo.covered.toDouble() / positions.size).toFloat()
                }
                // Uses the same coverage ratio as the calibration branch, with the third argument
                // set to 0.
                return KeylessState.copy(state, null, progress, 0.0f, 5)
            }
            26 -> {
                val entity = input as ScheduleEntity
                (captured as AccessUserScheduleViewModel).selectSchedule(entity)
                return Unit
            }
            else -> {
                val scope = input as ContentDrawScope
                // drawContent runs first so the gradient is painted over the content, not under
                // it. When improveContrast is false, the content is drawn unchanged.
                scope.drawContent()
                val profileState = captured as ProfileState
                val isHighContrast = profileState.improveContrast
                if (isHighContrast) {
                    val brush = Brush.verticalGradient(
                        listOf(
                            Color(0, 30, 45, 0),
                            Color(4278197816L),
                        ),
                    )
                    // Covers the whole draw area with the gradient at half opacity.
                    scope.drawRect(brush, alpha = 0.5f)
                }
                return Unit
            }
        }
    }
}
