package app.sync2

import com.google.android.gms.wearable.CapabilityClient
import com.google.android.gms.wearable.CapabilityInfo

/**
 * This class listens for capability changes and updates the wear node accordingly.
 *
 * @param target The use case for updating the wear node.
 */
class NodeCapabilityListener(
    private val target: PhoneWearableUseCase
) : CapabilityClient.OnCapabilityChangedListener {
    override fun onCapabilityChanged(capabilityInfo: CapabilityInfo) {
        // No node reporting the capability clears the wear node; with several
        // nodes, only the first in iteration order is used.
        val wearNode = capabilityInfo.nodes.firstOrNull()
        target.updateWearNode(wearNode)
    }

}
