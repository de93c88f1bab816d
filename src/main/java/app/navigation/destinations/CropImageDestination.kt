package app.navigation.destinations

import androidx.compose.animation.AnimatedContentScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.navigation.NavBackStackEntry
import androidx.navigation.NavController
import com.bravenex.ralsarix.navigation.Screen
import com.bravenex.ralsarix.navigation.simpleNameOf
import profile.CropImageScreen
import app.profile.ProfileViewModel

/**
 * Destination for CropImageScreen.
 * Shares ProfileViewModel via ChangeHeaderImage backstack.
 */
class CropImageDestination(
    private val navController: NavController
) : Function4<Any?, Any?, Any?, Any?, Unit> {
    // ComposableLambda calls its block as Function4's invoke(scope, entry, composer, changed), which the
    // Compose compiler leaves out of a class implementing a @Composable function type: it runs the content.
    override fun invoke(p1: Any?, p2: Any?, p3: Any?, p4: Any?) =
        (@Composable { this(p1 as AnimatedContentScope, p2 as NavBackStackEntry) } as (androidx.compose.runtime.Composer, Int) -> Unit)(p3 as androidx.compose.runtime.Composer, 0)


    @Composable
    operator fun invoke(
        scope: AnimatedContentScope,
        navEntry: NavBackStackEntry
    ) {
        // Share ViewModel from the ChangeHeaderImage backstack entry
        val parentEntry = remember(navEntry) {
            // Throws IllegalArgumentException if ChangeHeaderImage is not on the back stack, so
            // CropImage must be opened from within that flow.
            navController.getBackStackEntry(
                simpleNameOf(Screen.ChangeHeaderImage::class)
            )
        }

        // This is the same instance the ChangeHeaderImage screen gets when it scopes to its own
        // entry. State set here is still visible there after popping back.
        val viewModel = hiltViewModel<ProfileViewModel>(parentEntry)

        val arguments = Screen.Companion.requireArguments<Screen.CropImage>(navEntry.arguments)

        CropImageScreen(arguments, viewModel)
    }
}
