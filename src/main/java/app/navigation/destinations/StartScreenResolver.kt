package app.navigation.destinations

import kotlinx.coroutines.CoroutineScope
import com.bravenex.ralsarix.activity.ComposeMainActivity
import com.bravenex.ralsarix.core.dto.OnboardingState
import com.bravenex.ralsarix.navigation.Screen
import com.bravenex.ralsarix.screen.start.StartViewModel

/**
 * Resolves the entry [Screen] from the stored settings:
 * 1. Onboarding not completed → [Screen.Onboarding] at the stored state, else [OnboardingState.Terms]
 * 2. Not logged in → [Screen.Start]
 * 3. PIN set → [Screen.AskPin]
 * 4. Otherwise → [Screen.Home]
 */
class StartScreenResolver(
    val activity: ComposeMainActivity,
) : suspend (CoroutineScope) -> Screen {
    override suspend fun invoke(p1: CoroutineScope): Screen = with(activity) {
        // Order matters. Incomplete onboarding wins even for a logged-in user, and the PIN is
        // asked for only once the user is logged in.
        when {
            !appPreferences.fetchSettings().onboardingCompleted ->
                Screen.Onboarding(appPreferences.fetchSettings().onboardingState ?: OnboardingState.Terms)
            !appPreferences.isLoggedIn() ->
                Screen.Start(StartViewModel.Scenario.One)
            analyticsLogger.hasPin() -> Screen.AskPin
            else -> Screen.Home
        }
    }
}
