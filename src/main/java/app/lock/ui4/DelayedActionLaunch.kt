package app.lock.ui4

import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

/**
 * [delayedActionCoroutine] as the launch block that app.dispatch.DispatchFunction case 9 starts:
 * the selected delay in seconds, the view model and the callback run on success (a Java Function0),
 * with the decompiled completion (always null, unused).
 */
class DelayedActionCoroutine(
    private val selectedValue: Int,
    private val viewModel: LockSettingsViewModel,
    private val onSuccess: Function0<*>,
    completion: Continuation<*>?,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) =
        delayedActionCoroutine(selectedValue, viewModel) { onSuccess.invoke() }
}
