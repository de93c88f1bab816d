package app.ui.screens2

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Button
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.OutlinedTextField
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import app.access.AccessInvitationState

/**
 * The invitation's code entry (InvitationScaffold's content): the code field, the error of the last
 * accept or decode step when there is one, and the button that retrieves and decodes the invitation
 * package, enabled once the entered code is valid.
 */
@Composable
fun EnterInvitationScreen(
    state: AccessInvitationState,
    onCodeEntered: (String) -> Unit,
    onRetrieve: () -> Unit,
) {
    Column(
        modifier = Modifier.fillMaxWidth().padding(16.dp),
        verticalArrangement = Arrangement.spacedBy(16.dp),
    ) {
        OutlinedTextField(
            value = state.code,
            onValueChange = onCodeEntered,
            modifier = Modifier.fillMaxWidth(),
            label = { Text("Code") },
            singleLine = true,
            isError = state.errorMessage != null,
        )
        state.errorMessage?.let { message ->
            Text(text = message, color = MaterialTheme.colorScheme.error)
        }
        Button(
            onClick = onRetrieve,
            modifier = Modifier.fillMaxWidth(),
            enabled = state.codeIsValid,
        ) {
            Text("Retrieve")
        }
    }
}
