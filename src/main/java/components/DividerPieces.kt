package components

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.HorizontalDivider
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

/*
 * The separators and the cancel label of the camera link screen (app.camera.link.ScreenContent).
 */

/** A vertical gap of 16 dp between two items of a column. */
@Composable
fun ColumnScope.DividerVertical() {
    Spacer(Modifier.height(16.dp))
}

/** A full-width line; a non-null [label] stands centred above it. */
@Composable
fun DividerHorizontal(label: String?) {
    Column(Modifier.fillMaxWidth()) {
        if (label != null) {
            Text(
                label,
                Modifier.align(Alignment.CenterHorizontally).padding(vertical = 4.dp),
                style = MaterialTheme.typography.labelMedium,
            )
        }
        HorizontalDivider()
    }
}

/** A text button showing [text]; it takes no action of its own (the screen passes none). */
@Composable
fun CancelButton(text: String, modifier: Modifier) {
    TextButton(onClick = {}, modifier = modifier) {
        Text(text)
    }
}
