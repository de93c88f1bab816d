/*
 * Draws two sections of the share access flow for screens that pass the Composer explicitly. Each
 * function builds its content in a composable lambda and runs it in the caller's composer with
 * flags 0, so changed is ignored. optionsSection lists each option as a tappable row labelled by
 * its toString. linkSection shows the link above copy and share buttons. Both end with the same
 * cancel button, which calls onClose.
 */
package widgets

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Button
import androidx.compose.material3.OutlinedButton
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import com.bravenex.ralsarix.R

/** The animated sections of the share access screen (app.abus.ui ScreenContent indices 12 and 13), explicit-composer form. */
object ShareAccessSections {
    /**
     * The options: one row each, a tap gives it to [onSelect] (to [onLongSelect] while not
     * [enabled]); [onClose] closes the section.
     */
    @Suppress("UNCHECKED_CAST")
    fun optionsSection(
        enabled: Boolean, options: List<*>, onSelect: (Any?) -> Unit, onLongSelect: (Any?) -> Unit, onClose: () -> Unit,
        composer: Composer, changed: Int,
    ) {
        (@Composable {
            Column(Modifier.fillMaxWidth().padding(16.dp)) {
                // An empty list leaves only the cancel button, and a null option is shown as
                // "null". Both callbacks get an ordinary tap, chosen by enabled: onSelect when it
                // is true, onLongSelect when it is false.
                options.forEach { option ->
                    Text(
                        option.toString(),
                        Modifier.fillMaxWidth().clickable { if (enabled) onSelect(option) else onLongSelect(option) }.padding(vertical = 12.dp),
                    )
                }
                TextButton(onClick = onClose) { Text(stringResource(R.string.cancel_button_7f1100e5)) }
            }
        } as (Composer, Int) -> Unit)(composer, 0)
    }

    /** The share link with its two actions ([onCopy], [onShare]) and [onClose]. */
    @Suppress("UNCHECKED_CAST")
    fun linkSection(link: String, onCopy: () -> Unit, onShare: () -> Unit, onClose: () -> Unit, composer: Composer, changed: Int) {
        (@Composable {
            Column(Modifier.fillMaxWidth().padding(16.dp)) {
                // The link is plain, non-selectable text, so copying it goes only through onCopy.
                Text(link)
                Row(Modifier.padding(top = 16.dp)) {
                    OutlinedButton(onClick = onCopy) { Text(stringResource(R.string.copy)) }
                    // The filled share button sits 8 dp after the outlined copy button.
                    Button(onClick = onShare, modifier = Modifier.padding(start = 8.dp)) { Text(stringResource(R.string.share)) }
                }
                TextButton(onClick = onClose) { Text(stringResource(R.string.cancel_button_7f1100e5)) }
            }
        } as (Composer, Int) -> Unit)(composer, 0)
    }
}
