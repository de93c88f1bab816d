package app.alarm.sensitivity

import app.accessory.sync2.LockSession
import com.bravenex.xlockprotocol.dto.AccelerationType
import com.bravenex.xlockprotocol.dto.AlarmKind
import kotlinx.coroutines.CoroutineScope

/** One alarm threshold as the lock reports it: which alarm, and its value. */
class AlarmThreshold(val type: AlarmKind, val actual: Short)

/**
 * The lock's alarm thresholds over its link, as [AlarmSensitivityController] reads and writes its
 * sensitivity pair: each threshold is written with the acceleration configuration (command 157).
 */
class AlarmConfigChannel(private val session: LockSession) {

    /**
     * The thresholds the lock holds. The protocol names the read (CMD_READ_ACCELERATION_CONFIG,
     * 156) but the app holds no command block for it, so it can't run.
     */
    fun awaitAck(): List<AlarmThreshold> =
        throw UnsupportedOperationException("readAlarmThresholds: no lock command block for command 156")

    /** Writes the threshold of [kind] (command 157). */
    suspend fun sendConfigCommand(kind: AlarmKind, value: Short) =
        session.connection.setActionTime(AccelerationType(kind.code), value)
}

/** The channel of the lock's alarm thresholds. */
fun LockSession.commandChannel(): AlarmConfigChannel = AlarmConfigChannel(this)

/**
 * The sensitivity controller's device sync as the block its scope runs ([RefreshAndAwait]: the
 * base controller's sync beside the read of the sensitivity pair).
 */
class ChildDevice(private val owner: AlarmSensitivityController) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        RefreshAndAwait(owner)(scope)
    }
}
