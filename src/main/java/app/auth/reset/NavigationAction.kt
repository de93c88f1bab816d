/*
 * Runs one navigation move, chosen by index, when invoked as a no-argument function. Index 0
 * returns to Login, 3 pops back to BridgeAdmins, and 1, 2 and 4 to 7 pop a single step. Any other
 * index returns to Home.
 */
package app.auth.reset

import app.navigation.PopExtras
import app.navigation.ScreenNavigator
import com.bravenex.ralsarix.navigation.Screen
import com.bravenex.ralsarix.screen.invoke

internal class NavigationAction(
    internal val appNavigator: ScreenNavigator,
    val index: Int,
) : Function0<Unit> {
    override fun invoke() {
        when (index) {
            0 -> {
                // When a Login entry is already on the stack, it pops back to it and keeps it
                // instead of pushing a second one. Only when none exists is a new Login(false)
                // opened.
                if (appNavigator.hasRoute(Screen.Login::class)) {
                    appNavigator.dispatchPop(
                        PopExtras(
                            screen = Screen.Login::class, inclusive = false
                        )
                    )
                } else {
                    appNavigator.navigateTo(Screen.Login(false))
                }
            }
            3 -> appNavigator.dispatchPop(
                PopExtras(
                    screen = Screen.BridgeAdmins::class, inclusive = false
                )
            )
            1, 2, 4, 5, 6, 7 -> appNavigator.dispatchPop(null)
            else -> {
                // Any index not matched above, such as 8 or -1, ends here. Home is kept if it is
                // on the stack; otherwise navigateFresh is called with a new Home.
                if (appNavigator.hasRoute(Screen.Home::class)) {
                    appNavigator.dispatchPop(
                        PopExtras(
                            screen = Screen.Home::class, inclusive = false
                        )
                    )
                } else {
                    appNavigator.navigateFresh(Screen.Home())
                }
            }
        }
    }
}
