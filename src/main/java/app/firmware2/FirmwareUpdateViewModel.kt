package app.firmware2

import app.device2.LockComponentBase
import app.lanlavel.state.LanlaVelSetupState
import app.navigation.ScreenNavigator
import com.bravenex.ralsarix.core.database.entity.DeviceEntity
import com.bravenex.ralsarix.core.dto.ComponentsCheckResult
import com.bravenex.xlock.dto.DisconnectedState
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch

/**
 * A lock component for the lock's firmware: it tells the user of an update (DetachedCompanion),
 * either by opening the update screen or, inside an activation wizard, by leaving the notice on
 * [appResultHolder]; the accessories' counterpart is app.app.firmware.FirmwareUpdater.
 */
open class FirmwareUpdateViewModel(
    val appNavigator: ScreenNavigator,
    val appResultHolder: LanlaVelSetupState,
) : LockComponentBase(1) {

    /** Firmware jobs started for the current connection; a disconnect drops them. */
    val pendingJobs = ArrayList<Job>()

    /**
     * Offers the update of [device] with the components that [result] found newer, as the firmware check
     * (firmware.ControllerImpl's prompt) calls it: DetachedCompanion opens the update screen, or keeps
     * the notice on [appResultHolder] while an activation wizard runs.
     */
    suspend fun ScreenNavigator.openFirmwareUpdate(device: DeviceEntity, result: ComponentsCheckResult.UpdateAvailable) =
        DetachedCompanion(this@FirmwareUpdateViewModel, device, result)()

    override fun onReady() {
        scope.launch {
            lockConnection.connectionState.collect { state ->
                if (state is DisconnectedState) pendingJobs.clear()
            }
        }
    }
}
