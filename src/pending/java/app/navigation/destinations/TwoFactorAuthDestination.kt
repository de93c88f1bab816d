package app.navigation.destinations

import androidx.compose.runtime.n_2
import androidx.lifecycle.j_2
import app.extras.EmptyCreationData
import app.navgraph.NavEntry
import app.support.TwoFactorAuthScreen
import app.support.ViewModelFactories
import app.support.ViewModelLookup
import app.viewmodel.LocalOwners

import com.bravenex.ralsarix.navigation.Screen
import com.bravenex.ralsarix.screen.login.TwoFactorAuthViewModel
import com.google.android.gms.internal.measurement.r1_2

object TwoFactorAuthDestination : (Any?, Any?, Any?, Any?) -> Any? {

    /**
     * p2 is the nav entry and p3 the composer. The screen arguments come from the entry's bundle
     * under the default fragment arguments key.
     */
    override fun invoke(p1: Any?, p2: Any?, p3: Any?, p4: Any?): Any? {
        val navEntry = p2 as NavEntry
        val composer = p3 as n_2
        // A missing bundle and missing arguments both throw NullPointerException naming the screen
        // class.
        val bundle = navEntry.arguments()
            ?: throw NullPointerException(
                "Tried to parse ${Screen.TwoFactorAuth::class.simpleName} arguments from null bundle")
        val arguments = r1_2.a(bundle, "__DEFAULT_FRAGMENT_SCREEN_ARGUMENTS_KEY__", Screen.TwoFactorAuth::class.java)
            ?: throw NullPointerException(
                "bundle $bundle does not have screen arguments ${Screen.TwoFactorAuth::class.simpleName}")
        val destination = arguments as Screen.TwoFactorAuth
        composer.a0(1890788296)
        val owner = LocalOwners.current(composer)
            ?: throw IllegalStateException("No ViewModelStoreOwner was provided via LocalViewModelStoreOwner")
        val factory = ViewModelFactories.create(owner, composer)
        composer.a0(1729797275)
        // Uses the owner's own creation extras when it is a j_2, otherwise empty ones.
        val extras = if (owner is j_2) owner.e() else EmptyCreationData.INSTANCE
        val model = ViewModelLookup.obtain(TwoFactorAuthViewModel::class.java, owner, factory, extras, composer)
        // Called twice, once for each a0 call above.
        composer.q(false)
        composer.q(false)
        val viewModel = model as TwoFactorAuthViewModel
        TwoFactorAuthScreen.content(destination.config, viewModel, composer, 0)
        return Unit
    }
}
