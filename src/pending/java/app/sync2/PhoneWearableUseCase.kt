package app.sync2

import app.lock.mapping.DeviceLockRepository
import com.bravenex.ralsarix.core.dto.Node
import com.google.android.gms.wearable.CapabilityClient
import com.google.android.gms.wearable.DataClient
import timber.log.Timber as AppLogger
import app.di.AppCoroutineScope
import com.google.android.gms.wearable.Node as WearableNode
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.launch
import kotlinx.coroutines.tasks.await
import kotlinx.serialization.json.Json
import java.util.concurrent.CancellationException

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
            AppLogger.tag("PhoneWearableUseCase").e(
                t,
                "Failed to checkForNodeWithWearApp"
            )

            wearNodeState.value = null
        }
    }

    fun updateWearNode(wearNode: WearableNode?) {
        // Installed only needs a node to exist. Nearby also needs its isNearby flag.
        AppLogger.d("Is wear app nearby = ${wearNode != null && wearNode.isNearby}. Is wear app installed = ${wearNode != null}")

        if (wearNode != null) {
            wearNodeState.value = Node(id = wearNode.id, isNearby = wearNode.isNearby)
        } else {
            wearNodeState.value = null
        }
    }

    companion object {
        private const val wearCapabilityName = "spicelock_wear_app"
    }

}
