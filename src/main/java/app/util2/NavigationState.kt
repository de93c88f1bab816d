package app.util2

import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow

/**
 * Whether the app's navigation chrome is shown; NavigationTracker updates it on every destination
 * change (hidden on the home, scan, crop and trial-run screens).
 */
class NavigationState {
    @JvmField
    val visibility = Visibility()

    /** A visibility flag that starts visible and takes each new value through [update]. */
    class Visibility {
        private val visible = MutableStateFlow(true)

        val value: StateFlow<Boolean> = visible.asStateFlow()

        fun update(isVisible: Boolean) {
            visible.value = isVisible
        }
    }
}
