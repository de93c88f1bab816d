package launchers

import android.content.Context

/**
 * Opens another screen of the system or of another app from a bottom sheet's button
 * (app.compose.ScreenContentLambda arity 1 hands it to actions.LaunchAction with the sheet's context).
 */
fun interface ActivityLauncher {
    fun launch(context: Context)
}
