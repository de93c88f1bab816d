/*
 * Carries an error message plus the lock id, bridge id, lock name and XLProduct as a
 * BridgeWizardResult.
 */
package app.bridge.wizard

import com.bravenex.ralsarix.core.database.BridgeId
import com.bravenex.ralsarix.core.database.LockId
import com.bravenex.xlockprotocol.dto.XLProduct

data class CloudError(
    val errorMessage: String,
    val lockId: LockId,
    val bridgeId: BridgeId,
    val lockName: String,
    val xlProduct: XLProduct
) : BridgeWizardResult
