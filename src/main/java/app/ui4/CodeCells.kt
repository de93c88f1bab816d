package app.ui4

import androidx.compose.foundation.border
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.aspectRatio
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.background
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

// The cells of a code field's decoration box (DecorationBoxLambda): one cell per character place,
// framed in the primary colour, or the error colour while highlighted.

/** What a cell without a shown character holds: a masked character, the overflow mark, nothing, the cursor. */
enum class CellKind { FIRST, LAST, MIDDLE, END }

/** A cell that shows its typed character. */
data class CharCell(val value: String)

@Composable
private fun RowScope.Cell(highlighted: Boolean, content: @Composable () -> Unit) {
    val color = if (highlighted) MaterialTheme.colorScheme.error else MaterialTheme.colorScheme.primary
    Box(
        Modifier.weight(1f).aspectRatio(0.8f).border(1.dp, color, RoundedCornerShape(4.dp)),
        contentAlignment = Alignment.Center,
    ) { content() }
}

@Composable
fun RowScope.CharacterCell(value: String, highlighted: Boolean) =
    Cell(highlighted) { Text(value, style = MaterialTheme.typography.titleLarge) }

@Composable
fun RowScope.MaskedCell(highlighted: Boolean) =
    Cell(highlighted) { Text("•", style = MaterialTheme.typography.titleLarge) }

@Composable
fun RowScope.OverflowCell(highlighted: Boolean) =
    Cell(highlighted) { Text("…", style = MaterialTheme.typography.titleLarge) }

@Composable
fun RowScope.EmptyCell(highlighted: Boolean) = Cell(highlighted) {}

@Composable
fun RowScope.CursorCell(highlighted: Boolean) = Cell(highlighted) {
    Box(Modifier.width(2.dp).fillMaxHeight(0.5f).background(MaterialTheme.colorScheme.primary))
}
