package callbacks

import androidx.lifecycle.viewModelScope
import androidx.room.util.performSuspending
import app.abus.ui2.DeviceSettingsViewModel
import app.abus.ui2.UpdateTrackingMode
import app.abus.ui2.refreshBatteryOptimizationCoroutine
import app.abus.ui2.updateAlarmSensitivity
import app.abus.ui2.updateKeylessThreshold
import app.database.dao.LockSettingWriter
import com.bravenex.ralsarix.core.database.entity.GeofenceEntity
import com.bravenex.ralsarix.core.dto.AlarmSensitivity
import com.bravenex.ralsarix.navigation.Screen
import com.bravenex.xlockprotocol.dto.XLTrackingMode
import kotlinx.coroutines.launch

/**
 * Bound one-argument function reference of the lock settings screen (LockSettingsScreenKt): its
 * [invoke] runs the DeviceSettingsViewModel action selected by [actionIndex] with the value the
 * settings content hands in. The name and signature only describe the referenced method.
 */
class ScreenArgActionReference(
    arity: Int,
    receiver: Any?,
    owner: Class<*>,
    name: String,
    signature: String,
    flags: Int,
    val actionIndex: Int
) : kotlin.jvm.internal.FunctionReferenceImpl(arity, receiver, owner, name, signature, flags), Function1<Any?, Any?> {

    override fun invoke(value: Any?): Any? {
        val vm = receiver as DeviceSettingsViewModel
        when (actionIndex) {
            // onKeylessSwitched: the lock's keyless flag is stored, and switching it on asks about
            // battery optimisation when the app is not exempt.
            3 -> vm.viewModelScope.launch { refreshBatteryOptimizationCoroutine(vm, value as Boolean) }
            // rssiThresholdChanged
            4 -> vm.viewModelScope.launch { vm.updateKeylessThreshold((value as Number).toFloat()) }
            // onGeofenceClicked: the geofence opens for editing.
            5 -> vm.appNavigator.navigateTo(Screen.Geofence(vm.state.value.lockDto, value as GeofenceEntity))
            // onNewSensitivityValue: 1 is Low, 2 Medium, any other value High.
            6 -> {
                val sensitivity = when ((value as Number).toInt()) {
                    1 -> AlarmSensitivity.Low
                    2 -> AlarmSensitivity.Medium
                    else -> AlarmSensitivity.High
                }
                vm.viewModelScope.launch { vm.updateAlarmSensitivity(sensitivity) }
            }
            // onTrackingModeSelected: geofence tracking on a lock without a geofence first creates
            // one; the mode is kept and applied once it is created (DeviceSettingsActions kind 1).
            7 -> {
                val mode = value as XLTrackingMode
                if (mode == XLTrackingMode.Geofence && vm.state.value.geofences.isEmpty()) {
                    vm.trackingMode = mode
                    vm.appNavigator.navigateTo(Screen.Geofence(vm.state.value.lockDto, null))
                } else {
                    vm.viewModelScope.launch(block = UpdateTrackingMode(vm, mode, null))
                }
            }
            // onBridgeTwoStepChanged: stored on the lock's row, which the screen observes.
            8 -> vm.viewModelScope.launch {
                performSuspending(vm.deviceDao.database, false, true, LockSettingWriter(value as Boolean, vm.state.value.lockDto.id, 6))
            }
            // lockNameEntered
            else -> vm.setState(vm.state.value.copy(lockName = value as String))
        }
        return Unit
    }
}
