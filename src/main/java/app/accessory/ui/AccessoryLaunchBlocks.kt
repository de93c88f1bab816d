package app.accessory.ui

import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

// Launch blocks that the accessory screens start in the view model's scope, each running the suspend
// function written in the file of its name. The second argument is the decompiled form's completion
// (always null) and is not used.

/** Checks the accessory for a firmware update (accessory.ui.AccessoryActionLambda 8, ContextAction kind 0). */
class FirmwareCheckJob(
    private val viewModel: AccessoryDetailsViewModel,
    completion: Continuation<*>? = null,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) = firmwareCheckJob(viewModel)
}

/**
 * Retries the accessory's state sync, which connects it (accessory.ui.AccessoryActionLambda 9):
 * runs loadStateJob.
 */
class ConnectionRetryJob(
    private val viewModel: AccessoryDetailsViewModel,
    completion: Continuation<*>? = null,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) = loadStateJob(viewModel)
}
