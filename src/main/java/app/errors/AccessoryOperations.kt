/*
 * Lays out the feedback form without holding any state of its own. Every value it shows comes from
 * the FeedbackState passed in, and every edit goes back out through a callback, so the form
 * changes only when the caller passes a new state. show takes the composer explicitly and hands
 * the form's content to Widgets.show with it.
 */
package app.errors

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Button
import androidx.compose.material3.Checkbox
import androidx.compose.material3.OutlinedTextField
import androidx.compose.material3.Text
import androidx.compose.runtime.Composer
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import app.backstack.FeedbackState
import com.bravenex.ralsarix.R
import components.Widgets

/**
 * The feedback form in the call form of its Java restart block (app.login.ScreenContentLambda
 * variant 7), the stateless body of FeedbackScreen: the feedback text ([onFeedbackChanged]), whether
 * a reply is wanted ([onReplyChanged]) and the e-mail for it ([onEmailChanged]), and sending
 * ([onSend], once some feedback is typed).
 */
object AccessoryOperations {
    @JvmStatic
    fun show(
        state: FeedbackState,
        onFeedbackChanged: (String) -> Unit,
        onReplyChanged: (Boolean) -> Unit,
        onEmailChanged: (String) -> Unit,
        onSend: () -> Unit,
        composer: Composer,
        changed: Int,
    ) = Widgets.show(composer) {
        Column(Modifier.fillMaxWidth().padding(16.dp), verticalArrangement = Arrangement.spacedBy(12.dp)) {
            // minLines = 4 keeps the field four lines tall even when it is empty, and no maxLines
            // is set, so it grows as text is added.
            OutlinedTextField(
                value = state.feedback, onValueChange = onFeedbackChanged, minLines = 4,
                label = { Text(stringResource(R.string.settings__feedback)) }, modifier = Modifier.fillMaxWidth(),
            )
            Row(verticalAlignment = Alignment.CenterVertically) {
                // The checkbox only shows state.reply and reports the toggled value to
                // onReplyChanged; it flips only when the caller passes a state with the new value.
                Checkbox(checked = state.reply, onCheckedChange = onReplyChanged)
                Text(stringResource(R.string.txt_e_mail))
            }
            // The e-mail field exists only while reply is checked. Unchecking hides it, but
            // nothing here clears state.email.
            if (state.reply) {
                OutlinedTextField(
                    value = state.email, onValueChange = onEmailChanged, singleLine = true,
                    label = { Text(stringResource(R.string.txt_e_mail)) }, modifier = Modifier.fillMaxWidth(),
                )
            }
            // isNotBlank keeps the button disabled for empty or whitespace-only text, such as
            // three spaces.
            Button(onClick = onSend, enabled = state.feedback.isNotBlank(), modifier = Modifier.fillMaxWidth()) {
                Text(stringResource(R.string.send))
            }
        }
    }
}
