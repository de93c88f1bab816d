package com.bravenex.ralsarix.screen.settings.device.reset

import androidx.compose.animation.AnimatedContentScope
import androidx.compose.runtime.Composer
import app.resetlock.ResetScreenState
import components.Widgets

/**
 * The reset screen's AnimatedContent body (ResetProductContent.ResetProductScreen): for each target
 * state it draws [ResetProductScreenContent] of [viewModel].
 */
internal class ResetProductScreenContent(
    private val viewModel: ResetProductViewModel,
) : (AnimatedContentScope, ResetScreenState, Composer, Int) -> Unit {
    override fun invoke(scope: AnimatedContentScope, targetScreenState: ResetScreenState, composer: Composer, changed: Int) =
        Widgets.show(composer) { scope.ResetProductScreenContent(viewModel, targetScreenState) }
}
