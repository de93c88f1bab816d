package text

import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.font.FontStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextDecoration
import androidx.compose.ui.unit.TextUnit
import androidx.compose.ui.unit.em
import androidx.compose.ui.unit.sp

/**
 * TextStyle.copy in the Java-style form of app.abuse.ui.ScreenLambda: colours and sizes come as
 * packed Long values, 0 (or null) keeping the style's own; `mask` marks the arguments left at
 * their defaults, which keep the style's values too.
 */
object TextStyle {
    /** A TextUnit from its packed bits (type in the high word: 1 sp, 2 em; the float value in the low word). */
    private fun unit(packed: Long): TextUnit {
        val value = Float.fromBits((packed and 0xFFFFFFFFL).toInt())
        return when ((packed ushr 32).toInt() and 0xFF) {
            1 -> value.sp
            2 -> value.em
            else -> TextUnit.Unspecified
        }
    }

    fun copy(
        style: androidx.compose.ui.text.TextStyle, color: Long, fontSize: Long, fontWeight: FontWeight?,
        fontStyle: FontStyle?, letterSpacing: Long, lineHeight: Long, textAlign: TextAlign?,
        textDecoration: TextDecoration?, mask: Int,
    ): androidx.compose.ui.text.TextStyle {
        fun given(index: Int) = mask and (1 shl index) == 0
        return style.copy(
            color = if (given(0) && color != 0L) Color(color.toULong()) else style.color,
            fontSize = if (given(1) && fontSize != 0L) unit(fontSize) else style.fontSize,
            fontWeight = if (given(2)) fontWeight ?: style.fontWeight else style.fontWeight,
            fontStyle = if (given(3)) fontStyle ?: style.fontStyle else style.fontStyle,
            letterSpacing = if (given(4) && letterSpacing != 0L) unit(letterSpacing) else style.letterSpacing,
            lineHeight = if (given(5) && lineHeight != 0L) unit(lineHeight) else style.lineHeight,
            textAlign = if (given(6)) textAlign ?: style.textAlign else style.textAlign,
            textDecoration = if (given(7)) textDecoration ?: style.textDecoration else style.textDecoration,
        )
    }
}
