package helpers

import android.content.Context
import app.ui.screens2.openAppSettings as openAppSettingsScreen
import app.ui.screens2.openLocationSettings as openLocationSettingsScreen

/**
 * The system settings screens in the plain call form that the settings actions use
 * (`openAppSettings(context)`); each runs the app's Context extension of the same name.
 */
fun openAppSettings(context: Context) = context.openAppSettingsScreen()

fun openLocationSettings(context: Context) = context.openLocationSettingsScreen()
