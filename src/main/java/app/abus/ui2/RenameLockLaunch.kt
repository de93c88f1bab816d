package app.abus.ui2

import kotlinx.coroutines.CoroutineScope

/**
 * The launch block of the rename (ActionLambda kind 16): saves the typed lock name. The third
 * argument is the decompiled form's completion (always null) and is not used.
 */
internal class RenameLock(
    private val viewModel: DeviceSettingsViewModel,
    private val notifyOnSuccess: Boolean,
    completion: kotlin.coroutines.Continuation<*>?,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) = viewModel.renameLock(notifyOnSuccess)
}
