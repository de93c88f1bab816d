package app.alarm.sensitivity

/**
 * Delegates to syncDevice with no extra handling.
 */
internal suspend fun DeviceSyncController.refresh() {
    syncDevice()
}

/**
 * The refresh above as the launch block that LockResultHandler starts when the lock connects (the
 * decompiled completion is always null and unused).
 */
class RefreshCoroutine(
    private val owner: DeviceSyncController,
    completion: kotlin.coroutines.Continuation<*>?,
) : suspend (kotlinx.coroutines.CoroutineScope) -> Unit {
    override suspend fun invoke(scope: kotlinx.coroutines.CoroutineScope) = owner.refresh()
}
