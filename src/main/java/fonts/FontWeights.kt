package fonts

import androidx.compose.ui.text.font.FontWeight

/** Compose's font weights under the names the Java-style screens read them by (PinScreens, app/ui2's ScreenContent). */
object FontWeights {
    /** The regular weight (W400), Compose's default for text. */
    val normal: FontWeight = FontWeight.Normal

    /** The default text weight: the regular one. */
    @JvmField
    val DEFAULT: FontWeight = FontWeight.Normal
}
