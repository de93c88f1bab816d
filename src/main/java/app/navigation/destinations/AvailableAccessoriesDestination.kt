package app.navigation.destinations

import accessories.AvailableAccessoriesScreen
import androidx.compose.animation.AnimatedContentScope
import androidx.compose.runtime.Composable
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.navigation.NavBackStackEntry
import com.bravenex.ralsarix.navigation.Screen
import com.bravenex.ralsarix.screen.settings.device.accessory.AvailableAccessoriesViewModel

object AvailableAccessoriesDestination : Function4<Any?, Any?, Any?, Any?, Unit> {
    // ComposableLambda calls its block as Function4's invoke(scope, entry, composer, changed), which the
    // Compose compiler leaves out of a class implementing a @Composable function type: it runs the content.
    override fun invoke(p1: Any?, p2: Any?, p3: Any?, p4: Any?) =
        (@Composable { this(p1 as AnimatedContentScope, p2 as NavBackStackEntry) } as (androidx.compose.runtime.Composer, Int) -> Unit)(p3 as androidx.compose.runtime.Composer, 0)


    @Composable
    operator fun invoke(
        scope: AnimatedContentScope,
        navEntry: NavBackStackEntry
    ) {
        // Scoped to the current LocalViewModelStoreOwner
        val viewModel = hiltViewModel<AvailableAccessoriesViewModel>()

        // hiltViewModel() above resolves to this back stack entry, so the ViewModel is not shared
        // with other destinations and is cleared once the entry is popped.
        val arguments = Screen.Companion.requireArguments<Screen.AvailableAccessories>(navEntry.arguments)

        AvailableAccessoriesScreen(arguments, viewModel)
    }
}
