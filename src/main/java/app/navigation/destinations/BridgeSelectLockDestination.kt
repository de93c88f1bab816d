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
object BridgeSelectLockDestination : Function4<Any?, Any?, Any?, Any?, Unit> {
    // ComposableLambda calls its block as Function4's invoke(scope, entry, composer, changed), which the
    // Compose compiler leaves out of a class implementing a @Composable function type: it runs the content.
    override fun invoke(p1: Any?, p2: Any?, p3: Any?, p4: Any?) =
        (@Composable { this(p1 as AnimatedContentScope, p2 as NavBackStackEntry) } as (androidx.compose.runtime.Composer, Int) -> Unit)(p3 as androidx.compose.runtime.Composer, 0)


    @Composable
    operator fun invoke(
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
