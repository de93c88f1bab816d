package app.ui3

import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.draw.shadow
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.DefaultShadowColor
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.unit.dp

/**
 * Compose's shadow modifier in the call form of the dialog cards (DialogScreens' info card): the
 * elevation in dp, the colours packed (Long), `mask` marking the arguments left at their defaults
 * (bit 4 clip, bit 8 ambient colour, bit 16 spot colour).
 */
object Shadows {
    fun shadow(modifier: Modifier, elevation: Float, shape: Shape, ambientColor: Long, spotColor: Long, mask: Int): Modifier {
        val ambient = if (mask and 8 != 0) DefaultShadowColor else Color(ambientColor.toULong())
        val spot = if (mask and 16 != 0) DefaultShadowColor else Color(spotColor.toULong())
        val clip = if (mask and 4 != 0) elevation > 0f else false
        return modifier.shadow(elevation.dp, shape, clip, ambient, spot)
    }
}

/** Compose's clip modifier under the name the dialog cards call it by. */
object Clipping {
    fun clip(modifier: Modifier, shape: Shape): Modifier = modifier.clip(shape)
}
