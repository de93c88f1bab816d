/*
 * Wraps one lock-to-bridge binding as a callable object: invoking it passes the stored device id
 * and bridge id to the view model's connectLock.
 */
package app.bridge.wizard

import com.bravenex.ralsarix.core.database.BridgeId
import com.bravenex.ralsarix.core.dto.BasicDeviceDto
import com.bravenex.ralsarix.screen.bridge.wizard.BridgeSelectLockViewModel

class BindLockToBridge(
    private val bridgeId: BridgeId,
    private val device: BasicDeviceDto,
    private val viewModel: BridgeSelectLockViewModel
) {

    suspend operator fun invoke() {
        viewModel.connectLock(device.id, bridgeId)
    }
}
