/*
 * Builds the camera wizard's error body and composes it straight into a Composer the caller hands
 * in. The body is a padded column holding a title text and two full-width buttons.
 */
package app.ui.common

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Button
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import com.bravenex.ralsarix.R

/**
 * The error dialog's body of the manual camera wizard (ScreenContentLambda2's last kind): the error
 * text, a help button ([onHelp]) and a close button ([onClose]).
 */
object ErrorSections {
    /**
     * The composable lambda is cast to a function taking a Composer and flags, then run with 0
     * flags, so its content is composed under the given composer.
     */
    @Suppress("UNCHECKED_CAST")
    fun ErrorSection(onHelp: () -> Unit, onClose: () -> Unit, composer: Composer, changed: Int) {
        (@Composable {
            Column(Modifier.fillMaxWidth().padding(24.dp)) {
                Text(stringResource(R.string.info_dialog_title))
                Button(onClick = onHelp, modifier = Modifier.fillMaxWidth().padding(top = 16.dp)) { Text(stringResource(R.string.help)) }
                TextButton(onClick = onClose, modifier = Modifier.fillMaxWidth()) { Text(stringResource(R.string.cancel_button_7f1100e5)) }
            }
        } as (Composer, Int) -> Unit)(composer, 0)
    }
}
