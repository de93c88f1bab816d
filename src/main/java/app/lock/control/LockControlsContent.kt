package app.lock.control

import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import app.ui4.BackButtonTitle

/**
 * The navigation icon of the lock settings' headlines (LockControls.controlsLambda): the back
 * button with its "back" text, which goes back through the system back.
 */
object LockControlsContent : (Composer, Int) -> Unit {
    @Suppress("UNCHECKED_CAST")
    override fun invoke(composer: Composer, changed: Int) =
        (@Composable { BackButtonTitle(null, null) } as (Composer, Int) -> Unit)(composer, 0)
}
