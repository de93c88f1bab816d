package accessory.ui

import com.bravenex.ralsarix.core.database.BridgeId
import com.bravenex.ralsarix.dto.AvailableBridgeDetails
import com.bravenex.ralsarix.screen.settings.device.accessory.AvailableAccessoriesViewModel
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

// The jobs of the available-accessories screen under the names its handlers start them by: each runs
// the suspend function of its file. A completion argument is the decompiled form's (always null).

/** Links the lock with each of [bridgeIdsToLink], then opens the wizard for [bridgeToLinkTo] (bridgeLinkCoroutine). */
class BridgeLinkCoroutine(
    private val viewModel: AvailableAccessoriesViewModel,
    private val bridgeIdsToLink: ArrayList<BridgeId>,
    private val bridgeToLinkTo: AvailableBridgeDetails,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>? = null,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) = viewModel.bridgeLinkCoroutine(bridgeIdsToLink, bridgeToLinkTo)
}

/** The choice of [selectedBridge] on the screen (bridgeSelectCoroutine), as AvailableBridgeHandler runs it. */
suspend fun BridgeSelectCoroutine(viewModel: AvailableAccessoriesViewModel, selectedBridge: AvailableBridgeDetails) =
    viewModel.bridgeSelectCoroutine(selectedBridge)
