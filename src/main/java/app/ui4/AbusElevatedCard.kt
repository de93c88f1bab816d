package app.ui4

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.BoxScope
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.material3.ElevatedCard
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier

/**
 * A raised card over the full width that reacts to a tap, with its content laid out in a box
 * (the home screen's lock cards, DeviceCard).
 */
@Composable
fun AbusElevatedCard(
    onClick: () -> Unit,
    modifier: Modifier = Modifier,
    asBox: @Composable BoxScope.() -> Unit,
) {
    ElevatedCard(onClick = onClick, modifier = modifier.fillMaxWidth()) {
        Box { asBox() }
    }
}
