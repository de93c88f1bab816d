package app.share.access

import app.navigation.ScreenNavigator
import com.bravenex.ralsarix.navigation.Screen

/**
 * The share-access flow's step that the compiled code outlined into one shared helper (called as
 * `openShareAccessOverview` by the screens' callbacks, which import this object under the outline's class name): every
 * setup branch that has no further screen to show ends on the share-access overview.
 */
object ShareAccessOutlines {
    /** Opens the share-access overview (as LanlaVelSetupCode's share scenario does when its code is set). */
    @JvmStatic
    fun openShareAccessOverview(navigator: ScreenNavigator) = navigator.navigateTo(Screen.ShareAccessOverviewScreen)
}
