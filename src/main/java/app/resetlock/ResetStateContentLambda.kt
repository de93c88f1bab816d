package app.resetlock

import androidx.compose.animation.AnimatedContentScope
import androidx.compose.runtime.Composer
import components.Widgets

/**
 * The reset configuration screen's AnimatedContent body (ProductScreens.ScreenStateContent): for
 * each target state it draws [resetStateContent] of [viewModel].
 */
internal class ResetStateContent(
    private val viewModel: ResetConfigViewModel,
) : (AnimatedContentScope, ScreenState2, Composer, Int) -> Unit {
    private val content = resetStateContent(viewModel)

    override fun invoke(scope: AnimatedContentScope, targetScreenState: ScreenState2, composer: Composer, changed: Int) =
        Widgets.show(composer) { content(scope, targetScreenState) }
}
