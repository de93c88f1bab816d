/*
 * Serves as a two-argument callback whose launchType picks the action. Types 0 and 1 open a link
 * in a custom tab. Type 2 shows the dialog manager's list for declined permissions, and any other
 * type shows it for permissions declined permanently. The arguments arrive untyped and each branch
 * casts them. A caller must pass the pair that its type expects, or the cast throws
 * ClassCastException.
 */
package app.onboarding

import app.abus.ui.ActionHandler
import android.content.Context
import app.ui3.CustomTabsHelper
import app.compose.WrappingAction
import app.permissions.PermissionDeclined
import app.permissions.PermissionDeclinedPermanently
import com.bravenex.ralsarix.app.App

class DialogLauncher(
    val appContext: Context,
    val launchType: Int
) : Function2<Any?, Any?, Unit> {
    /**
     * This constructor always yields launch type 0, so instances built this way only open links.
     */
    constructor(viewModel: OnboardingViewModel, appContext: Context) : this(appContext, 0)

    override fun invoke(p1: Any?, p2: Any?) {
        when (launchType) {
            0 -> {
                val title = p1 as String
                // p2 is the link and p1 the title, but openLink takes them in the reverse order,
                // link before title.
                val link = p2 as String
                CustomTabsHelper.openLink(
                    appContext,
                    link,
                    title
                )
            }
            1 -> {
                val title = p1 as String
                val link = p2 as String
                CustomTabsHelper.openLink(
                    appContext,
                    link,
                    title
                )
            }
            2 -> {
                val declined = p1 as PermissionDeclined
                val onRequestAgain = p2 as Function0<Unit>
                // Throws ClassCastException unless the application context is the App class, which
                // carries the dialogManager used below.
                val appInstance: App = appContext.applicationContext as App
                appInstance.dialogManager.showList(
                    false,
                    declined.declinedPermissions,
                    WrappingAction(11, onRequestAgain),
                    null
                )
            }
            else -> {
                val declinedPermanently = p1 as PermissionDeclinedPermanently
                val onRequestAgain = p2 as Function0<Unit>
                val appInstance: App = appContext.applicationContext as App
                appInstance.dialogManager.showList(
                    true,
                    declinedPermanently.declinedPermissions,
                    ActionHandler(appContext, 11),
                    null
                )
            }
        }
    }
}
