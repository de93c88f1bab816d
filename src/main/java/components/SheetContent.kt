package components

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.heightIn
import androidx.compose.foundation.layout.navigationBarsPadding
import androidx.compose.foundation.layout.padding
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Close
import androidx.compose.material3.HorizontalDivider
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import ui.theme.LocalInsets

/**
 * The content of an option sheet (kind 2: the bottom sheet of app.abuse.ui.ScreenLambda): a
 * [title] row with a close button that runs [onDismiss], then one row per option, drawn by
 * [itemContent] (option, composer, changed); a click on a row hands its option to [onValueChange].
 */
class SheetContent(
    private val title: String,
    private val onDismiss: Function0<*>,
    private val options: List<*>,
    private val onValueChange: Function1<*, *>,
    private val itemContent: Function3<*, *, *, *>,
    private val kind: Int,
) : (Composer, Int) -> Unit {
    override fun invoke(composer: Composer, changed: Int) {
        @Suppress("UNCHECKED_CAST")
        val select = onValueChange as (Any?) -> Unit
        @Suppress("UNCHECKED_CAST")
        val item = itemContent as (Any?, Composer, Int) -> Unit
        @Suppress("UNCHECKED_CAST")
        (@Composable {
            Column(Modifier.fillMaxWidth().navigationBarsPadding()) {
                Row(
                    Modifier.fillMaxWidth().padding(start = LocalInsets.current.horizontalPadding),
                    verticalAlignment = Alignment.CenterVertically,
                ) {
                    Text(title, Modifier.weight(1f), style = MaterialTheme.typography.titleMedium)
                    IconButton({ onDismiss() }) { Icon(Icons.Filled.Close, null) }
                }
                HorizontalDivider()
                for (option in options) {
                    Row(
                        Modifier.fillMaxWidth().clickable { select(option) }
                            .padding(horizontal = LocalInsets.current.horizontalPadding).heightIn(min = 56.dp),
                        verticalAlignment = Alignment.CenterVertically,
                    ) {
                        item(option, currentComposer, 0)
                    }
                }
            }
        } as (Composer, Int) -> Unit)(composer, 0)
    }
}
