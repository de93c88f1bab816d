package analytics

import timber.log.Timber

/**
 * The analytics events the screens report by name. The first commit gives no event name or
 * parameters for them, so each is written to the app's log (Timber) under its own name.
 */
object AnalyticsEvents {

    /** Reported once a two-factor code submission has been answered, whatever its outcome. */
    fun LOGINWITHWEARS() {
        Timber.i("analytics event LOGINWITHWEARS")
    }
}
