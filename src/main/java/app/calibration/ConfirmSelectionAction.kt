package app.calibration

import androidx.compose.runtime.MutableState
import androidx.lifecycle.viewModelScope
import com.bravenex.xlockprotocol.dto.AcousticSignal
import com.bravenex.xlockprotocol.dto.DoorLatchTorque
import com.bravenex.xlockprotocol.dto.DrivewayConfiguration
import com.bravenex.xlockprotocol.dto.DrivingSpeed
import kotlinx.coroutines.launch

/**
 * The close button of a lock setting's option sheet ([OptionSheetContent]): writes the option picked
 * in [selectedState] to the lock, by [kind] 0 the driving speed, 1 the driveway configuration, 2 the
 * acoustic signal, otherwise the door latch torque, and closes the sheet ([CalibrationAction]) once
 * the lock took it; on a failure the sheet stays open behind the error.
 */
internal class ConfirmSelectionAction(
    private val viewModel: LockSettingsViewModel,
    private val selectedState: MutableState<Any?>,
    private val kind: Int,
) : () -> Unit {

    override fun invoke() {
        val close: () -> Unit = { CalibrationAction(viewModel, kind + 1).invoke() }
        val selected = selectedState.value
        viewModel.viewModelScope.launch {
            when (kind) {
                0 -> viewModel.setDrivingSpeedJob(selected as DrivingSpeed, close)
                1 -> ApplyDrivewayConfiguration(viewModel, selected as DrivewayConfiguration, close)(this)
                2 -> viewModel.setAcousticSignalJob(selected as AcousticSignal, close)
                else -> viewModel.setDoorLatchTorqueJob(selected as DoorLatchTorque, close)
            }
        }
    }
}
