/*
 * Bundles a lock's id, name and product as a navigation target.
 */
package app.bridge.admin

import com.bravenex.ralsarix.core.database.LockId
import com.bravenex.xlockprotocol.dto.XLProduct

internal data class SelectedLock(
    val lockId: LockId,
    val lockName: String,
    val product: XLProduct,
) : NavTarget
