package com.bravenex.ralsarix.screen.settings.device.reset

import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

/**
 * [resetDialogCoroutine] as the launch block that app.resetlock.ResetProductAction2 starts when an
 * accessory's pin mapping came back skipped (the decompiled completion is always null, unused).
 */
internal class ResetDialogCoroutine(
    private val viewModel: ResetProductViewModel,
    completion: Continuation<*>?,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) = viewModel.resetDialogCoroutine()
}
