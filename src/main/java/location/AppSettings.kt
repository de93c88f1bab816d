package location

import android.content.Context
import app.ui.screens2.openAppSettings as openAppSettingsOf

/** Opens the system settings page of this app, as [Context.openAppSettingsOf] does. */
fun openAppSettings(context: Context) {
    context.openAppSettingsOf()
}
