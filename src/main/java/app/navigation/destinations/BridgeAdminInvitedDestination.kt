package app.navigation.destinations

import androidx.compose.animation.AnimatedVisibilityScope
import androidx.compose.runtime.Composable
import androidx.core.os.BundleCompat
import androidx.navigation.NavBackStackEntry
import app.bridge.admin.inviteScreen
import com.bravenex.ralsarix.activity.ComposeMainActivity
import com.bravenex.ralsarix.navigation.Screen

/** Destination for the bridge admin-invited screen. */
internal class BridgeAdminInvitedDestination(
    val activity: ComposeMainActivity,
) : Function4<Any?, Any?, Any?, Any?, Unit> {
    // ComposableLambda calls its block as Function4's invoke(scope, entry, composer, changed), which the
    // Compose compiler leaves out of a class implementing a @Composable function type: it runs the content.
    override fun invoke(p1: Any?, p2: Any?, p3: Any?, p4: Any?) =
        (@Composable { this(p1 as AnimatedVisibilityScope, p2 as NavBackStackEntry) } as (androidx.compose.runtime.Composer, Int) -> Unit)(p3 as androidx.compose.runtime.Composer, 0)


    /**
     * Parses the entry's typed arguments before showing the invite screen. A missing bundle or
     * missing arguments throws NullPointerException rather than composing without data.
     */
    @Composable
    operator fun invoke(scope: AnimatedVisibilityScope, navEntry: NavBackStackEntry) {
        val bundle = navEntry.arguments
            ?: throw NullPointerException(
                "Tried to parse ${Screen.BridgeAdminInvited::class.simpleName} arguments from null bundle"
            )
        // Only a Screen.BridgeAdminInvited stored under this shared key is accepted; otherwise
        // null.
        val screen = BundleCompat.getParcelable(
            bundle,
            "__DEFAULT_FRAGMENT_SCREEN_ARGUMENTS_KEY__",
            Screen.BridgeAdminInvited::class.java,
        ) ?: throw NullPointerException(
            "bundle $bundle does not have screen arguments ${Screen.BridgeAdminInvited::class.simpleName}"
        )

        inviteScreen(
            screenData = screen,
            navigator  = activity.appNavigator,
        )
    }
}
