package logging

import android.util.Log
import com.bravenex.xlockprotocol.LockProtocol

/**
 * The lock protocol's logger for one tag (a lock's serial, or "XLLockProtocol"). A message at or
 * above [minPriority] (an android.util.Log priority) goes to the sink that the app installs in
 * [LockProtocol.logger]; while none is installed nothing is logged.
 */
class Logger2(@JvmField val tag: String, private val minPriority: Int) {

    fun log(priority: Int, message: String, t: Throwable?) {
        if (priority >= minPriority) LockProtocol.logger?.invoke(tag, priority, message, t)
    }

    fun log(message: String) = log(Log.DEBUG, message, null)

    fun d(message: String) = log(Log.DEBUG, message, null)

    fun debug(message: String) = log(Log.DEBUG, message, null)

    fun info(message: String) = log(Log.INFO, message, null)

    fun warn(message: String) = log(Log.WARN, message, null)

    fun e(message: String) = log(Log.ERROR, message, null)

    fun error(t: Throwable, message: String) = log(Log.ERROR, message, t)

    /** An error with no message of its own. */
    fun error(t: Throwable) = log(Log.ERROR, t.toString(), t)
}
