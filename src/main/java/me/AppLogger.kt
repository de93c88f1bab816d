package me

import app.logging.LogCalls
import timber.log.Timber

/**
 * The app's logger under the name some files import it by (`me.AppLogger`): [logger] is the shared
 * log calls ([LogCalls], each through Timber); [Logger2] logs a caught failure at debug level.
 */
object AppLogger {
    val logger: LogCalls get() = LogCalls

    object Logger2 {
        fun d(t: Throwable) = Timber.d(t)
    }
}
