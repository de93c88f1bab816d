package app.ui4

import androidx.compose.runtime.Composer
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.materialize

/**
 * The layout values that Kotlin code written Java-style reads through ModifierCompanion,
 * ModifierFactory and Alignments (those files import this object under those names): the empty
 * Modifier (also the object itself), a modifier materialized in the caller's composition, and the alignments.
 */
object LayoutCalls : Modifier by Modifier {

    /** The empty Modifier (Modifier's companion); the object itself stands for it too. */
    val instance: Modifier get() = Modifier

    /** [modifier] with its composed parts resolved in the caller's composition. */
    fun materialize(modifier: Modifier, composer: Composer): Modifier = composer.materialize(modifier)

    val start: Alignment.Horizontal get() = Alignment.Start

    val centerVertically: Alignment.Vertical get() = Alignment.CenterVertically

    val centerHorizontally: Alignment.Horizontal get() = Alignment.CenterHorizontally

    val topStart: Alignment get() = Alignment.TopStart

    val bottomCenter: Alignment get() = Alignment.BottomCenter
}
