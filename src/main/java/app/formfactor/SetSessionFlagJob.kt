package app.formfactor

internal class SetSessionFlagJob(
    private val viewModel: LockScreenViewModel,
    private val enabled: Boolean,
) : suspend (kotlinx.coroutines.CoroutineScope) -> Unit {
    /** As the launch block that ReleaseOnDismiss starts (the decompiled completion is always null and unused). */
    constructor(viewModel: LockScreenViewModel, enabled: Boolean, completion: kotlin.coroutines.Continuation<*>?) : this(viewModel, enabled)

    override suspend fun invoke(scope: kotlinx.coroutines.CoroutineScope) = invoke()

    /**
     * Only writes the flag on the fetched controller; nothing else changes.
     */
    suspend operator fun invoke() {
        val components = viewModel.fetchLockController()
        components.control.flag = enabled
    }
}
