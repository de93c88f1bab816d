package app.graphics

import androidx.compose.ui.graphics.Color

/** Call forms of the colour constructors in the form the merged draw lambdas call them. */
object BorderStrokeDefaults {
    /** The colour of a packed 0xAARRGGBB value (Compose's `Color(Long)`). */
    fun colorOf(argb: Long): Color = Color(argb)
}
