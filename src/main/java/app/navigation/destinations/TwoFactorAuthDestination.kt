/*
 * Renders the two-factor authentication screen as a navigation destination. It reads a
 * Screen.TwoFactorAuth parcelable from the back stack entry's arguments and obtains a
 * TwoFactorAuthViewModel from the current ViewModelStoreOwner. It then passes the argument's
 * config and the view model to TwoFactorAuthScreen. The untyped four-argument invoke casts its
 * parameters and forwards them, together with the current composer, to the typed composable
 * invoke.
 */
package app.navigation.destinations

import androidx.compose.animation.AnimatedVisibilityScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.currentComposer
import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.viewmodel.CreationExtras
import androidx.navigation.NavBackStackEntry
import app.ui3.TwoFactorAuthScreen
import androidx.hilt.navigation.HiltViewModelFactory
import androidx.compose.ui.platform.LocalContext
import androidx.lifecycle.viewmodel.compose.viewModel as composeViewModel
import androidx.lifecycle.viewmodel.compose.LocalViewModelStoreOwner

import com.bravenex.ralsarix.navigation.Screen
import com.bravenex.ralsarix.screen.login.TwoFactorAuthViewModel
import androidx.core.os.BundleCompat

object TwoFactorAuthDestination : Function4<Any?, Any?, Any?, Any?, Unit> {
    // ComposableLambda calls its block as Function4's invoke(scope, entry, composer, changed), which the
    // Compose compiler leaves out of a class implementing a @Composable function type: it runs the content.
    override fun invoke(p1: Any?, p2: Any?, p3: Any?, p4: Any?) =
        (@Composable { this(p1 as AnimatedVisibilityScope, p2 as NavBackStackEntry) } as (androidx.compose.runtime.Composer, Int) -> Unit)(p3 as androidx.compose.runtime.Composer, 0)


    @Composable
    operator fun invoke(p1: AnimatedVisibilityScope, p2: NavBackStackEntry) {
        val p3 = currentComposer
        val navEntry = p2
        val composer = p3
        // A missing arguments bundle, or a bundle without the parcelable under this key, throws
        // NullPointerException, so this destination must be reached with its Screen.TwoFactorAuth
        // arguments.
        val bundle = navEntry.arguments
            ?: throw NullPointerException(
                "Tried to parse ${Screen.TwoFactorAuth::class.simpleName} arguments from null bundle")
        val arguments = BundleCompat.getParcelable(bundle, "__DEFAULT_FRAGMENT_SCREEN_ARGUMENTS_KEY__", Screen.TwoFactorAuth::class.java)
            ?: throw NullPointerException(
                "bundle $bundle does not have screen arguments ${Screen.TwoFactorAuth::class.simpleName}")
        val destination = arguments as Screen.TwoFactorAuth
        // Each startReplaceableGroup here is matched by an endReplaceableGroup after the view
        // model is obtained, with the inner group closed first.
        composer.startReplaceableGroup(1890788296)
        val owner = LocalViewModelStoreOwner.current
            ?: throw IllegalStateException("No ViewModelStoreOwner was provided via LocalViewModelStoreOwner")
        // When the owner is a NavBackStackEntry, the view model is built by a HiltViewModelFactory
        // for that entry and kept in that entry's store; other owners get no factory.
        val factory = if (owner is NavBackStackEntry) HiltViewModelFactory(LocalContext.current, owner) else null
        composer.startReplaceableGroup(1729797275)
        // Uses the owner's own creation extras when it is a HasDefaultViewModelProviderFactory, otherwise empty ones.
        val extras = if (owner is HasDefaultViewModelProviderFactory) owner.defaultViewModelCreationExtras else CreationExtras.Empty
        val model = composeViewModel(TwoFactorAuthViewModel::class.java, owner, null, factory, extras)
        composer.endReplaceableGroup()
        composer.endReplaceableGroup()
        val viewModel = model as TwoFactorAuthViewModel
        TwoFactorAuthScreen(destination.config, viewModel, composer, 0)
        return Unit
    }
}
