// Library copy (stays out of the build): Compose ui-unit androidx.compose.ui.unit.DensityWithConverter.
package app.unit

import app.fontscale.FontScaleConverter

/**
 * Keeps density and fontScale, and routes sp/px conversions through a converter.
 */
internal data class DensityWithConverter(
    override val density: Float,
    override val fontScale: Float,
    val converter: FontScaleConverter,
) : Density {
    /**
     * The result comes from converter.scaleToSp alone; density and fontScale are not applied here.
     */
    override fun toSp(px: Float): TextUnit {
        return converter.scaleToSp(px).sp
    }

    override fun toPx(sp: TextUnit): Float {
        // Throws IllegalStateException for any unit other than Sp, for example Em, before any
        // conversion.
        check(sp.type == TextUnitType.Sp) { "Only Sp can convert to Px" }
        return converter.scaleToPx(sp.value)
    }
}
