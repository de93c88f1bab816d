package app.navigation.destinations

import androidx.compose.animation.AnimatedContentScope
import androidx.compose.runtime.Composable
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.navigation.NavBackStackEntry
import app.abuse.ui.CheckEmailScreen
import com.bravenex.ralsarix.navigation.Screen
import com.bravenex.ralsarix.screen.pin.CheckEmailViewModel

/**
 * Destination for the Check Email screen.
 *
 * Uses CheckEmailViewModel for state management.
 */
object CheckEmailDestination : @Composable (AnimatedContentScope, NavBackStackEntry) -> Unit {

    @Composable
    override fun invoke(
        scope: AnimatedContentScope,
        navEntry: NavBackStackEntry
    ) {
        // Screen-scoped ViewModel
        val viewModel = hiltViewModel<CheckEmailViewModel>()

        // hiltViewModel() above uses this entry as the ViewModelStoreOwner. Returning to Check
        // Email after it was popped creates a fresh CheckEmailViewModel with no earlier state.
        val arguments = Screen.Companion.requireArguments<Screen.CheckEmail>(navEntry.arguments)

        CheckEmailScreen(
            model = viewModel,
            email = arguments
        )
    }
}
