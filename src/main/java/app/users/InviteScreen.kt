package app.users

import androidx.compose.runtime.Composer
import app.bridge.admin.InviteScreens
import app.navigation.ScreenNavigator
import com.bravenex.ralsarix.navigation.Screen

/**
 * The bridge admin invitation screen under the name its restart lambda (app/screen/accessory's
 * ScreenContentDispatcher, id 13) calls it by: InviteScreens.inviteScreen, which creates that lambda.
 */
fun InviteScreen(screen: Screen.BridgeAdminInvited, navigator: ScreenNavigator, composer: Composer, changed: Int) =
    InviteScreens.inviteScreen(screen, navigator, composer, changed)
