/*
 * Per-lock counts of opened, unlocked and locked operations, each of which may be null.
 */
package com.bravenex.ralsarix.core.database.entity

import com.bravenex.ralsarix.core.database.LockId

data class OperationDataEntity(
    val id: LockId,
    val opened: Int?,
    val unlocked: Int?,
    val locked: Int?,
)
