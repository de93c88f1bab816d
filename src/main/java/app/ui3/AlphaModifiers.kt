package app.ui3

import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.alpha

/** Alpha modifiers for the Java-style composables of this package. */
object AlphaModifiers {
    /** Draws the modified content in a layer with the given alpha (0 transparent, 1 opaque). */
    fun withLayerAlpha(modifier: Modifier, alpha: Float): Modifier = modifier.alpha(alpha)
}
