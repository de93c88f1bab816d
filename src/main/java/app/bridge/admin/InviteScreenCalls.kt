package app.bridge.admin

import androidx.compose.runtime.Composable
import androidx.compose.runtime.currentComposer
import app.navigation.ScreenNavigator
import com.bravenex.ralsarix.navigation.Screen

/** InviteScreens.inviteScreen as the BridgeAdminInvited destination calls it: a composable with named arguments. */
@Composable
fun inviteScreen(screenData: Screen.BridgeAdminInvited, navigator: ScreenNavigator) =
    InviteScreens.inviteScreen(screenData, navigator, currentComposer, 0)

/** navigateToWithPopExtras in the named form of InviteAdminViaEmailCoroutine ([route] is the screen). */
internal fun ScreenNavigator.navigateToWithPopExtras(route: Screen, popExtras: app.navigation.PopExtras?) =
    navigateToWithPopExtras(screen = route, popExtras = popExtras)

/**
 * A copy with the signed-in user's id set from the account id the settings hold (BridgeAdminsViewModel
 * reads it as a String; null while no account is stored).
 */
internal fun BridgeAdminsState.copy(myId: String?): BridgeAdminsState =
    copy(myId = myId?.let { com.bravenex.ralsarix.core.database.AccessUserId(it) })
