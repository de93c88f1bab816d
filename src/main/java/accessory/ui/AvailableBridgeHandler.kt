/*
 * Handles a chosen bridge by launching BridgeSelectCoroutine in the view model's scope, so the
 * caller returns at once and the work is cancelled with the view model.
 */
package accessory.ui

import androidx.lifecycle.viewModelScope
import com.bravenex.ralsarix.dto.AvailableBridgeDetails
import com.bravenex.ralsarix.screen.settings.device.accessory.AvailableAccessoriesViewModel
import kotlinx.coroutines.launch

internal class AvailableBridgeHandler(
    private val receiver: AvailableAccessoriesViewModel
) : (AvailableBridgeDetails) -> Unit    {
    override fun invoke(p1: AvailableBridgeDetails) {
        receiver.viewModelScope.launch {
            BridgeSelectCoroutine(receiver, p1)
        }
    }
}
