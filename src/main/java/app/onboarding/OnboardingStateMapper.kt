/*
 * Returns a copy of the argument with onboardingState set to the held state. Selector 1 expects
 * AppSettings and any other value an OnboardingViewState; another type throws ClassCastException.
 */
package app.onboarding

import com.bravenex.ralsarix.core.dto.AppSettings
import com.bravenex.ralsarix.core.dto.OnboardingState

class OnboardingStateMapper(
    val state: OnboardingState,
    val selector: Int
) : Function1<Any?, Any?> {
    override operator fun invoke(p1: Any?): Any? {
        return when (selector) {
            0 -> (p1 as OnboardingViewState).copy(onboardingState = state)
            1 -> (p1 as AppSettings).copy(onboardingState = state)
            else -> (p1 as OnboardingViewState).copy(onboardingState = state)
        }
    }
}
