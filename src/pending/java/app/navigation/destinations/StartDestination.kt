package app.navigation.destinations

import androidx.compose.runtime.n_2
import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.viewmodel.CreationExtras
import androidx.navigation.NavBackStackEntry
import app.ui3.ViewModelFactories
import app.ui3.ViewModelFactoryHelper
import app.ui3.ViewModelStoreHelper
import com.bravenex.ralsarix.activity.ComposeMainActivity
import com.bravenex.ralsarix.navigation.Screen
import com.bravenex.ralsarix.screen.start.StartScreen
import com.bravenex.ralsarix.screen.start.StartViewModel
import com.google.android.gms.internal.measurement.r1_2

/**
 * Navigation destination for Screen.Start. It renders StartScreen with the activity's shared
 * ActivityViewModel and a StartViewModel obtained from the current ViewModelStoreOwner.
 */
class StartDestination(
    val activity: ComposeMainActivity
) : Function4<Any?, Any?, Any?, Any?, Any?> {
    override fun invoke(scope: Any?, navEntry: Any?, composer: Any?, changed: Any?): Any {
        val entry = navEntry as NavBackStackEntry
        val n = composer as n_2
        // Missing arguments throw instead of rendering. This covers both a null bundle and a
        // bundle without a Screen.Start under the default screen-arguments key.
        val bundle = entry.arguments
            ?: throw NullPointerException("Tried to parse ${Screen.Start::class.simpleName} arguments from null bundle")
        val startScreen = r1_2.a(bundle, "__DEFAULT_FRAGMENT_SCREEN_ARGUMENTS_KEY__", Screen.Start::class.java)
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
        val viewModel = ViewModelFactoryHelper.createViewModel(StartViewModel::class.java, owner, factory, extras, n)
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
