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
) : @Composable (AnimatedVisibilityScope, NavBackStackEntry) -> Unit {

    /**
     * Parses the entry's typed arguments before showing the invite screen. A missing bundle or
     * missing arguments throws NullPointerException rather than composing without data.
     */
    @Composable
    override fun invoke(scope: AnimatedVisibilityScope, navEntry: NavBackStackEntry) {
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
