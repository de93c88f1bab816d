package app.sync2

import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

class PrepareSyncJob(private val syncSource: PinManager) : suspend (CoroutineScope) -> Unit {
    /** The form PinSetupAction builds it in, with the coroutine form's unused completion. */
    constructor(syncSource: PinManager, @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?) : this(syncSource)

    /** Run as a launched block (PinSetupAction launches it on the app scope). */
    override suspend fun invoke(scope: CoroutineScope) = invoke()

    suspend operator fun invoke() {
        // The user answered that they live in France; copy keeps every other setting unchanged.
        syncSource.appSettingsStore.updateSettings { it.copy(livesInFrance = true) }
    }
}
