package app.backstack

import android.content.Context
import com.bravenex.ralsarix.manager.AppNavigator

/**
 * Opens an app's page in the Play Store, as the rating dialog's rate action does after the dialog
 * is closed.
 */
object StoreLauncher {
    fun openPackage(context: Context, packageName: String) {
        AppNavigator.openPlayStoreDetails(context, packageName)
    }
}
