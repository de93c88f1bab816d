package components

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.padding
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.KeyboardArrowDown
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

/** A spinner, with [label] under it when one is given. */
@Composable
fun ProgressIndicator(label: String?, modifier: Modifier = Modifier) {
    Column(modifier = modifier.padding(16.dp), horizontalAlignment = Alignment.CenterHorizontally) {
        CircularProgressIndicator()
        if (label != null) {
            Text(label, modifier = Modifier.padding(top = 8.dp))
        }
    }
}

/** Shows that there is more content further down: an arrow pointing down. */
@Composable
fun ScrollHint(modifier: Modifier = Modifier) {
    Icon(Icons.Default.KeyboardArrowDown, contentDescription = null, modifier = modifier)
}
