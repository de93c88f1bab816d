package com.bravenex.ralsarix.screen.wizard.bordo

import kotlinx.coroutines.CoroutineScope
import kotlin.coroutines.Continuation

/**
 * The coroutine that FingerprintResultHandler launches in the view model's scope once the last
 * sample is in: it runs the scenario's enrollment or sharing step ([scenarioCoroutine]).
 */
internal class AddFingerprintScenarioCoroutine(
    private val viewModel: AddFingerprintViewModel,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) = viewModel.scenarioCoroutine()
}
