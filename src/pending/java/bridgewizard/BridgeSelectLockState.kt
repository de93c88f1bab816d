package bridgewizard

import com.bravenex.ralsarix.core.database.BridgeId
import com.bravenex.ralsarix.core.dto.BasicDeviceDto

/**
 * The lock selection's state (BridgeSelectLockViewModel): the bridge the locks are picked for, the
 * locks of all bridges as the list shows them, and the two sets the selection starts with empty.
 */
data class BridgeSelectLockState(
    val selectedBridge: BridgeId,
    val listItems: List<BasicDeviceDto>,
    val localUsersAccountsIds: Set<String>,
    val initialPartitioning: Set<BridgeId>,
)
