/*
 * Decides which onboarding step comes next from the granted permissions and stores it through the
 * view model, with mode picking the check. Mode 0 first launches a settings job in the view model
 * scope. It then checks Bluetooth or location access by API level, then location, then
 * notifications. Mode 1 hands the whole check to checkPermissions, and other modes choose only
 * between Push and Support.
 */
package app.onboarding

import android.Manifest
import app.coroutines.CoroutineLauncher
import android.content.Context
import android.os.Build
import androidx.core.content.ContextCompat
import androidx.lifecycle.viewModelScope
import app.onboarding.AwaitAppSettingsJob
import com.bravenex.ralsarix.core.dto.OnboardingState
import app.ui.screens2.hasPermission

class OnboardingStatusCheck(
    val viewModel: OnboardingViewModel,
    val appContext: Context,
    val mode: Int
) : Function0<Unit> {
    override fun invoke() {
        when (mode) {
            0 -> {
                CoroutineLauncher.launch(viewModel.viewModelScope, null, AwaitAppSettingsJob(viewModel, null), 3)

                // missing Bluetooth or location permissions send onboarding back to the key step
                if (Build.VERSION.SDK_INT < 31) {
                    if (hasPermission(appContext, Manifest.permission.ACCESS_FINE_LOCATION).not()) {
                        viewModel.saveOnboardingState(OnboardingState.Key)
                        return
                    }
                } else {
                    val blePermissions = listOf(
                        Manifest.permission.BLUETOOTH_SCAN,
                        Manifest.permission.BLUETOOTH_CONNECT
                    )
                    // checkSelfPermission returns 0 for a granted permission, so any other result
                    // for either Bluetooth permission counts as missing.
                    if (blePermissions.any { ContextCompat.checkSelfPermission(appContext, it) != 0 }) {
                        viewModel.saveOnboardingState(OnboardingState.Key)
                        return
                    }
                }

                // Below API 31 a missing fine location permission has already returned at Key, so
                // Location can only be reached from API 31 up. Example: API 33 with both Bluetooth
                // permissions granted but no fine location saves Location.
                if (hasPermission(appContext, Manifest.permission.ACCESS_FINE_LOCATION).not()) {
                    viewModel.saveOnboardingState(OnboardingState.Location)
                } else if (OnboardingViewModel.needsNotificationPermission(appContext)) {
                    viewModel.saveOnboardingState(OnboardingState.Push)
                } else {
                    viewModel.saveOnboardingState(OnboardingState.Support)
                }
            }
            1 -> {
                viewModel.checkPermissions(appContext)
            }
            else -> {
                if (OnboardingViewModel.needsNotificationPermission(appContext)) {
                    viewModel.saveOnboardingState(OnboardingState.Push)
                } else {
                    viewModel.saveOnboardingState(OnboardingState.Support)
                }
            }
        }
    }
}
