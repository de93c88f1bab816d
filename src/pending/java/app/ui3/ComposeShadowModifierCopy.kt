@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package app.ui3

// LIBRARY COPY, stays out of the build: Compose UI's Modifier.shadow (androidx.compose.ui.draw.ShadowKt
// .shadow-s4CzXII(Modifier, Dp, Shape, Boolean, Color, Color)), moved here unchanged from ConfirmationDialogs.kt,
// whose own part (ConfirmationDialog, ConfirmationLayout) stays there. The app uses the real Compose UI.

import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.ShadowGraphicsLayerElement
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.DefaultShadowColor
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp

/**
 * Draws a shadow only when there is elevation or clipping is requested.
 */
fun Modifier.elevationShadow(
    elevation: Dp,
    shape: Shape,
    clip: Boolean = elevation > 0.dp,
    ambientColor: Color = DefaultShadowColor,
    spotColor: Color = DefaultShadowColor,
): Modifier {
    // With no elevation and no clip the modifier is returned unchanged, so no graphics layer is
    // added. Under the default clip (elevation > 0) a zero elevation always takes this path.
    if (elevation <= 0.dp && !clip) return this
    // ShadowGraphicsLayerElement is internal to Compose. It is reachable here only because of the
    // file-level INVISIBLE_MEMBER suppression.
    return then(ShadowGraphicsLayerElement(elevation, shape, clip, ambientColor, spotColor))
}
