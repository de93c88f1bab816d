package app.lock

import com.bravenex.xlockprotocol.dto.LockCommandResult

/**
 * The lock details screen's message for each command result, by ordinal (ViewModelActionRef case
 * 23): 1 not connected, 2 timed out, 3 no permission; -1 (success) shows nothing.
 */
object LockDetailsWhenMappings {
    @JvmField
    val resultSwitchMap: IntArray = IntArray(LockCommandResult.entries.size) { -1 }.also {
        it[LockCommandResult.NotConnected.ordinal] = 1
        it[LockCommandResult.Timeout.ordinal] = 2
        it[LockCommandResult.NoPermission.ordinal] = 3
    }
}
