package app.navigation.destinations

import androidx.compose.animation.AnimatedContentScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.navigation.NavBackStackEntry
import androidx.navigation.NavController
import com.bravenex.ralsarix.navigation.Screen
import com.bravenex.ralsarix.navigation.simpleNameOf
import app.detail.ReportViewModel
import screens.ReportViewOrCreateScreen

/**
 * Destination for ReportViewOrCreateScreen.
 * The ReportViewModel is scoped to the ReportViewOrCreate backstack entry.
 */
class ReportViewOrCreateDestination(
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
        // Finds the topmost ReportViewOrCreate entry by route. remember(navEntry) skips repeating
        // the back stack search on recomposition and redoes it when the entry changes.
        val parentEntry = remember(navEntry) {
            // Throws IllegalArgumentException when no entry with this route is on the back stack.
            navController.getBackStackEntry(
                simpleNameOf(Screen.ReportViewOrCreate::class)
            )
        }

        val viewModel = hiltViewModel<ReportViewModel>(parentEntry)
        ReportViewOrCreateScreen(viewModel)
    }
}
