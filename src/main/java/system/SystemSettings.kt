package system

import android.content.Context
import android.content.Intent
import android.net.Uri
import android.provider.Settings

/**
 * A page of the system settings that a bottom sheet sends the user to (ScreenContentLambda arity 2,
 * through settings.OpenSettingsAction): [action] is the settings intent action; the app's own
 * details page gets this app's package as its data.
 */
class SystemSettings(val action: String = Settings.ACTION_APPLICATION_DETAILS_SETTINGS) {
    fun open(context: Context) {
        val intent = Intent(action).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
        if (action == Settings.ACTION_APPLICATION_DETAILS_SETTINGS) {
            intent.data = Uri.fromParts("package", context.packageName, null)
        }
        context.startActivity(intent)
    }
}
