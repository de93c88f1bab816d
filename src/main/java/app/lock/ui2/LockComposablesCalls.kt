package app.lock.ui2

import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import components.Widgets

/** The lock screen's pieces in the call form of the restart block PreviewDispatcher (its kind 1): composer and changed flags last. */
object LockComposables {
    /** The lock screen's spinning loading arc in [modifier]. */
    @JvmStatic
    fun LoadingIndicator(modifier: Modifier, composer: Composer, changed: Int) = Widgets.show(composer) { app.lock.ui2.LoadingIndicator(modifier) }
}
