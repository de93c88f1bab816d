/*
 * Maps a byte userId and its pin to one lock, under a string id.
 */
package com.bravenex.ralsarix.core.database.entity

import com.bravenex.ralsarix.core.database.LockId

data class LanlaVelPinMappingEntity(
    val id: String,
    val lockId: LockId,
    val userId: Byte,
    val pin: String
)
