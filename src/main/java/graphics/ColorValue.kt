package graphics

import androidx.compose.ui.graphics.Color

/** A colour as its packed value, boxed so that Java-style code can remember it (app.ui3.CameraCallbacks). */
class ColorValue(@JvmField val value: Long)

/** Colour values in the packed (Long) form that Java-style code passes around. */
object Colors {
    /** The packed colour of an ARGB value (0xAARRGGBB). */
    @JvmStatic
    fun fromArgb(argb: Long): Long = Color(argb.toInt()).value.toLong()
}

/** Fixed colours of the Java-style alarm widgets (app.ui3.AlarmComposablesKt). */
object ColorConstants {
    /** The content colour inside the tappable containers: the theme's primary text colour. */
    val DEFAULT_CONTENT: Color = ui.theme.ColorPalette.textPrimary
}
