package app.wear

import com.bravenex.ralsarix.navigation.Screen
import java.time.Duration
import timber.log.Timber
import app.navigation.ScreenNavigator as Navigator
import settings.AppSettingsStore

/**
 * Holds two values whose meaning depends on [kind]; each member works on the values of the kinds that use it.
 */
class TaggedHolder(
    @JvmField val kind: Int,
    @JvmField var primary: Any?,
    @JvmField var secondary: Any?
) {

    constructor(appSettingsStore: AppSettingsStore, navigator: Navigator) : this(2, appSettingsStore, navigator)

    /**
     * The rating dialog appears only when the app is unrated, not dismissed, has at least 10 locks
     * recorded in the rating data, and at least four whole days have passed since lastShown. For
     * example, 3.9 days truncates to 3, so the dialog is not shown.
     */
    suspend fun onSuccess() {
        val store = primary as AppSettingsStore
        val timesLocked: Int = store.timesLocked()
        Timber.d("Devices times locked $timesLocked")
        val settings = store.settings()
        val appRatingData = settings.appRatingData
        val rated = appRatingData.rated
        if (!rated && appRatingData.timesLocked >= 10 && !appRatingData.dismissed &&
            Duration.ofMillis(System.currentTimeMillis() - appRatingData.lastShown).toDays() >= 4L
        ) {
            val appRating = Screen.Dialogs.AppRating(settings.firstName, appRatingData.dismissed)
            (secondary as Navigator).navigate(appRating)
        }
    }

    /** The name LockStatusCoroutine calls the app-rating trigger by (after a lock succeeded): [onSuccess]. */
    suspend fun checkAppRating() = onSuccess()
}
