/*
 * Shows the feedback screen bound to a FeedbackViewModel. It collects the view model's liveState
 * and redraws from it, and it routes each edit, the send tap and both back actions to the view
 * model's handlers. Once state.feedbackSent is true, the form is replaced by a confirmation and an
 * OK button that calls onBack. The second overload lets a caller that holds a composer and changed
 * flags invoke the screen directly.
 */
package app.errors

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.Button
import androidx.compose.material3.Checkbox
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.OutlinedTextField
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import app.backstack.FeedbackViewModel
import com.bravenex.ralsarix.R

/**
 * The feedback screen: a free text, an optional reply by e-mail and the send button; once the
 * report is sent (state.feedbackSent) it shows the confirmation and a way back.
 */
@Composable
fun FeedbackScreen(viewModel: FeedbackViewModel) {
    // collectAsState recomposes the screen on each new value of liveState; because state is read
    // through a delegate, every read sees the latest value.
    val state by viewModel.liveState.collectAsState()
    Column(
        modifier = Modifier.fillMaxSize().verticalScroll(rememberScrollState()).padding(16.dp),
        verticalArrangement = Arrangement.spacedBy(12.dp)
    ) {
        Text(stringResource(R.string.feedback_headline_new), style = MaterialTheme.typography.headlineSmall)
        if (state.feedbackSent) {
            Text(stringResource(R.string.confirm_sent))
            Button(onClick = { viewModel.onBack() }, modifier = Modifier.fillMaxWidth()) {
                Text(stringResource(android.R.string.ok))
            }
            // Ends the column's content right after the confirmation, so none of the form below is
            // drawn once feedbackSent is set.
            return@Column
        }
        OutlinedTextField(
            value = state.feedback,
            onValueChange = viewModel::onFeedbackChanged,
            label = { Text(stringResource(R.string.settings__feedback)) },
            minLines = 4,
            modifier = Modifier.fillMaxWidth()
        )
        Row(verticalAlignment = Alignment.CenterVertically) {
            Checkbox(checked = state.reply, onCheckedChange = viewModel::onReplyChanged)
            Text(stringResource(R.string.txt_e_mail))
        }
        // The e-mail input appears only while reply is checked; hiding it leaves state.email as
        // the view model holds it.
        if (state.reply) {
            OutlinedTextField(
                value = state.email,
                onValueChange = viewModel::onEmailChanged,
                label = { Text(stringResource(R.string.txt_e_mail)) },
                singleLine = true,
                modifier = Modifier.fillMaxWidth()
            )
        }
        // Enabled only once the text has a non-whitespace character. The screen switches to the
        // confirmation only when the view model sets feedbackSent, not on the tap itself.
        Button(
            onClick = { viewModel.onSendFeedback() },
            enabled = state.feedback.isNotBlank(),
            modifier = Modifier.fillMaxWidth()
        ) {
            Text(stringResource(R.string.send))
        }
        // Cancel leaves through the same onBack as the confirmation's OK, without sending
        // anything.
        TextButton(onClick = { viewModel.onBack() }, modifier = Modifier.fillMaxWidth()) {
            Text(stringResource(android.R.string.cancel))
        }
    }
}

/** The call form of the navigation destinations (view model, composer, changed flags). */
@JvmName("FeedbackScreenCall")
fun FeedbackScreen(viewModel: FeedbackViewModel, composer: Composer, changed: Int) {
    // The parameterless composable lambda is cast to (Composer, Int) -> Unit, the shape the
    // Compose runtime invokes it in, and called with the caller's composer and flags; the cast is
    // unchecked, hence the suppression.
    @Suppress("UNCHECKED_CAST")
    (@Composable { FeedbackScreen(viewModel) } as (Composer, Int) -> Unit)(composer, changed)
}
