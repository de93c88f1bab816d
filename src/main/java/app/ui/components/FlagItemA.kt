package app.ui.components

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Surface
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

/**
 * A screen with a top bar over its [content]: the [navigationIcon] and the [title] in a bar raised
 * by [elevation] (in dp; 0 draws it flat).
 */
@Composable
fun FlagItemA(
    modifier: Modifier = Modifier,
    elevation: Float = 0f,
    navigationIcon: @Composable () -> Unit,
    title: @Composable () -> Unit,
    content: @Composable () -> Unit,
) {
    Column(modifier) {
        Surface(shadowElevation = elevation.dp) {
            Row(Modifier.fillMaxWidth().padding(horizontal = 4.dp, vertical = 8.dp), verticalAlignment = Alignment.CenterVertically) {
                navigationIcon()
                Box(Modifier.weight(1f).padding(horizontal = 12.dp)) { title() }
            }
        }
        content()
    }
}
