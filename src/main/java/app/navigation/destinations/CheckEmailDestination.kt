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
object CheckEmailDestination : Function4<Any?, Any?, Any?, Any?, Unit> {
    // ComposableLambda calls its block as Function4's invoke(scope, entry, composer, changed), which the
    // Compose compiler leaves out of a class implementing a @Composable function type: it runs the content.
    override fun invoke(p1: Any?, p2: Any?, p3: Any?, p4: Any?) =
        (@Composable { this(p1 as AnimatedContentScope, p2 as NavBackStackEntry) } as (androidx.compose.runtime.Composer, Int) -> Unit)(p3 as androidx.compose.runtime.Composer, 0)


    @Composable
    operator fun invoke(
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
