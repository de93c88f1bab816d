package app.navigation.destinations

import androidx.compose.runtime.Composer
import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.viewmodel.CreationExtras
import androidx.navigation.NavBackStackEntry
import app.ui3.ViewModelFactories
import androidx.lifecycle.viewmodel.compose.ViewModelKt
import app.ui3.ViewModelStoreHelper
import com.bravenex.ralsarix.activity.ComposeMainActivity
import com.bravenex.ralsarix.navigation.Screen
import com.bravenex.ralsarix.screen.start.StartScreen
import com.bravenex.ralsarix.screen.start.StartViewModel
import androidx.core.os.BundleCompat

/**
 * Navigation destination for Screen.Start. It renders StartScreen with the activity's shared
 * ActivityViewModel and a StartViewModel obtained from the current ViewModelStoreOwner.
 */
class StartDestination(
    val activity: ComposeMainActivity
) : Function4<Any?, Any?, Any?, Any?, Any?> {
    override fun invoke(scope: Any?, navEntry: Any?, composer: Any?, changed: Any?): Any {
        val entry = navEntry as NavBackStackEntry
        val n = composer as Composer
        // Missing arguments throw instead of rendering. This covers both a null bundle and a
        // bundle without a Screen.Start under the default screen-arguments key.
        val bundle = entry.arguments
            ?: throw NullPointerException("Tried to parse ${Screen.Start::class.simpleName} arguments from null bundle")
        val startScreen = BundleCompat.getParcelable(bundle, "__DEFAULT_FRAGMENT_SCREEN_ARGUMENTS_KEY__", Screen.Start::class.java)
            ?: throw NullPointerException("bundle $bundle does not have screen arguments ${Screen.Start::class.simpleName}")
        n.a0(1890788296)
        val owner = ViewModelStoreHelper.currentOwner(n)
            ?: throw IllegalStateException("No ViewModelStoreOwner was provided via LocalViewModelStoreOwner")
        val factory = ViewModelFactories.create(owner, n)
        n.a0(1729797275)
        // Owners without a default factory get CreationExtras.Empty.
        val extras = if (owner is HasDefaultViewModelProviderFactory) {
            owner.defaultViewModelCreationExtras
        } else CreationExtras.Empty
        val viewModel = ViewModelKt.createViewModel(StartViewModel::class.java, owner, factory, extras, n)
        n.q(false)
        n.q(false)
        val startViewModel = viewModel as StartViewModel
        val activityViewModel = activity.activityViewModel
        StartScreen(
            startScreen.screenConfiguration,
            activityViewModel,
            startViewModel,
            n,
            0
        )
        return Unit
    }
}
