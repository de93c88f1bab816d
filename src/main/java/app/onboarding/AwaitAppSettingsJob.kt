package app.onboarding

import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

/**
 * The settings job of the Terms step's continue (OnboardingStatusCheck mode 0, launched before the
 * permission checks pick the next step): it stores that the terms were accepted
 * ([OnboardingViewModel.acceptTerms]). [completion] is the launch's continuation slot; a new job
 * is always started with null.
 */
class AwaitAppSettingsJob(
    val viewModel: OnboardingViewModel,
    val completion: Continuation<*>?
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        viewModel.acceptTerms()
    }
}
