/*
 * Serializable single-field payload holding a LockId, implementing WearableCommandConstants, with
 * an empty companion.
 */
package com.bravenex.ralsarix.core.rpc

import app.wearable.commands.WearableCommandConstants
import com.bravenex.ralsarix.core.database.LockId
import kotlinx.serialization.Serializable

@Serializable
data class Open(
	val lockId: LockId
) : WearableCommandConstants {
	companion object
}
