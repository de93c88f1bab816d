/*
 * Picks the body of a details headline by an integer kind and composes it in the caller's
 * composition, using the composer passed to invoke. Only kind 8 is handled: two tappable lock
 * cards come first, then a full-width button for onPrimary and a text button for onSecondary. Any
 * other kind throws when composed.
 */
package handlers

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Button
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.OutlinedCard
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import accessory.ui2.LockState2
import com.bravenex.ralsarix.R
import com.bravenex.ralsarix.core.dto.AssignedLock

/**
 * The body of a details headline (its ColumnScope content), chosen by [kind]: 8 is the hand
 * transmitter's details (LockDetailsScreenKt.LockDetailsContent): the locks its single and double
 * press open, each tappable ([onLockSelected], which asks about that lock), then changing the
 * button assignment ([onPrimary]) and reconnecting ([onSecondary]).
 */
class LockDetailsContentLambda(
    private val state: Any?,
    private val onLockSelected: (AssignedLock) -> Unit,
    private val onPrimary: () -> Unit,
    private val onSecondary: () -> Unit,
    private val kind: Int,
) : (ColumnScope, Composer, Int) -> Unit {

    /**
     * The scope and the caller's changed flags are dropped: Content is wrapped in a composable
     * lambda and invoked directly with the given composer and changed flags 0.
     */
    override fun invoke(scope: ColumnScope, composer: Composer, changed: Int) {
        @Suppress("UNCHECKED_CAST")
        (@Composable { Content() } as (Composer, Int) -> Unit)(composer, 0)
    }

    @Composable
    private fun Content() {
        when (kind) {
            8 -> {
                // For kind 8, state must be a LockState2; any other value fails here with a
                // ClassCastException.
                val transmitter = state as LockState2
                // The single-press lock comes first and the double-press lock second, so the card
                // order matches the button presses.
                LockRow(transmitter.singlePress)
                LockRow(transmitter.doublePress)
                Button(onClick = onPrimary, modifier = Modifier.fillMaxWidth().padding(top = 16.dp)) {
                    Text(stringResource(R.string.confirm_and_telegram_button_assignment))
                }
                TextButton(onClick = onSecondary, modifier = Modifier.fillMaxWidth()) {
                    Text(stringResource(R.string.reconnect_info_box_text_7f1102fa))
                }
            }
            else -> throw IllegalArgumentException("LockDetailsContentLambda kind $kind")
        }
    }

    @Composable
    private fun LockRow(lock: AssignedLock?) {
        val modifier = Modifier.fillMaxWidth().padding(vertical = 4.dp)
        // A null lock gets no click modifier, so onLockSelected is never called with null. Its
        // card still shows, with "-" as its name.
        OutlinedCard(if (lock != null) modifier.clickable { onLockSelected(lock) } else modifier) {
            Text(lock?.name ?: "-", Modifier.padding(16.dp), style = MaterialTheme.typography.bodyLarge)
        }
    }
}
