package app.navigation.destinations

import accessories.AvailableAccessoriesScreen
import androidx.compose.animation.AnimatedContentScope
import androidx.compose.runtime.Composable
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.navigation.NavBackStackEntry
import com.bravenex.ralsarix.navigation.Screen
import com.bravenex.ralsarix.screen.settings.device.accessory.AvailableAccessoriesViewModel

object AvailableAccessoriesDestination : @Composable (AnimatedContentScope, NavBackStackEntry) -> Unit {

    @Composable
    override fun invoke(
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
