/*
 * The invitation form's column content: invoke composes Content in the composer it is handed.
 * Content reads and writes the shared invitedEmail state, so typing recomposes the field and the
 * send button always sends the latest text.
 */
package pin

import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.material3.Button
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.OutlinedTextField
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.input.ImeAction
import androidx.compose.ui.text.input.KeyboardType
import androidx.compose.ui.unit.dp
import com.bravenex.ralsarix.R

/**
 * The invitation form (InviteScreenKt.InviteSection's frame content, over its column): the lock the
 * access is for ([email], the session's name for it), the invited person's address
 * ([invitedEmail], edited in place), sending the invitation to it ([onSendInviteClicked], while
 * [buttonEnabled] holds) and sharing by code instead ([onInviteManualClicked]).
 */
class ScreenLambda(
    private val email: String,
    private val invitedEmail: MutableState<Any?>,
    private val buttonEnabled: State<*>,
    private val onSendInviteClicked: (String) -> Unit,
    private val onInviteManualClicked: () -> Unit,
) : (ColumnScope, Composer, Int) -> Unit {

    /**
     * The scope and the caller's changed flags are not passed on; Content is composed with 0.
     */
    override fun invoke(scope: ColumnScope, composer: Composer, changed: Int) {
        @Suppress("UNCHECKED_CAST")
        (@Composable { Content() } as (Composer, Int) -> Unit)(composer, 0)
    }

    @Composable
    private fun Content() {
        Text(email, Modifier.padding(horizontal = 16.dp), style = MaterialTheme.typography.titleMedium)
        // A value that is not a String, such as null before any typing, shows as empty; each edit
        // writes straight back into the shared state, so the caller sees it too.
        OutlinedTextField(
            value = invitedEmail.value as? String ?: "",
            onValueChange = { invitedEmail.value = it },
            label = { Text(stringResource(R.string.invited_user_label_for_email)) },
            singleLine = true,
            keyboardOptions = KeyboardOptions(keyboardType = KeyboardType.Email, imeAction = ImeAction.Send),
            modifier = Modifier.fillMaxWidth().padding(16.dp),
        )
        // Sends the text current at click time, or an empty string if the state holds no String; a
        // null or non-Boolean buttonEnabled value keeps the button disabled.
        Button(
            onClick = { onSendInviteClicked(invitedEmail.value as? String ?: "") },
            enabled = buttonEnabled.value == true,
            modifier = Modifier.fillMaxWidth().padding(horizontal = 16.dp),
        ) { Text(stringResource(R.string.send)) }
        // Runs onInviteManualClicked without passing the typed address.
        TextButton(onClick = onInviteManualClicked, modifier = Modifier.fillMaxWidth()) {
            Text(stringResource(R.string.share_access_layout_text_7f110127))
        }
    }
}
