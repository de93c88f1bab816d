package typography

import androidx.compose.ui.text.font.FontWeight

/** Font weights under the names the dialog cards read them by. */
object FontWeights {
    /** A card's title: set off from its message. */
    val emphasis: FontWeight = FontWeight.SemiBold
}
