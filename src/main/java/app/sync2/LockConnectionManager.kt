package app.sync2

import android.bluetooth.le.ScanResult
import app.accessory.sync2.Device2 as LockInfo
import app.accessory2.LockControllerRegistry
import app.di.AppLifecycle
import app.ble.BleScanner
import app.events.AppEventTypeB
import app.events.EventHistory
import app.lock.mapping.DeviceLockRepository as LockRepository
import com.bravenex.ralsarix.core.dto.lock.LockDto
import com.bravenex.xlockprotocol.bluetooth.SmartXServiceData
import com.bravenex.xlockprotocol.exception.XLException
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.TimeoutCancellationException
import kotlinx.coroutines.flow.map

class LockConnectionManager(private val lockControllerFactory: LockControllerRegistry, private val lockRepository: LockRepository, private val eventDispatcher: EventHistory, private val bleScanner: BleScanner, private val appLifecycle: AppLifecycle) {
    private val pendingConnections = mutableMapOf<Any, Any>()

    /** The lock controllers by lock id (the scan handler looks the scanned lock's one up). */
    val lockControllers: LockControllerRegistry get() = lockControllerFactory

    /** The last SmartX service data seen per serial, which the next scan of that serial compares against. */
    val lastServiceData: MutableMap<String, SmartXServiceData> = mutableMapOf()

    /** The lock repository, which the scan handler looks the scanned lock up in. */
    val lockStore: LockRepository get() = lockRepository

    /** The event history as the scan handler posts to it (a scheduled lockout). */
    val eventBus: LockEventBus get() = LockEventBus(eventDispatcher)

    /** The stored locks as the connection job (CollectFlowJob) watches them. */
    val repository: LockSetSource get() = LockSetSource(lockRepository)

    /**
     * Scans for the locks of [locks] until cancelled and hands each scan result to the scan
     * handler, which connects a lock when it may be connected (ScanResultHandler kind 3).
     */
    suspend fun load(locks: LockSet) {
        if (locks.locks.isEmpty()) return
        kotlinx.coroutines.flow.merge(*locks.locks.map { bleScanner.createScanFlow(it.xlUser.serial) }.toTypedArray())
            .collect(app.connection.ScanResultHandler(3, this))
    }

    /** A scan round that ended leaves nothing to do; the job waits for the next change of the locks. */
    fun handle(@Suppress("UNUSED_PARAMETER") result: Unit) = Unit

    /** Whether a scanned lock may be connected now (cooldown, lockout, background). */
    fun getConnectState(controller: LockInfo): ConnectionState = getConnectionState(this, controller)

    /** Connects the scanned lock and logs in. */
    suspend fun connect(controller: LockInfo, newScanResult: ScanResult, dto: LockDto) =
        connectToScannedLock(this, controller, newScanResult, dto)

    companion object {
        /**
         * Hands the fresh scan result to the lock and logs in. On success the stored events of the
         * lock's serial are cleared; a reportable [XLException] is pushed as an event instead.
         * Cancellation is rethrown, a timeout counts as failure.
         */
        private suspend fun connectToScannedLock(manager: LockConnectionManager, controller: LockInfo, newScanResult: ScanResult, dto: LockDto) {
            val result = try {
                controller.scanHandler().updateScanResult(newScanResult)

                val controller = controller.loginHandler()
                controller.doLogin()

                val serials = listOf(dto.xlUser.serial)
                // Stored events for this serial are cleared only after a successful login.
                manager.eventDispatcher.events.removeAll { it.serial in serials }
                Result.success(Unit)
            } catch (e: TimeoutCancellationException) {
                Result.failure(e)
            } catch (e: CancellationException) {
                throw e
            } catch (e: Throwable) {
                Result.failure(e)
            }

            val error = result.exceptionOrNull()
            // Errors that are not reportable XLExceptions are dropped without an event.
            if (error is XLException && error.isReportable()) {
                manager.eventDispatcher.push(AppEventTypeB(dto.name, dto.xlUser.serial, error))
            }
        }

        // The checks run in order and the first match wins, so cooldown beats lockout, which beats
        // background.
        private fun getConnectionState(manager: LockConnectionManager, controller: LockInfo): ConnectionState {
            if (controller.isOnline()) return ConnectionState.Connected
            // The deadline is in epoch milliseconds, and reaching it exactly ends the cooldown.
            if (controller.scanHandler().cooldownUntilMillis > System.currentTimeMillis()) return ConnectionState.ConnectionCooldown
            val controller = controller.loginHandler()
            // This is a strict comparison, so the lock is no longer blocked at the deadline
            // itself.
            if (System.currentTimeMillis() < controller.retryBlockedUntilMillis) return ConnectionState.LockedOut

            if (!manager.appLifecycle.isInForeground()) return ConnectionState.InBackground
            return ConnectionState.Connectable
        }
    }
}

/** The stored locks at one change: their ids, which the connection job compares, and the locks. */
class LockSet(val id: List<com.bravenex.ralsarix.core.database.LockId>, val locks: List<LockDto>)

/** The stored locks, one [LockSet] each time the list changes. */
class LockSetSource(private val repository: LockRepository) {
    val updates: kotlinx.coroutines.flow.Flow<LockSet>
        get() = repository.allLocks.map { locks -> LockSet(locks.map { it.id }, locks) }
}
