package accessory.ui2

import com.bravenex.ralsarix.core.dto.accessory.HandTransmitter
import kotlin.coroutines.Continuation

/**
 * The collector of ChangeHandTransmitterButtonViewModel's stored hand transmitter flow: each
 * transmitter that the flow delivers replaces the one in the view model's state, so the screen
 * follows renames and new button assignments. [continuation] is the completion that the flow's
 * onEach hands in; the block completes on its own.
 */
internal fun observeAccessoryFlow(
    viewModel: ChangeHandTransmitterButtonViewModel,
    @Suppress("UNUSED_PARAMETER") continuation: Continuation<Unit>?,
): suspend (Any) -> Unit = { accessory ->
    viewModel.updateState { copy(accessory = accessory as HandTransmitter) }
}
