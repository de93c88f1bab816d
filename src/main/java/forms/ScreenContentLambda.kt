package forms

import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Button
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.OutlinedTextField
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import app.screen.UsernameState
import com.bravenex.ralsarix.R

/**
 * The contact form of the share-access flow (ContactFormScreen.ContactFormFields' header content,
 * over its column): the share's [sessionId], the invited person's name ([usernameState], edited
 * through [onUsernameChanged]), picking a contact instead ([onChooseContact]; the form is reached
 * for a user without the app alone, who never gets admin rights, so it is always offered) and going
 * on ([onNext], once a name is typed).
 */
class ScreenContentLambda(
    private val sessionId: String,
    private val usernameState: UsernameState,
    private val onUsernameChanged: (String) -> Unit,
    private val canManage: Boolean,
    private val onChooseContact: () -> Unit,
    private val onNext: () -> Unit,
) : (ColumnScope, Composer, Int) -> Unit {

    override fun invoke(scope: ColumnScope, composer: Composer, changed: Int) {
        @Suppress("UNCHECKED_CAST")
        (@Composable { Content() } as (Composer, Int) -> Unit)(composer, 0)
    }

    @Composable
    private fun Content() {
        Text(sessionId, Modifier.padding(horizontal = 16.dp), style = MaterialTheme.typography.bodyMedium)
        OutlinedTextField(
            value = usernameState.username,
            onValueChange = onUsernameChanged,
            label = { Text(stringResource(R.string.invited_user_label_for_name)) },
            singleLine = true,
            modifier = Modifier.fillMaxWidth().padding(16.dp),
        )
        TextButton(onClick = onChooseContact, modifier = Modifier.fillMaxWidth()) {
            Text(stringResource(R.string.label_contacts_select_label))
        }
        Button(
            onClick = onNext,
            enabled = usernameState.username.isNotBlank(),
            modifier = Modifier.fillMaxWidth().padding(16.dp),
        ) { Text(stringResource(R.string.next)) }
    }
}
