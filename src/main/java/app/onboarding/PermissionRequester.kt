/*
 * Runs one onboarding permission request chosen by mode, then moves onboarding on through the view
 * model. Mode 0 asks for Bluetooth scan and connect, mode 1 for location, and any other mode for
 * notifications. After each request the code re-checks permissions or saves the next state without
 * reading what the user answered.
 */
package app.onboarding

import android.Manifest
import android.content.Context
import android.content.Intent
import android.os.Build
import android.provider.Settings
import com.bravenex.ralsarix.core.dto.OnboardingState
import app.permissions.PermissionLauncherHolder
import app.launcher.PermissionLauncher

class PermissionRequester(
    val launcher: PermissionLauncher,
    val viewModel: OnboardingViewModel,
    val appContext: Context,
    val mode: Int
) : Function0<Unit> {
    override operator fun invoke() {
        when (mode) {
            0 -> {
                // Below API 31 nothing is requested and only the permission check runs.
                if (Build.VERSION.SDK_INT >= 31) {
                    launcher.requestAll(
                        arrayOf(
                            Manifest.permission.BLUETOOTH_SCAN,
                            Manifest.permission.BLUETOOTH_CONNECT
                        )
                    )
                    viewModel.checkPermissions(appContext)
                } else {
                    viewModel.checkPermissions(appContext)
                }
            }
            1 -> {
                val locationPermissions = PermissionLauncherHolder.Companion.let {
                    // From API 31 fine and coarse location are requested together; below it only
                    // fine location is requested.
                    if (Build.VERSION.SDK_INT >= 31) {
                        arrayOf(
                            Manifest.permission.ACCESS_FINE_LOCATION,
                            Manifest.permission.ACCESS_COARSE_LOCATION
                        )
                    } else {
                        arrayOf(Manifest.permission.ACCESS_FINE_LOCATION)
                    }
                }
                launcher.requestAll(locationPermissions)

                // The next state depends only on whether notification permission is needed, so it
                // is Push or Support whatever happened to the location request.
                if (OnboardingViewModel.needsNotificationPermission(appContext)) {
                    viewModel.saveOnboardingState(OnboardingState.Push)
                } else {
                    viewModel.saveOnboardingState(OnboardingState.Support)
                }
            }
            else -> {
                // From API 33 notifications are a runtime permission and are requested. Below that
                // the app's notification settings screen opens instead, and Support is saved in
                // both cases.
                if (Build.VERSION.SDK_INT >= 33) {
                    launcher.requestAll(arrayOf(Manifest.permission.POST_NOTIFICATIONS))
                    viewModel.saveOnboardingState(OnboardingState.Support)
                } else {
                    // FLAG_ACTIVITY_NEW_TASK is set because appContext need not be an activity,
                    // and starting an activity from a non-activity context requires that flag.
                    val intent = Intent(Settings.ACTION_APP_NOTIFICATION_SETTINGS)
                        .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                        .putExtra(Settings.EXTRA_APP_PACKAGE, appContext.packageName)

                    appContext.startActivity(intent)
                    viewModel.saveOnboardingState(OnboardingState.Support)
                }
            }
        }
    }
}
