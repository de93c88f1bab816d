package app.accessory.transmitter

import accessory.ui2.ChangeHandTransmitterButtonViewModel
import accessory.ui2.ClearPressLocks
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

/**
 * The launch block of "change button assignment" on the hand transmitter screen
 * (onChangeButtonAssignmentClicked, accessory.ui.AccessoryActionLambda 14): writes the locks of the
 * single and double press to the transmitter again and reloads them (ClearPressLocks). The second
 * argument is the decompiled form's completion (always null) and is not used.
 */
class TransmitterButtonJob(
    private val viewModel: ChangeHandTransmitterButtonViewModel,
    completion: Continuation<*>? = null,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) = ClearPressLocks(viewModel).invoke()
}
