package res

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.heightIn
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.ProvideTextStyle
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import ui.theme.LocalInsets

/**
 * A tile of the Java-style screens: [icon], [title] over [subtitle], and a [trailing] slot; slots
 * are composable lambdas of (Composer, Int), the caller's composer and changed flags come last.
 */
object Tiles {
    @Composable
    private fun slot(content: Any?) {
        @Suppress("UNCHECKED_CAST")
        if (content is Function2<*, *, *>) (content as (Composer, Int) -> Unit)(currentComposer, 0)
    }

    fun Tile(
        title: String, icon: Any?, subtitle: Any?, modifier: Modifier?, trailing: Any?,
        composer: Composer, changed: Int, mask: Int,
    ) {
        @Suppress("UNCHECKED_CAST")
        (@Composable {
            Row(
                (modifier ?: Modifier).fillMaxWidth().padding(horizontal = LocalInsets.current.horizontalPadding)
                    .heightIn(min = 72.dp),
                verticalAlignment = Alignment.CenterVertically,
            ) {
                slot(icon)
                Spacer(Modifier.width(16.dp))
                Column(Modifier.weight(1f)) {
                    Text(title, style = MaterialTheme.typography.titleMedium)
                    ProvideTextStyle(MaterialTheme.typography.bodySmall) { slot(subtitle) }
                }
                slot(trailing)
            }
        } as (Composer, Int) -> Unit)(composer, 0)
    }
}
