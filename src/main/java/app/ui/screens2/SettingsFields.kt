package app.ui.screens2

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

/**
 * The icons of one settings row, set by its content block: [ListIconToLeft] before the texts,
 * [ListIcon] and [ListIconToRight] after them. A row draws only the icons that its block sets.
 */
class SettingsFieldIcons {
    internal var left: (@Composable () -> Unit)? = null
    internal var middle: (@Composable () -> Unit)? = null
    internal var right: (@Composable () -> Unit)? = null

    fun ListIconToLeft(content: @Composable () -> Unit) {
        left = content
    }

    fun ListIcon(content: @Composable () -> Unit) {
        middle = content
    }

    fun ListIconToRight(content: @Composable () -> Unit) {
        right = content
    }
}

/** A settings row: the [fieldValue] with its [detail] below, between the icons that [icons] sets. */
@Composable
fun SettingsDialogField(
    fieldValue: String,
    detail: String? = null,
    modifier: Modifier = Modifier,
    icons: SettingsFieldIcons.() -> Unit = {},
) {
    val slots = SettingsFieldIcons().apply(icons)
    Row(modifier.fillMaxWidth().padding(vertical = 8.dp), verticalAlignment = Alignment.CenterVertically) {
        slots.left?.let { Box(Modifier.padding(end = 16.dp)) { it() } }
        Column(Modifier.weight(1f)) {
            Text(fieldValue, style = MaterialTheme.typography.bodyLarge)
            if (detail != null) {
                Text(detail, style = MaterialTheme.typography.bodySmall)
            }
        }
        slots.middle?.invoke()
        slots.right?.invoke()
    }
}

/** The same row as [SettingsDialogField], for the rows of the user's own data. */
@Composable
fun SettingsListItem(
    modifier: Modifier = Modifier,
    fieldValue: String,
    detail: String? = null,
    icons: SettingsFieldIcons.() -> Unit = {},
) = SettingsDialogField(fieldValue, detail, modifier, icons)

/** Half of a section gap (8 dp) between the settings sections. */
@Composable
fun RowHalfSpacer() = Spacer(Modifier.height(8.dp))

/** A quarter of a section gap (4 dp). */
@Composable
fun RowQuarterSpacer() = Spacer(Modifier.height(4.dp))

/** Headline text in one of the [HeadlineStyle] styles. */
@Composable
fun HeadlineText(text: String, modifier: Modifier = Modifier, style: TextStyle = HeadlineStyle.Medium.Bold) =
    Text(text, modifier, style = style)

/** The headline sizes, each in the weights the screens use. */
object HeadlineStyle {
    open class Size(fontSize: Int) {
        val Medium = TextStyle(fontSize = fontSize.sp, fontWeight = FontWeight.Medium)
        val Bold = TextStyle(fontSize = fontSize.sp, fontWeight = FontWeight.Bold)
        val ExtraBold = TextStyle(fontSize = fontSize.sp, fontWeight = FontWeight.ExtraBold)
    }

    object Small : Size(16)

    object Medium : Size(20)
}

/** The settings screen's section title style (AppTheme.colors2.headline2). */
object AppTheme {
    class Styles(val headline2: TextStyle)

    val colors2 = Styles(TextStyle(fontSize = 20.sp, fontWeight = FontWeight.SemiBold))
}
