package app.navigation.destinations

import androidx.compose.animation.AnimatedContentScope
import androidx.compose.runtime.Composable
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.navigation.NavBackStackEntry
import com.bravenex.ralsarix.activity.ComposeMainActivity
import com.bravenex.ralsarix.navigation.Screen
import app.formfactor.FormFactorScreen
import app.formfactor.LockScreenViewModel

/**
 * Destination for FormFactorScreen.
 */
class FormFactorDestination(
    private val activity: ComposeMainActivity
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
        // Arguments and ViewModel do not depend on each other, so their order here is free.
        val arguments = Screen.Companion.requireArguments<Screen.FormFactor>(navEntry.arguments)

        // Scoped to the current LocalViewModelStoreOwner
        val viewModel = hiltViewModel<LockScreenViewModel>()

        // The screen gets two ViewModels. LockScreenViewModel is cleared when this entry is
        // popped. appStateViewModel comes from the activity rather than from this entry's store.
        FormFactorScreen(
            viewModel = viewModel,
            appViewModel = activity.appStateViewModel,
            screen = arguments
        )
    }
}
