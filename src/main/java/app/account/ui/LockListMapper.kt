/*
 * Takes a new lock list and stores it in the view model's lockState. It then builds one
 * LockItemData per lock and splits the cells across two state holders: SmartX, Splice and Everox
 * locks go to cameraStatusState, and all other locks go to cameraState. Both lists keep the input
 * order.
 */
package app.account.ui

import com.bravenex.ralsarix.core.dto.lock.EveroxDto
import com.bravenex.ralsarix.core.dto.lock.Fca4100Dto
import com.bravenex.ralsarix.core.dto.lock.LockDto
import com.bravenex.ralsarix.core.dto.lock.SmartXDto
import com.bravenex.ralsarix.core.dto.lock.SpliceDto
import java.util.ArrayList

class LockListMapper(
    private val viewModel: DeviceListViewModel,
) : suspend (List<LockDto>) -> Unit {
    override suspend fun invoke(list: List<LockDto>) {
        viewModel.updateState(viewModel.lockState.value.copy(locks = list))
        // Presized to the lock count, because exactly one cell is added per lock.
        val cells = ArrayList<LockItemData>(list.size)
        for (lock in list) {
            // isTilted is read only from Fca4100Dto and is false for every other lock type; the
            // mobile flag set here decides the split below.
            cells += LockItemData(
                isAlarm = lock.isAlarming,
                isConnected = lock.isConnected,
                lockState = lock.fusedLockState,
                name = lock.name,
                id = lock.id,
                serial = lock.xlUser.serial,
                lastAppSyncAt = lock.lastSyncTime,
                canBeControlledByBridge = lock.canBeControlledByBridge,
                isTilted = (lock as? Fca4100Dto)?.isTilted ?: false,
                isMobileLock = lock is SmartXDto || lock is SpliceDto || lock is EveroxDto,
                bleSignalStrengthToBridge = lock.bleSignalStrengthToBridge,
            )
        }
        // The two filters use opposite tests on isMobileLock, so each cell lands in exactly one of
        // the two lists.
        viewModel.cameraState.value = cells.filter { !it.isMobileLock }
        viewModel.cameraStatusState.value = cells.filter { it.isMobileLock }
    }
}
