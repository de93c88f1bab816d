package bridgewizard

import com.bravenex.ralsarix.core.database.BridgeId
import com.bravenex.ralsarix.core.database.LockId
import com.bravenex.ralsarix.core.dto.BasicBridgeDto
import com.bravenex.ralsarix.core.dto.BasicDeviceDto

/**
 * The lock selection's state (BridgeSelectLockViewModel): the bridge the locks are picked for, the
 * locks of all bridges as the list shows them, and the two sets the selection starts with empty.
 * It also carries the wizard step's lock groups (WizardState's shape, which WizardScaffold and
 * LockPartitioner read): locks with no bridge, with this bridge and with another bridge.
 */
data class BridgeSelectLockState(
    val selectedBridge: BridgeId,
    val listItems: List<BasicDeviceDto>,
    val localUsersAccountsIds: Set<String>,
    val initialPartitioning: Set<BridgeId>,
    val locksWithoutBridge: List<LockId> = emptyList(),
    val locksWithBridge: Map<LockId, BasicBridgeDto?> = emptyMap(),
    val locksWithOtherBridge: Map<LockId, BasicBridgeDto?> = emptyMap(),
) {
    /** A new partition of the locks for [bridgeId] (LockPartitioner), with an empty list. */
    constructor(
        bridgeId: BridgeId,
        locksWithoutBridge: List<LockId>,
        locksWithBridge: Map<LockId, BasicBridgeDto?>,
        locksWithOtherBridge: Map<LockId, BasicBridgeDto?>,
    ) : this(bridgeId, emptyList(), setOf(), setOf(), locksWithoutBridge, locksWithBridge, locksWithOtherBridge)

    /** The bridge the locks are picked for, under WizardState's name. */
    val bridgeId: BridgeId get() = selectedBridge

    val hasLocksWithBridge: Boolean get() = locksWithBridge.isNotEmpty()
}
