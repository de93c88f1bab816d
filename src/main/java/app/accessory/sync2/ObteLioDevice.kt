/*
 * Represents a bridge reached over an XLockSession as a Device2 and keeps the bridge's MAC address
 * in the database matched to what the bridge reports. Whenever the session reports a connection,
 * init queries the WLAN assignment and stores a non-blank MAC under the bridge row's id.
 * pairBridge sends Wi-Fi credentials, waits for the WLAN link and then stores the MAC. Both
 * methods return failures, timeouts included, as Result values and rethrow any other cancellation.
 */
package app.accessory.sync2

import app.bridge.login.BridgeLoginTask
import app.connectivity.AccessoryNetworkSession
import app.continuation.FingerprintRepository
import app.database.dao.BridgeDao
import app.device2.EntityObserver
import app.di.ProductRepositoryFactory
import app.sync2.WlanConnector
import com.bravenex.ralsarix.core.database.entity.ObteLioEntity
import com.bravenex.xlock.XLockSession
import com.bravenex.xlockprotocol.json.BridgeMacInfo
import com.bravenex.xlockprotocol.json.WifiCredentials
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.TimeoutCancellationException
import kotlinx.coroutines.flow.filter
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import app.ui.screens2.AccessoryStateHelper
import com.bravenex.xlock.LockConnection

class ObteLioDevice(
    val device: XLockSession,
    entity: ObteLioEntity,
    private val bridgeDao: BridgeDao,
    private val bridgeLink: WlanConnector,
    bridgeEntityComponentFactory: ProductRepositoryFactory,
    override val keyStore: BridgeLoginTask,
    override val networkSession: AccessoryNetworkSession
) : Device2 {

    override val connectionFlow: CoroutineScope = CoroutineScope(Dispatchers.IO + SupervisorJob())
    /**
     * Watches the bridge entity through the product factory's dao. Each MAC write reads the bridge
     * id from the current value of its entityState.
     */
    internal val bridgeEntityComponent = EntityObserver(entity, bridgeEntityComponentFactory.component.bridgeDao)

    /** [bridgeEntityComponent] as the Java side reads it (ComponentHost.getDeviceId takes the bridge row's id from it). */
    val bridgeEntity: EntityObserver get() = bridgeEntityComponent

    init {
        observeDeviceConnection(
            devices = listOf(bridgeEntityComponent, keyStore, networkSession)
        )
        // The collector lives in connectionFlow, and filter passes only true values, so each true
        // emission calls ensureBridgeAssigned and false values are ignored. The returned Result is
        // dropped. Because errors come back as failures, one failed query does not end the
        // collection.
        device.connectionState
            .filter { it }
            .onEach { ensureBridgeAssigned() }
            .launchIn(connectionFlow)
    }

    override fun getSettings(): FingerprintRepository? = null

    /**
     * Read straight from the session, while isConnected goes through AccessoryStateHelper.
     */
    override val isOnline: Boolean get() = device.isConnected

    /** The component that opens the bridge's connection, as the bridge screens reach it. */
    val componentSet: AccessoryNetworkSession get() = networkSession

    /**
     * The serial also serves as the address.
     */
    override val address: String
        get() = serial

    override val serial: String
        get() = device.serial

    /**
     * Functions that return Result get a mangled JVM name, and JvmName gives Java callers the
     * plain name.
     */
    @JvmName("ensureBridgeAssigned")
    suspend fun ensureBridgeAssigned(): Result<BridgeMacInfo> = try {
        // If the MAC is empty or whitespace, the write is skipped, but the call still succeeds and
        // returns the reported info.
        Result.success(
            device.privateBleGetWlanAssignment().also { macInfo ->
                if (!macInfo.macAddress.isBlank()) {
                    // The entity is cast to ObteLioEntity, and a failing cast is caught below and
                    // returned as a failure.
                    val bridgeId = (bridgeEntityComponent.entityState.value as ObteLioEntity).id
                    bridgeDao.setBridgeMacAddress(bridgeId, macInfo.macAddress)
                }
            }
        )
    } catch (e: TimeoutCancellationException) {
        // Timeouts are reported as failures; any other cancellation propagates.
        Result.failure(e)
    } catch (e: CancellationException) {
        // TimeoutCancellationException extends CancellationException, so its clause must stay
        // above this one, or timeouts would be rethrown too.
        throw e
    } catch (e: Throwable) {
        Result.failure(e)
    }

    @JvmName("pairBridge")
    suspend fun pairBridge(request: WifiCredentials): Result<Unit> = try {
        // Order matters: the credentials go out first, then the code waits for the WLAN link, and
        // only then is the assignment queried for the MAC.
        device.sendJson(request)
        bridgeLink.waitForWlanConnection(device)
        val bridgeId = (bridgeEntityComponent.entityState.value as ObteLioEntity).id
        // Stores the MAC as returned, without the blank check that ensureBridgeAssigned applies.
        bridgeDao.setBridgeMacAddress(bridgeId, device.privateBleGetWlanAssignment().macAddress)
        Result.success(Unit)
    } catch (e: TimeoutCancellationException) {
        Result.failure(e)
    } catch (e: CancellationException) {
        throw e
    } catch (e: Throwable) {
        Result.failure(e)
    }

    /**
     * Sends the Wi-Fi network [ssid] with [password] to the bridge and waits for its WLAN
     * connection, as [pairBridge] does (the change-network screen); a failure is thrown.
     */
    suspend fun sendWifiCredentials(ssid: String, password: String) {
        // A timeout comes out of getOrThrow as a TimeoutCancellationException, which callers catch
        // as a CancellationException.
        pairBridge(WifiCredentials(ssid, password)).getOrThrow()
    }

    /** The bridge's Bluetooth connection: the session that [device] is. */
    override val batteryStatus: LockConnection get() = device as LockConnection

    override val isConnected: Boolean get() = AccessoryStateHelper.isConnected(this)
}
