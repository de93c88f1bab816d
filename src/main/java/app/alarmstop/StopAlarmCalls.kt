package app.alarmstop

import com.bravenex.xlock.LockCommandService
import com.bravenex.xlockprotocol.dto.CheckCommandResult

/**
 * Asks the lock whether it implements the commands [ids] (the lock's command check, read with
 * readParameters): true when every one of them is implemented. StopAlarmHandler checks the
 * stop-alarm command (261) this way before it sends it.
 */
@Suppress("UNCHECKED_CAST")
suspend fun LockCommandService.sendCommand(ids: ShortArray): Boolean {
    val results = readParameters(ids) as List<CheckCommandResult>
    return ids.all { id -> results.any { it.cmdId == id && it.isSupported } }
}
