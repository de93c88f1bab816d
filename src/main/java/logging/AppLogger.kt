package logging

import app.logging.LogCalls

/**
 * The app's log calls (app.logging.LogCalls, over Timber) under the name these files import them
 * by: `AppLogger.log(...)`, `AppLogger.e(t, ...)`, and the `AppLogger.tree` / `AppLogger.logger`
 * forms that tag and log through the same calls.
 */
object AppLogger {
    @JvmField
    val tree: LogCalls = LogCalls

    @JvmField
    val logger: LogCalls = LogCalls

    /** The same calls under the name the forced-disconnect handler logs through (`AppLogger.Logger2.setTag(...)`). */
    @JvmField
    val Logger2: LogCalls = LogCalls

    fun log(message: String) = LogCalls.log(message)

    fun e(t: Throwable, message: String) = LogCalls.e(t, message)
}
