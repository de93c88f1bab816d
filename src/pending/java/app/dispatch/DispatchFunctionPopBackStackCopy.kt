// Library copy (stays out of the build): navigation-runtime NavController.popBackStack() (empty back-queue check, current destination, popBackStackInternal, dispatchOnDestinationChanged), inlined into DispatchFunction case 1.
package app.dispatch

import app.window.NavigationController

/**
 * Library copy split out of DispatchFunction (stays out of the build): case 1 held, after the PopExtras
 * branch, the inlined body of androidx.navigation.NavController.popBackStack(). DispatchFunction now
 * calls navController.popBackStack().
 */
class DispatchFunctionPopBackStackCopy {
    fun popBackStack(navController: NavigationController): Any? {
                // With an empty back queue there is no current destination, so this returns before
                // the !! below can throw.
                if (navController.backQueue.isEmpty()) {
                    return Unit
                }
                val backStackEntry = navController.currentDestination()
                val entry = backStackEntry!!
                val popped = navController.popBackStack(entry.id, true, false)
                // Listeners are notified only when the pop actually removed an entry.
                if (popped) {
                    navController.dispatchDestinationChanged()
                }
                return Unit
    }
}
