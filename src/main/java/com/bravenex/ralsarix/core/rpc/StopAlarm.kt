/*
 * Serializable wearable command holding only its target LockId, registered in
 * WearableCommandsCompanion's serializer.
 */
package com.bravenex.ralsarix.core.rpc

import app.wearable.commands.WearableCommandConstants
import com.bravenex.ralsarix.core.database.LockId
import kotlinx.serialization.Serializable

@Serializable
data class StopAlarm(val lockId: LockId) : WearableCommandConstants
