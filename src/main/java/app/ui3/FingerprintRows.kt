/*
 * Draws one entry of a fingerprint list for callers that pass their Composer explicitly.
 * TutorialActionButton wraps the private FingerprintRow in a composable lambda, casts it to
 * (Composer, Int) -> Unit and runs it in the caller's composer with 0 instead of the given changed
 * flags. Inside the row, isRemoveMode decides two things together: whether the whole row takes
 * taps, and whether it ends in a remove button or in a plain arrow.
 */
package app.ui3

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.heightIn
import androidx.compose.foundation.layout.padding
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Close
import androidx.compose.material.icons.filled.KeyboardArrowRight
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import ui.theme.LocalInsets

/**
 * One stored fingerprint in a user's fingerprint list, in the Java-style call form (changed flags
 * and composer first): its name, and in remove mode ([isRemoveMode]) the remove button
 * ([onRemoveClick]); otherwise the row opens the fingerprint ([onClick]).
 */
@Suppress("UNUSED_PARAMETER")
fun TutorialActionButton(
    changed: Int,
    composer: Composer,
    name: String,
    onClick: () -> Unit,
    onRemoveClick: () -> Unit,
    isRemoveMode: Boolean,
) {
    (@Composable { FingerprintRow(name, onClick, onRemoveClick, isRemoveMode) } as (Composer, Int) -> Unit)(composer, 0)
}

/**
 * The body drawn through TutorialActionButton; it keeps no state, so each recomposition follows
 * the arguments.
 */
@Composable
private fun FingerprintRow(name: String, onClick: () -> Unit, onRemoveClick: () -> Unit, isRemoveMode: Boolean) {
    // In remove mode the row gets no click handler, so a tap can't open the fingerprint while the
    // remove button shows. Only the IconButton reacts then.
    val rowModifier = if (isRemoveMode) Modifier else Modifier.clickable(onClick = onClick)
    // rowModifier comes before padding, so the tap area and ripple span the full width, padding
    // included. heightIn keeps the row at least 56dp tall even for a one-line name.
    Row(
        Modifier.fillMaxWidth().then(rowModifier).padding(horizontal = LocalInsets.current.horizontalPadding)
            .heightIn(min = 56.dp),
        verticalAlignment = Alignment.CenterVertically,
    ) {
        // weight(1f) gives the name all the width the trailing icon leaves, which pushes the icon
        // to the end.
        Text(name, Modifier.weight(1f), style = MaterialTheme.typography.bodyLarge)
        if (isRemoveMode) {
            IconButton(onClick = onRemoveClick) {
                Icon(Icons.Filled.Close, null, tint = MaterialTheme.colorScheme.error)
            }
        } else {
            // The arrow only decorates the row; the tap lands on the row's clickable.
            Icon(Icons.Filled.KeyboardArrowRight, null, tint = MaterialTheme.colorScheme.onSurfaceVariant)
        }
    }
}
