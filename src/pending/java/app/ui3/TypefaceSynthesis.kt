package app.ui3

import android.graphics.Typeface
import android.os.Build
import androidx.compose.ui.text.font.FontWeight

/**
 * Bit 1 of flags allows a synthetic weight and bit 2 a synthetic italic. Anything that is not a
 * Typeface is returned unchanged.
 */
fun applyTypefaceWeight(flags: Int, typeface: Any, textStyle: u1.A_2, weight: FontWeight, fontStyle: Int): Any {
    if (typeface !is Typeface) {
        return typeface
    }

    var style = 0
    val requiredWeight = if (flags and 1 != 0) {
        if (textStyle.b != weight) {
            // A weight is synthesized only when crossing into W600 or heavier from below it.
            weight >= FontWeight.W600 && textStyle.b.weight < FontWeight.W600.weight
        } else {
            false
        }
    } else {
        false
    }
    val requiredItalic = if (flags and 2 != 0) fontStyle != 0 else false
    if (requiredItalic || requiredWeight) {
        // Typeface.create with an explicit weight and italic flag exists only from API 28. Older
        // levels use the NORMAL/BOLD/ITALIC/BOLD_ITALIC style constants 0-3.
        if (Build.VERSION.SDK_INT < 28) {
            // Only fontStyle 1 yields italic. Other non-zero values can still lead here and
            // produce style 0.
            val italic = requiredItalic && fontStyle == 1
            if (italic && requiredWeight) {
                style = 3
            } else if (requiredWeight) {
                style = 1
            } else if (italic) {
                style = 2
            }

            return Typeface.create(typeface, style)
        } else {
            // When only italic is requested, the current weight is kept.
            val resolvedWeight = if (requiredWeight) weight.weight else textStyle.b.weight
            val italic = requiredItalic && fontStyle == 1
            return Typeface.create(typeface, resolvedWeight, italic)
        }
    } else {
        return typeface
    }
}

