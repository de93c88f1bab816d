package ui

import androidx.compose.ui.Alignment

/** Compose alignments under the names DialogScreens reads them by. */
object Alignments {
    /** A row child at the top of the row (the info card's close icon). */
    val top: Alignment.Vertical = Alignment.Top

    /** A box child at the bottom centre (the status banner's snackbar host). */
    val bottomCenter: Alignment = Alignment.BottomCenter
}
