/*
 * Home destination content: it looks up the Home back stack entry in the NavController and builds
 * HomeContent from an InfoStreamViewModel taken from the current store and a DeviceListViewModel
 * owned by that entry. The Function4 invoke lets the navigation host call content without types.
 */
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

class HomeDestination(
    private val navController: NavController,
) : Function4<Any?, Any?, Any?, Any?, Unit> {
    // ComposableLambda calls its block as Function4's invoke(scope, entry, composer, changed): it runs [content].
    override fun invoke(p1: Any?, p2: Any?, p3: Any?, p4: Any?) =
        (@Composable { content(p1 as AnimatedVisibilityScope, p2 as NavBackStackEntry) } as (androidx.compose.runtime.Composer, Int) -> Unit)(p3 as androidx.compose.runtime.Composer, 0)

    /**
     * remember, keyed on the incoming entry, runs getBackStackEntry again only when that entry
     * changes. The lookup throws IllegalArgumentException if no Home entry is on the back stack,
     * so this content needs Home present.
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
