package components

import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.unit.dp
import ui.theme.LocalInsets

// The pieces of a tutorial step screen (accessory/ui's AccessoryComposablesKt): a step's label and
// headline, its annotated body text, and the spacers that place them in the column.

/** Takes the column's free height, shared with the other flexible spacers of the column. */
@Composable
fun ColumnScope.FlexSpacer() = Spacer(Modifier.weight(1f))

/** The gap above a step's action (its button or progress indicator). */
@Composable
fun ActionSpacer() = Spacer(Modifier.height(24.dp))

/** A step's headline: the small [label] (what the step belongs to) above the [title]. */
@Composable
fun TutorialHeader(title: String, label: String, modifier: Modifier = Modifier) {
    val padding = Modifier.fillMaxWidth().padding(horizontal = LocalInsets.current.horizontalPadding)
    androidx.compose.foundation.layout.Column(modifier) {
        Text(label, padding, style = MaterialTheme.typography.labelLarge, color = MaterialTheme.colorScheme.primary)
        Spacer(Modifier.height(4.dp))
        Text(title, padding, style = MaterialTheme.typography.headlineSmall)
    }
}

/** Body text with styled spans (bold parts, links) of a step. */
@Composable
fun AnnotatedBodyText(text: AnnotatedString, modifier: Modifier = Modifier) =
    Text(
        text,
        modifier.fillMaxWidth().padding(horizontal = LocalInsets.current.horizontalPadding),
        style = MaterialTheme.typography.bodyLarge,
    )

/** A string resource with its styled spans, read in the caller's composition (Java-style). */
fun richStringResource(id: Int, composer: androidx.compose.runtime.Composer): AnnotatedString =
    app.ui3.annotatedStringResource(id, composer)

/** app.ui4's LinkButton in its explicit-composer form, under the name the login form imports. */
fun LinkButton(
    text: String, modifier: Modifier?, enabled: Boolean, containerColor: Long, contentColor: Long,
    disabledContainerColor: Long, disabledContentColor: Long, onClick: Function0<*>,
    composer: androidx.compose.runtime.Composer, changed: Int, mask: Int,
) = app.ui4.LinkButton(
    text, modifier, enabled, containerColor, contentColor, disabledContainerColor, disabledContentColor, onClick,
    composer, changed, mask,
)
