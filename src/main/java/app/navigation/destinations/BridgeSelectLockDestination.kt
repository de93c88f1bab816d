package app.navigation.destinations

import androidx.compose.animation.AnimatedContentScope
import androidx.compose.runtime.Composable
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.navigation.NavBackStackEntry
import app.bridge.wizard.BridgeSelectionStep
import com.bravenex.ralsarix.navigation.Screen
import com.bravenex.ralsarix.screen.bridge.wizard.BridgeSelectLockViewModel

/**
 * Destination for BridgeSelectionStep.
 */
object BridgeSelectLockDestination : @Composable (AnimatedContentScope, NavBackStackEntry) -> Unit {

    @Composable
    override fun invoke(
        scope: AnimatedContentScope,
        navEntry: NavBackStackEntry
    ) {
        // Scoped to this back stack entry via LocalViewModelStoreOwner. Each new navigation to
        // BridgeSelectLock gets its own ViewModel, which is cleared when the entry is popped.
        val viewModel = hiltViewModel<BridgeSelectLockViewModel>()

        val arguments = Screen.Companion.requireArguments<Screen.BridgeSelectLock>(navEntry.arguments)

        BridgeSelectionStep(viewModel, arguments)
    }
}
