/*
 * Fetches the record for the stored bridge id through the view model's bridgeDao and returns its
 * name, or null when getBridge returns null.
 */
package app.bridge.wizard

import com.bravenex.ralsarix.core.database.BridgeId
import com.bravenex.ralsarix.screen.bridge.wizard.BridgeSelectLockViewModel

class BridgeNameLoader(
    private val viewModel: BridgeSelectLockViewModel,
    private val bridgeId: BridgeId
) {
    suspend operator fun invoke(): String? {
        val bridge = viewModel.bridgeDao.getBridge(bridgeId)
        return bridge?.name
    }
}
