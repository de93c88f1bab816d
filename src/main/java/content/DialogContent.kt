/*
 * Draws a message dialog's body, as a function object that compiled composable code calls with a
 * composer and change flags. The body is a raised surface with large rounded corners, holding the
 * given text and a single OK button. The body is built only from the constructor's values and the
 * theme.
 */
package content

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Surface
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import com.bravenex.ralsarix.R
import components.Widgets

/**
 * The body of a message dialog, picked by [kind] (app/abus/ui ScreenContent index 11): kind 1 shows
 * [text] with an OK button that runs [onConfirm].
 */
class DialogContent(val onConfirm: () -> Unit, val text: String, val kind: Int) : (Composer, Int) -> Unit {
    override fun invoke(composer: Composer, changed: Int) = Widgets.show(composer) {
        Surface(shape = MaterialTheme.shapes.large, tonalElevation = 6.dp) {
            Column(Modifier.padding(24.dp)) {
                Text(text, style = MaterialTheme.typography.bodyLarge)
                // fillMaxWidth together with Arrangement.End pushes the single button to the row's
                // end edge, below the text.
                Row(Modifier.fillMaxWidth(), horizontalArrangement = Arrangement.End) {
                    // Nothing in this body closes the dialog; the button only runs onConfirm.
                    TextButton(onClick = onConfirm) { Text(stringResource(R.string.ok)) }
                }
            }
        }
    }
}
