package navigation

import androidx.navigation.NavOptions

/**
 * Navigation options in the seven-value form the navigation callbacks build (launch single top,
 * restore state, pop-up-to id, pop-up-to inclusive, pop-up-to save state, enter and exit
 * animation), with the pop-up-to route set afterwards. [toNavOptions] turns them into the
 * library's options; pop animations are left unset (-1).
 */
class NavigationOptions(
    val singleTop: Boolean,
    val restoreState: Boolean,
    val popUpToId: Int,
    val popUpToInclusive: Boolean,
    val popUpToSaveState: Boolean,
    val enterAnim: Int,
    val exitAnim: Int,
) {
    /** The route popped up to; when set it takes the place of [popUpToId]. */
    var popUpToRoute: String? = null

    fun toNavOptions(): NavOptions {
        val route = popUpToRoute
        val builder = NavOptions.Builder()
            .setLaunchSingleTop(singleTop)
            .setRestoreState(restoreState)
            .setEnterAnim(enterAnim)
            .setExitAnim(exitAnim)
        // The library derives the same id from a route (the hash of the route's deep-link URI),
        // so when a route is set the id given in the constructor is not needed.
        if (route != null) {
            builder.setPopUpTo(route, popUpToInclusive, popUpToSaveState)
        } else {
            builder.setPopUpTo(popUpToId, popUpToInclusive, popUpToSaveState)
        }
        return builder.build()
    }
}
