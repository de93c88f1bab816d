/*
 * Immutable view state holding only the current onboarding step, which toString prints under the
 * label State.
 */
package app.onboarding

import com.bravenex.ralsarix.core.dto.OnboardingState

data class OnboardingViewState(

    val onboardingState: OnboardingState
) {
    override fun toString(): String = "State(onboardingState=$onboardingState)"
}
