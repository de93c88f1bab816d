package layout

import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Spacer
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp

/** Layout call forms of the Java-style screens (app.abuse.ui.ScreenLambda). */
object LayoutHelpers {
    /** Keeps [modifier]'s content clear of the system bars. */
    fun insetsPadding(modifier: Modifier): Modifier = ui.layout.InsetModifiers.applyInsets(modifier)

    /** An empty box of [modifier]'s size, drawn in the caller's composer (a divider line, a gap). */
    fun Spacer(modifier: Modifier, composer: Composer) {
        @Suppress("UNCHECKED_CAST")
        (@Composable { Spacer(modifier) } as (Composer, Int) -> Unit)(composer, 0)
    }
}

/** Padding of a box: the horizontal sides from the theme's spacing, the vertical ones in dp. */
fun PaddingInsets(start: Dp, top: Float, end: Dp, bottom: Float): PaddingValues =
    PaddingValues(start, top.dp, end, bottom.dp)
