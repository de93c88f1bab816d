package app.logging

import timber.log.Timber

/**
 * The app's log calls in the forms its files write them (`AppLogger.logger.error(e, "...")`,
 * `AppLogger.debug("...")`, `AppLogger.setTag("X")` then `AppLogger.log("...")`): files import this
 * object under the name they use, and each member logs through Timber.
 */
object LogCalls {
    /** The same calls, as `logger.error(...)` reads them. */
    val logger: LogCalls get() = this

    /** The same calls, as `root.log(...)` reads them (the wear app-rating trigger). */
    val root: LogCalls get() = this

    /** The same calls, as `val log = AppLogger.log; log.tag("X"); log.info(...)` reads them. */
    val log: LogCalls get() = this

    /** The same calls, as `AppLogger.tree.log(...)` reads them. */
    val tree: LogCalls get() = this

    /** Tags the next message, as `log.tag("X")` writes it. */
    fun tag(tag: String) = setTag(tag)

    /** Tags the next message (Timber's one-time tag). */
    fun setTag(tag: String) {
        Timber.tag(tag)
    }

    fun log(message: String) = Timber.d(message)

    fun debug(message: String) = Timber.d(message)

    fun info(message: String) = Timber.i(message)

    fun warn(message: String) = Timber.w(message)

    fun error(t: Throwable, message: String) = Timber.e(t, message)

    fun e(t: Throwable, message: String) = Timber.e(t, message)

    /** A plain message and a failure with its cause, as the geofence jobs log them (AppLogger.logger.logMessage/logError). */
    fun logMessage(message: String) = Timber.i(message)

    fun logError(t: Throwable, message: String) = Timber.e(t, message)
}
