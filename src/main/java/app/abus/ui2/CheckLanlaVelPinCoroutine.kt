/*
 * Reads the stored PIN mapping for the current lock from the controller's database in a suspending
 * Room read. When a mapping exists, it copies the PIN into the screen state as lanlaVelCode.
 */
package app.abus.ui2

import app.accessory.sync2.LockPinMappingManager
import com.bravenex.ralsarix.core.database.entity.LanlaVelPinMappingEntity
import androidx.room.util.performSuspending
import app.database.dao.LockAccessQueries

suspend fun checkLanlaVelPinCoroutine(viewModel: DeviceSettingsViewModel) {

    val id = viewModel.currentState.lockDto.id
    val controller = viewModel.lockControllerFactory.getController(id)
    // Other controllers have no pin mapping, so lanlaVelCode stays as it is.
    if (controller !is LockPinMappingManager) {
        return
    }

    val orgId = viewModel.currentState.lockDto.xlUser.id
    val reader = LockAccessQueries(controller.lockId, orgId, 4)
    val result = performSuspending(
        controller.lanlaVelPinMappingDao.database,
        true,
        false,
        reader
    ) as LanlaVelPinMappingEntity?
    if (result != null) {
        val pin = result.pin
        var index = 0
        // A PIN that contains any '*' is not copied: for "12*4" the loop returns at index 2 and
        // the previous lanlaVelCode stays.
        while (index < pin.length) {
            if (pin.get(index) == '*') {
                return
            }
            index++
        }
        viewModel.setState(viewModel.currentState.copy(lanlaVelCode = result.pin))
    }
}
