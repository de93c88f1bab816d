package app.log

import timber.log.Timber

/** The app's log calls in the form `logger.error(cause, "...")`, through Timber; the cause may be missing. */
object Logger {
    fun error(t: Throwable?, message: String) = Timber.e(t, message)

    /** A failure that the caller tolerates or rethrows after logging it (AccessoryRemover). */
    fun logWarning(t: Throwable?, message: String) = Timber.w(t, message)

    /** A failure that ends the caller's job, logged with its stack trace alone. */
    fun logError(t: Throwable?) = Timber.e(t)
}

val logger: Logger get() = Logger
