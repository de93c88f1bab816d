package app.ui3

import androidx.activity.compose.BackHandler
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer

/**
 * activity-compose's BackHandler in the explicit-composer form that DialogScreens' back stack
 * calls: while [enabled] (true when bit 0 of [default] is set), back presses run [onBack].
 */
object BackHandlers {
    @Suppress("UNUSED_PARAMETER")
    fun handle(enabled: Boolean, onBack: () -> Unit, composer: Composer, changed: Int, default: Int) {
        val isEnabled = if (default and 1 != 0) true else enabled
        @Suppress("UNCHECKED_CAST")
        (@Composable { BackHandler(isEnabled, onBack) } as (Composer, Int) -> Unit)(composer, 0)
    }
}
