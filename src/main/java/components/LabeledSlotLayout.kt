package components

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

/**
 * A full-width row with a labelled slot ([labeled]) taking the room and an optional [trailing]
 * slot at its end, both centred vertically, inside [contentPadding] (the sharing title's icon row,
 * the bridge settings' Wi-Fi row).
 */
@Composable
fun LabeledSlotLayout(
    labeled: @Composable () -> Unit,
    modifier: Modifier = Modifier,
    trailing: (@Composable () -> Unit)? = null,
    contentPadding: PaddingValues = PaddingValues(0.dp),
) {
    Row(modifier.fillMaxWidth().padding(contentPadding), verticalAlignment = Alignment.CenterVertically) {
        Box(Modifier.weight(1f)) { labeled() }
        trailing?.invoke()
    }
}
