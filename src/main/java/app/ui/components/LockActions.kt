/*
 * Composes the lock actions sheet into a Composer the caller hands in: a padded column with a
 * filled lock button above an outlined unlock button.
 */
package app.ui.components

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Button
import androidx.compose.material3.OutlinedButton
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import com.bravenex.ralsarix.R

/** The lock actions sheet (ScreenContentLambda2 kind 1): lock and unlock, one button each. */
object LockActions {
    /**
     * The composable lambda is cast to a function taking a Composer and flags, then invoked with 0
     * flags under the given composer, so a caller holding only a Composer can show it.
     */
    @Suppress("UNCHECKED_CAST")
    fun LockActions(onLock: () -> Unit, onUnlock: () -> Unit, composer: Composer, changed: Int) {
        (@Composable {
            Column(Modifier.fillMaxWidth().padding(24.dp)) {
                Button(onClick = onLock, modifier = Modifier.fillMaxWidth()) { Text(stringResource(R.string.lock_button_label)) }
                OutlinedButton(onClick = onUnlock, modifier = Modifier.fillMaxWidth().padding(top = 8.dp)) { Text(stringResource(R.string.open_dialog_button_7f110470)) }
            }
        } as (Composer, Int) -> Unit)(composer, 0)
    }
}
