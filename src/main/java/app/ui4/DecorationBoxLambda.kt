/*
 * Draws a row of cells for a text field's decoration. Each cell shows a typed character, a mask,
 * the cursor, an empty slot or an overflow marker. The number of cells grows with the text. Which
 * kind each cell gets depends on the text, showCharacters and the focus read from focusState.
 */
package app.ui4

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.focus.FocusState

class DecorationBoxLambda(
    private val maxLength: Int,
    private val minVisibleCells: Int,
    private val text: String,
    private val showCharacters: Boolean,
    private val highlighted: Boolean,
    private val focusState: MutableState<FocusState?>) {

    @Composable
    operator fun invoke(innerTextField: @Composable () -> Unit) {
        Row(
            modifier = Modifier.fillMaxWidth(),
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.CenterVertically
        ) {
            // Shows up to two cells past the typed text, kept between minVisibleCells and maxLength.
            val visibleCells = if (maxLength > minVisibleCells) {
                (text.length + 2).coerceIn(minVisibleCells, maxLength)
            } else {
                // When maxLength does not exceed minVisibleCells, all maxLength cells are always
                // shown.
                maxLength
            }
            // With maxLength 6, minVisibleCells 4 and text "abc" this gives 5 cells, and empty
            // text gives 4. Characters past the last cell are not drawn.
            for (index in 0 until visibleCells) {
                // Reading focus here makes the row recompose when focus changes.
                val focus = focusState.value
                // The cursor cell sits just after the last character and appears only while
                // focused. When unfocused, that slot follows the empty-slot rules.
                val cell: Any = if (index == text.length && focus != null && focus.isFocused) {
                    CellKind.END
                } else {
                    val char = text.getOrNull(index)
                    if (char == null) {
                        // The last visible slot becomes the overflow marker only while more cells
                        // could still appear. For "abc", maxLength 6 and focus, index 4 is LAST.
                        if (visibleCells - 1 == index && maxLength > visibleCells) CellKind.LAST else CellKind.MIDDLE
                    } else if (showCharacters) {
                        CharCell(char.toString())
                    } else {
                        CellKind.FIRST
                    }
                }
                when (cell) {
                    is CharCell -> CharacterCell(cell.value, highlighted)
                    CellKind.FIRST -> MaskedCell(highlighted)
                    CellKind.LAST -> OverflowCell(highlighted)
                    CellKind.MIDDLE -> EmptyCell(highlighted)
                    CellKind.END -> CursorCell(highlighted)
                    else -> throw NoWhenBranchMatchedException()
                }
                // visibleCells never exceeds maxLength. So the spacer is skipped only after the
                // final cell when all maxLength cells are shown, and otherwise a trailing spacer
                // follows it.
                if (index != maxLength - 1) {
                    Spacer(Modifier.weight(0.2f))
                }
            }
        }
    }
}
