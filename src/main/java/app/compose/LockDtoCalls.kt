package app.compose

import com.bravenex.ralsarix.core.dto.lock.LockDto

/** Whether the lock can be reached, directly or through its bridge, in the getter form the settings dialogs call. */
internal fun LockDto.isConnectedOrBridgeControlled(): Boolean = isConnectedOrBridgeControlled
