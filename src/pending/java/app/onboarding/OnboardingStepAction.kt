package app.onboarding

import android.content.Context
import com.bravenex.ralsarix.core.dto.OnboardingState

/**
 * The action that moves the onboarding on from step [step] without asking for a permission: the
 * intro's continue (step 0, Terms) and the skip of the Bluetooth (1, Key) and location (2,
 * Location) steps. A skip moves on as the permission request of that step does
 * ([PermissionRequester]), only without the request.
 */
class OnboardingStepAction(
    val viewModel: OnboardingViewModel,
    val appContext: Context,
    val step: Int,
) : () -> Unit {
    override fun invoke() {
        when (step) {
            0 -> viewModel.saveOnboardingState(OnboardingState.Key)
            1 -> viewModel.checkPermissions(appContext)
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
