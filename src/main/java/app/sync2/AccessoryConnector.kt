package app.sync2

import android.bluetooth.le.ScanSettings
import com.bravenex.ralsarix.core.database.entity.AccessoryEntity
import com.bravenex.ralsarix.core.dto.accessory.Accessory
import app.accessory2.AccessoryControllerProvider
import app.accessory.AccessoryRepository
import app.accessory.sync2.AccessoryLock
import app.ble.BleScanner
import timber.log.Timber
import app.scan.filterScanResults
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.filter
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.retryWhen

class AccessoryConnector(
    internal val accessoryControllerFactory: AccessoryControllerProvider,
    private val bleScanner: BleScanner,
    private val accessoryRepository: AccessoryRepository
) {
    internal val connectionState = MutableStateFlow(true)

    /**
     * Whether accessories may be connected now: connectAccessory waits while it is false (a
     * finger scanner's sync screen turns it off and back on).
     */
    val scanningEnabled: MutableStateFlow<Boolean>
        get() = connectionState

    suspend fun connectAccessory(
        accessory: AccessoryLock,
        accessoryDto: Accessory
    ) {
        // Retries with no limit until connect succeeds or the coroutine is cancelled. Each failure
        // is logged, then waits 3 seconds.
        try {
            // Suspends until the scan yields a result that this accessory matches.
            val scanResult = bleScanner
                .createScanFlow(accessoryDto.serial)
                .first { sr ->
                    accessory.matchesScanResult(sr)
                }
            // wait until the connection state is true
            connectionState.filter { it }.first()
            // The scan result must reach the transport before login.
            accessory.transport.handleScanResult(scanResult)
            // now that the accessory is available, log in
            accessory.connection.doLogin()
        } catch (e: CancellationException) {
            throw e
        } catch (t: Exception) {
            Timber.e(t, "Accessory connect exception ")
            delay(3000)
            connectAccessory(accessory, accessoryDto)
            // try again
        }
    }

    /**
     * Connects the accessory [accessoryId] of the lock [lockId] in [scope] (the accessory details
     * screen's start): its controller is requested and connected as above, with the stored accessory.
     */
    fun connectAccessory(
        accessoryId: com.bravenex.ralsarix.core.database.AccessoryId,
        lockId: com.bravenex.ralsarix.core.database.LockId,
        scope: kotlinx.coroutines.CoroutineScope,
    ): kotlinx.coroutines.Job = scope.launch {
        val controller = accessoryControllerFactory.requestController(accessoryId)
        val stored = accessoryRepository.observeAccessoryForLock(accessoryId, lockId).first { it != null }
        connectAccessory(controller, stored as Accessory)
    }

    /**
     * Connects every accessory of [lockDto] that is stored now (the access user screen's start):
     * each one's controller is requested and connected as above, side by side; the call returns
     * once all of them are connected or the caller's scope is cancelled.
     */
    suspend operator fun invoke(lockDto: com.bravenex.ralsarix.core.dto.lock.LockDto) = kotlinx.coroutines.coroutineScope {
        accessoryRepository.observeAccessories(lockDto.id).first().forEach { accessory ->
            launch { connectAccessory(accessoryControllerFactory.requestController(accessory.id), accessory) }
        }
    }

    suspend fun scanAccessories(accessories: List<AccessoryEntity>) {
        val filters = bleScanner.createFilters(accessories.map { it.serial })
        // Mode 2 is SCAN_MODE_LOW_LATENCY and callback type 1 is CALLBACK_TYPE_ALL_MATCHES.
        // Non-legacy scanning also reports extended advertisements.
        val scanSettings = ScanSettings.Builder()
            .setScanMode(2)
            .setCallbackType(1)
            .setLegacy(false)
            .build()
        // Restarts the scan after every upstream error, with no limit.
        bleScanner
            .startScan(filters, scanSettings)
            .retryWhen { _, _ -> true }
            .filterScanResults()
            .collect { scanResult ->
                // connect to accessory
            }
    }
}
