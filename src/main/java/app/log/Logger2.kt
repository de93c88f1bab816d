package app.log

import timber.log.Timber

/**
 * The app's log call in the form CameraInfoHelper writes it (`Logger2.error("...")`): an error
 * without a cause, through Timber like the other log call forms (app.logging.LogCalls).
 */
object Logger2 {
    fun error(message: String) = Timber.e(message)
}
