package app.lock.ui4

import app.accessory.sync2.LockDeviceAlt
import app.ralsarix.sync2.LockSynchronizer
import app.viewmodel.StateViewModel

/** What the lock's user store reports (LockSettingsViewModel2): its data is there, or reading it failed. */
sealed interface DataResult {
    object Success : DataResult
    class Error(val throwable: Throwable) : DataResult
}

/** The lock device's own controller, as the settings screen looks it up (LockSettingsViewModel2). */
internal val LockDeviceAlt.lockController: LockDeviceAlt get() = this

/**
 * The lock's user store as the settings screen watches it: the lock's settings are synced from
 * the backend, and the outcome is reported once.
 */
internal suspend fun LockSynchronizer.collect(action: suspend (DataResult) -> Unit) {
    val result = syncFromBackend()
    action(result.exceptionOrNull()?.let { DataResult.Error(it) } ?: DataResult.Success)
}

/** After a failed read the lock's link is dropped, so that the next connection starts afresh. */
internal fun LockDeviceAlt.cleanupResources() = batteryStatus.releaseResources()

/** [StateViewModel.setState] under the name the settings screen's observer uses. */
internal fun <S> StateViewModel<S>.reduce(handler: S.() -> S) = setState(handler)
