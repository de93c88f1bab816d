package app.sync2

import app.lock.mapping.DeviceLockRepository
import com.bravenex.ralsarix.core.dto.Node
import com.google.android.gms.wearable.CapabilityClient
import com.google.android.gms.wearable.DataClient
import timber.log.Timber
import app.di.AppCoroutineScope
import com.google.android.gms.wearable.Node as WearableNode
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import app.connection.ScanResultHandler
import kotlinx.coroutines.launch
import kotlinx.coroutines.tasks.await
import kotlinx.serialization.json.Json
import java.util.concurrent.CancellationException
import com.bravenex.ralsarix.core.dto.lock.LockDto
import com.bravenex.ralsarix.core.dto.lock.toBasicLockDto
import com.bravenex.ralsarix.core.rpc.BasicLockDto
import com.google.android.gms.wearable.PutDataMapRequest
import kotlinx.coroutines.flow.Flow
import kotlinx.serialization.builtins.ListSerializer

/**
 * Use case for checking the connection to the Wear OS app.
 * It uses the Wear OS's Capability Client to do it.
 */
class PhoneWearableUseCase(
    private val lockRepository: DeviceLockRepository,
    private val json: Json,
    private val dataClient: DataClient,
    val capabilityClient: CapabilityClient
) {

    private var nodeCheckJob: Job? = null

    /**
     * Null means no node with the wear capability was found, or the lookup failed.
     */
    private val wearNodeState = MutableStateFlow<Node?>(null)

    init {
        // Runs a single check at construction. Later checks need an explicit call.
        AppCoroutineScope.INSTANCE.launch {
            // check if the node with app is nearby
            checkForNodeWithWearApp()
        }
    }

    /** The node with the wear app as ReconnectJob follows it; null while none is known. */
    fun getWearNodeState(): StateFlow<Node?> = wearNodeState

    /**
     * A new wear node state: a node starts the lock sync to the watch (unless one runs), no node
     * stops it (ScanResultHandler's kind 4).
     */
    suspend fun onWearNodeStateChanged(node: Node?) = ScanResultHandler(4, this).emit(node)

    suspend fun checkForNodeWithWearApp() {
        try {
            // FILTER_ALL also returns nodes that are not currently reachable, so isNearby can be
            // false.
            val capabilityInfo = capabilityClient.getCapability(
                wearCapabilityName, CapabilityClient.FILTER_ALL
            ).await()

            val nodes = capabilityInfo.nodes

            // Only the first node is kept. An empty node set clears the state.
            updateWearNode(nodes.firstOrNull())
        } catch (e: CancellationException) {
            throw e
        } catch (t: Exception) {
            Timber.tag("PhoneWearableUseCase").e(
                t,
                "Failed to checkForNodeWithWearApp"
            )

            wearNodeState.value = null
        }
    }

    fun updateWearNode(wearNode: WearableNode?) {
        // Installed only needs a node to exist. Nearby also needs its isNearby flag.
        Timber.d("Is wear app nearby = ${wearNode != null && wearNode.isNearby}. Is wear app installed = ${wearNode != null}")

        if (wearNode != null) {
            wearNodeState.value = Node(id = wearNode.id, isNearby = wearNode.isNearby)
        } else {
            wearNodeState.value = null
        }
    }

    /** The lock lists the watch mirrors: [changes] emits each new list of the app's locks. */
    class WearableData(val changes: Flow<List<LockDto>>)

    /** The app's locks as the watch gets them (ScanResultHandler's kind 4 sends their changes). */
    val wearableData = WearableData(lockRepository.allLocks)

    /** The running lock sync to the watch, null while no wear node is known. */
    var syncJob: Job? = null

    init {
        // Follows the wear node for as long as the app runs (after the sync fields above are set):
        // each node state starts or stops the lock sync to the watch.
        AppCoroutineScope.INSTANCE.launch {
            ReconnectJob(this@PhoneWearableUseCase).run()
        }
    }

    /**
     * Puts [devices], reduced to BasicLockDto and encoded as JSON, under "devices" at the data
     * layer's /devices path. Failures are logged, never thrown; the put is not waited for.
     */
    fun sendToWearable(devices: List<LockDto>) {
        try {
            val encoded = json.encodeToString(ListSerializer(BasicLockDto.serializer()), devices.map { it.toBasicLockDto() })
            val dataMapRequest = PutDataMapRequest.create("/devices")
            dataMapRequest.dataMap.putString("devices", encoded)
            val request = dataMapRequest.asPutDataRequest().setUrgent()
            // The size uses integer division, so under 1024 characters logs as 0 KB.
            Timber.tag("PhoneWearableUseCase").d(
                "Sending devices to wearable: " + devices.joinToString { it.name } + ", size:" + encoded.length / 1024 + " KB"
            )
            dataClient.putDataItem(request)
                .addOnSuccessListener { Timber.tag("PhoneWearableUseCase").d("Wearable data sync success!") }
                .addOnFailureListener { Timber.tag("PhoneWearableUseCase").e(it, "Failed to send data to wearable") }
        } catch (e: Exception) {
            Timber.e(e, "Failed to serialize data for transfer to wearable")
        }
    }

    companion object {
        private const val wearCapabilityName = "spicelock_wear_app"
    }

}
