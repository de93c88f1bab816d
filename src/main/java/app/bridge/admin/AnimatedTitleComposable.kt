package app.bridge.admin

import androidx.compose.runtime.Composer

/**
 * The bridge admins page's header actions (ComposableSet.passwordLambda, the actions slot of its
 * titledHeader, over the header row): no content of its own stands anywhere, so the slot stays empty.
 */
object AnimatedTitleComposable : (Any?, Composer, Int) -> Unit {
    override fun invoke(scope: Any?, composer: Composer, changed: Int) {
        if (changed and 3 == 2 && composer.skipping) composer.skipToGroupEnd()
    }
}
