package app.ui.actions

import app.onboarding.OnboardingViewModel
import com.bravenex.ralsarix.core.dto.OnboardingState
import com.bravenex.ralsarix.screen.wizard.info.EnsureMountedViewModel

/**
 * A screen action bound to its view model, picked by [kind] as the screens create it.
 * Kind 1: the dismiss of the wizard's dialog for permanently declined permissions (the mounting
 * check's permission result): the wizard goes home, as after a plain decline.
 * Kind 7: the skip of the onboarding's notification page (AnimatedScreenContent): notification
 * permissions are no longer asked for, and onboarding moves on to the support page, as the
 * page's own permission request does afterwards.
 * Kind 19: back on the magnet mount screen (app.ui3.PerformanceScreen): the screen is left.
 */
class ViewModelAction(private val kind: Int, private val viewModel: Any) : () -> Unit {
    override fun invoke() {
        when (kind) {
            1 -> (viewModel as EnsureMountedViewModel).goHome()
            7 -> {
                val onboarding = viewModel as OnboardingViewModel
                onboarding.dismissPushPermissions()
                onboarding.saveOnboardingState(OnboardingState.Support)
            }
            19 -> (viewModel as app.recalibrate.MountViewModel).onCloseClicked()
            else -> throw IllegalArgumentException("No view model action of kind $kind")
        }
    }
}
