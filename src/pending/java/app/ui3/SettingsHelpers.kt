package app.ui3

import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import app.alarm.AlarmHeaderIcon
import app.alarm.AlarmSettingsContent
import app.alarm.AlarmSettingsState
import app.components.headlineCard
import app.logging.LoggerCache
import app.resources.stringResourceCompat
import com.bravenex.xlockprotocol.dto.toXLSerial

object SettingsHelpers {

    @JvmField
    var cache: LoggerCache? = null

    @Composable
    @JvmStatic
    fun AlarmSettingsScreen(
        state: AlarmSettingsState,
        onVolumePreAlarmSelected: () -> Unit,
        onVolumeLockSoundsSelected: () -> Unit,
        onDelayPreAlarmSelected: () -> Unit,
        onAlarmSwitched: (Boolean) -> Unit
    ) {
        val lock = state.lock
        // remember has no key, so the serial is converted once while this screen stays composed.
        // It is not recomputed when state.lock changes.
        val serial = remember { lock.xlUser.serial.toXLSerial() }.value
        headlineCard(
            title = stringResourceCompat(2131820968),
            subtitle = lock.name,
            navigationIcon = { AlarmHeaderIcon() }
        ) {
            AlarmSettingsContent(
                lock,
                onVolumeLockSoundsSelected,
                serial,
                onAlarmSwitched,
                onVolumePreAlarmSelected,
                onDelayPreAlarmSelected
            )
        }
    }

    /** Returns a copy of [array] with [first] and [second] inserted at [index]. */
    @JvmStatic
    fun insertPair(array: Array<Any?>, index: Int, first: Any?, second: Any?): Array<Any?> {
        // For example, [a, b, c] with index 1 gives [a, first, second, b, c]. index must lie in
        // 0..array.size, or copyInto throws.
        val result = arrayOfNulls<Any?>(array.size + 2)
        array.copyInto(result, endIndex = index)
        array.copyInto(result, index + 2, index, array.size)
        result[index] = first
        result[index + 1] = second
        return result
    }

    /** Returns a copy of [array] without the two elements starting at [index]. */
    @JvmStatic
    fun removePair(index: Int, array: Array<Any?>): Array<Any?> {
        // Needs index + 2 <= array.size. [a, b, c, d] with index 1 gives [a, d]. An array shorter
        // than two fails on the negative size.
        val result = arrayOfNulls<Any?>(array.size - 2)
        array.copyInto(result, endIndex = index)
        array.copyInto(result, index, index + 2, array.size)
        return result
    }

    /** Returns a copy of [array] without the element at [index]. */
    @JvmStatic
    fun removeAt(index: Int, array: Array<Any?>): Array<Any?> {
        // Needs a non-empty array and an index below its size. [a, b, c] with index 1 gives [a,
        // c].
        val result = arrayOfNulls<Any?>(array.size - 1)
        array.copyInto(result, endIndex = index)
        array.copyInto(result, index, index + 1, array.size)
        return result
    }

    /** Extracts the 5-bit segment of [hash] starting at [shift]. */
    @JvmStatic
    fun segmentIndex(hash: Int, shift: Int): Int {
        // The result is always 0..31. For example, hash 100 with shift 5 gives 100 shr 5 = 3, and
        // 3 and 0x1f = 3.
        return hash shr shift and 0x1f
    }

    @JvmStatic
    @Synchronized
    fun getLogger(name: String): EventLogger {
        // Bit 1 and bit 2 mark the two required properties as set.
        val flags = ((0 or 1).toByte().toInt() or 2).toByte()
        if (flags.toInt() == 3) {
            val options = LoggerOptions(name, 1)
            val logger: EventLogger
            // The cache is created on the first call and reused afterwards. Creation and lookup
            // run under the class lock, so concurrent callers see one instance.
            synchronized(SettingsHelpers::class.java) {
                if (cache == null) {
                    cache = LoggerCache(1)
                }
                logger = cache!!.get(options) as EventLogger
            }
            return logger
        }
        val builder = StringBuilder()
        if ((flags.toInt() and 1) == 0) {
            builder.append(" enableFirelog")
        }
        if ((flags.toInt() and 2) == 0) {
            builder.append(" firelogEventType")
        }
        throw IllegalStateException("Missing required properties:" + builder.toString())
    }
}
