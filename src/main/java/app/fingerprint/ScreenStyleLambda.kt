package app.fingerprint

import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import app.ui4.TopAppBarDefault

/**
 * The slot above the fingerprint users screen's headline (ScreenStyles wraps it): the default top
 * app bar, as in [EmptyScreenContent], run in the caller's composition.
 */
object ScreenStyleLambda : Function2<Composer, Int, Unit> {
    override fun invoke(composer: Composer, changed: Int) {
        if ((changed and 3) == 2 && composer.skipping) {
            composer.skipToGroupEnd()
            return
        }
        (@Composable { TopAppBarDefault() } as (Composer, Int) -> Unit)(composer, 0)
    }
}
