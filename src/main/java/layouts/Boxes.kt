package layouts

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.systemBarsPadding
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier

/** An empty Box in the call form of Java-style code (DialogScreens' info card paints its accent bar with it). */
object Boxes {
    fun box(modifier: Modifier, composer: Composer, changed: Int) {
        @Suppress("UNCHECKED_CAST")
        (@Composable { Box(modifier) } as (Composer, Int) -> Unit)(composer, 0)
    }
}

/** Window inset paddings under the names DialogScreens' status banner reads them by. */
object InsetPaddings {
    /** [modifier] padded by the system bars' insets. */
    fun systemBars(modifier: Modifier): Modifier = modifier.systemBarsPadding()
}
