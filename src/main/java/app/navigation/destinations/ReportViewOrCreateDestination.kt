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
) : @Composable (AnimatedContentScope, NavBackStackEntry) -> Unit {

    @Composable
    override fun invoke(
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
