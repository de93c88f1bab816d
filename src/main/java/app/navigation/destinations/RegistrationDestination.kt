package app.navigation.destinations

import androidx.compose.animation.AnimatedContentScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.navigation.NavBackStackEntry
import androidx.navigation.NavController
import com.bravenex.ralsarix.navigation.Screen
import com.bravenex.ralsarix.navigation.simpleNameOf
import app.registration.AccountSetupViewModel
import ui.RegistrationScreen

/**
 * Destination for RegistrationScreen.
 */
class RegistrationDestination(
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
        // Registration backstack entry, looked up again only when navEntry changes
        val parentEntry = remember(navEntry) {
            // Throws IllegalArgumentException unless a Registration route is on the back stack,
            // either this entry or one below it.
            navController.getBackStackEntry(
                simpleNameOf(Screen.Registration::class)
            )
        }

        // ViewModel scoped to the Registration backstack entry
        val viewModel = hiltViewModel<AccountSetupViewModel>(parentEntry)

        // Every screen that resolves the same parent entry gets this one AccountSetupViewModel, so
        // state set here survives moving between those screens.
        RegistrationScreen(viewModel)
    }
}
