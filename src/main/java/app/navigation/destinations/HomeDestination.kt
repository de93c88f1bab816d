package app.navigation.destinations

import androidx.compose.animation.AnimatedVisibilityScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.navigation.NavBackStackEntry
import androidx.navigation.NavController
import com.bravenex.ralsarix.navigation.ClassNameUtils
import com.bravenex.ralsarix.navigation.Screen
import app.account.ui.DeviceListViewModel
import app.infostream.InfoStreamViewModel
import screens.HomeContent

/**
 * Holds the NavController so it can reach the Home back stack entry from any destination.
 */
class HomeDestination(
    private val navController: NavController,
) {

    /**
     * getBackStackEntry throws IllegalArgumentException when no Home entry is on the back stack.
     * remember(param) repeats the lookup only when the entry changes.
     */
    val content: @Composable AnimatedVisibilityScope.(NavBackStackEntry) -> Unit = { param ->
        // The device list view model is shared through the Home back stack entry
        val entry = remember(param) { navController.getBackStackEntry(ClassNameUtils.simpleNameOf(Screen.Home::class)) }
        val homeHostViewModel = hiltViewModel<InfoStreamViewModel>()
        val infoStreamViewModel = hiltViewModel<DeviceListViewModel>(entry)

        HomeContent(
            homeHostViewModel,
            infoStreamViewModel
        )
    }
}
