package composeui

import androidx.compose.ui.Alignment

/** The alignment an inline Box node gets when its caller gives none (Box's default, top start). */
object Alignments {
    val DEFAULT: Alignment = Alignment.TopStart
}
