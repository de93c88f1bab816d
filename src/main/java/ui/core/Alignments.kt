package ui.core

import androidx.compose.ui.Alignment

/** The alignments StatusScreenContent lays out its rows and columns with. */
object Alignments {
    /** A row's children centred vertically. */
    val rowVertical: Alignment.Vertical get() = Alignment.CenterVertically

    /** A column's children at its start. */
    val columnHorizontal: Alignment.Horizontal get() = Alignment.Start

    /** One child centred horizontally in its column. */
    val centeredHorizontal: Alignment.Horizontal get() = Alignment.CenterHorizontally
}
