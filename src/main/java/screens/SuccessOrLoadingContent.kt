package screens

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier

/**
 * The lock setup screen's frame (app.access.SetupScreen): the title at the top, the product's
 * picture filling the free height between, and the actions at the bottom. The same frame serves
 * the search, the found device and the failed search.
 */
@Composable
fun SuccessOrLoadingContent(
    modifier: Modifier,
    title: @Composable () -> Unit,
    body: @Composable () -> Unit,
    actions: @Composable () -> Unit,
) {
    Column(modifier = modifier) {
        title()
        Box(modifier = Modifier.weight(1f).fillMaxWidth(), contentAlignment = Alignment.Center) {
            body()
        }
        actions()
    }
}
