/*
 * Bundles a lock's id, name, product type, single-byte device user id on the accessory, and its
 * button configuration entities.
 */
package com.bravenex.ralsarix.core.dto

import com.bravenex.ralsarix.core.database.LockId
import com.bravenex.ralsarix.core.database.entity.ButtonConfigEntity
import com.bravenex.xlockprotocol.dto.XLProduct

data class AssignedLock(
    val lockId: LockId,
    val name: String,
    val xlProduct: XLProduct,
    val deviceUserIdOnAccessory: Byte,
    val buttonConfigs: List<ButtonConfigEntity>,
)
