package app.sync2

import app.accessory2.LockControllerRegistry
import com.bravenex.ralsarix.core.database.LockId
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.isActive

/**
 * Keeps the Bluetooth connection to the lock [lockId] up while a screen needs it (the device
 * settings, DeviceSettingsViewModel.syncLockTask): a dropped connection is opened again, checked
 * every [CHECK_INTERVAL_MS], until the caller's scope is cancelled.
 */
class LockKeepAliveLoop(
    private val registry: LockControllerRegistry,
    private val lockId: LockId,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        val controller = registry.getController(lockId)
        while (scope.isActive) {
            if (controller.connection.isDisconnected()) {
                runCatching { controller.connection.connect() }
            }
            delay(CHECK_INTERVAL_MS)
        }
    }

    private companion object {
        /** How often the connection is checked (chosen). */
        const val CHECK_INTERVAL_MS = 10_000L
    }
}
