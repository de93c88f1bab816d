/*
 * Wraps the proceed screens' text block in an object of the plain (Composer, Int) -> Unit type
 * that the proceed layout takes as a slot; invoke runs the composable body in the composer it is
 * handed.
 */
package app.taldezo

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Button
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp

/**
 * The text part of the proceed screens ([kind] 0, AuthScreens.showProceedContent): the title and
 * the message centred, and at the bottom the full-width button labelled [buttonText] that runs
 * [onProceed].
 */
class ProceedTextContent(
    private val buttonText: String,
    private val title: String,
    private val message: String,
    private val onProceed: () -> Unit,
    private val kind: Int,
) : (Composer, Int) -> Unit {
    /**
     * The caller's changed flags go unused; the wrapped body is always called with 0.
     */
    override fun invoke(composer: Composer, changed: Int) {
        // The unchecked cast lets the composable lambda be called directly with the supplied
        // composer.
        @Suppress("UNCHECKED_CAST")
        (@Composable {
            Column(Modifier.fillMaxWidth().padding(16.dp)) {
                Text(title, Modifier.fillMaxWidth(), style = MaterialTheme.typography.headlineSmall, textAlign = TextAlign.Center)
                Spacer(Modifier.height(12.dp))
                Text(message, Modifier.fillMaxWidth(), style = MaterialTheme.typography.bodyLarge, textAlign = TextAlign.Center)
                // The weighted spacer takes the column's leftover height, so the button sits at
                // the bottom of the space the slot gives.
                Spacer(Modifier.weight(1f))
                Button(onClick = onProceed, modifier = Modifier.fillMaxWidth()) { Text(buttonText) }
            }
        } as (Composer, Int) -> Unit)(composer, 0)
    }
}
