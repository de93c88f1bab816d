package backpress

import androidx.activity.OnBackPressedDispatcher
import androidx.activity.compose.LocalOnBackPressedDispatcherOwner
import androidx.compose.runtime.Composable

/**
 * The back dispatcher of the composition, as app.ui.screens2's dialogs read it
 * (`LocalBackPressedOwner.current.onBackPressed()`): the dispatcher of activity-compose's
 * LocalOnBackPressedDispatcherOwner.
 */
object LocalBackPressedOwner {
    val current: OnBackPressedDispatcher
        @Composable
        get() = checkNotNull(LocalOnBackPressedDispatcherOwner.current) {
            "No OnBackPressedDispatcherOwner was provided via LocalOnBackPressedDispatcherOwner"
        }.onBackPressedDispatcher
}
