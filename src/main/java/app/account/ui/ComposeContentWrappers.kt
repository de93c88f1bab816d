package app.account.ui

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Surface
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp

/**
 * A titled dialog card (app.ui3.ConfirmationDialogContent): the title text [title] (a string
 * resource) above [content].
 */
@Composable
fun ComposeContentWrapper(title: Int, content: @Composable ColumnScope.() -> Unit) {
    Surface {
        Column(Modifier.padding(24.dp)) {
            Text(stringResource(title))
            content()
        }
    }
}

/**
 * A padded column in the call form of code written Java-style (ComposeContentWrapper kind 9):
 * [content] laid out with [verticalArrangement] and [horizontalAlignment], then [trailing]; both
 * are composable lambdas over the column's scope.
 */
fun PaddedBox(
    content: Any?,
    verticalArrangement: androidx.compose.foundation.layout.Arrangement.Vertical,
    horizontalAlignment: androidx.compose.ui.Alignment.Horizontal,
    trailing: Any?,
    composer: androidx.compose.runtime.Composer,
    changed: Int,
    defaults: Int,
) = components.Widgets.show(composer) {
    Column(Modifier.padding(16.dp), verticalArrangement, horizontalAlignment) {
        components.Widgets.slot(this, content)
        components.Widgets.slot(this, trailing)
    }
}
