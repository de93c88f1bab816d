package accessory.ui2

import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

/**
 * The launch block that accessory.ui.AccessoryActionLambda 16 starts: assigns the chosen click
 * pattern of the hand transmitter to the lock (ButtonConfigViewModel.assignButtonConfig). The second
 * argument is the decompiled form's completion (always null) and is not used.
 */
class AssignButtonConfig(
    private val viewModel: ButtonConfigViewModel,
    completion: Continuation<*>? = null,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) = viewModel.assignButtonConfig()
}
