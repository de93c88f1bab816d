package app.ui3

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Button
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.OutlinedTextField
import androidx.compose.material3.Text
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import com.bravenex.ralsarix.R
import components.Widgets

/**
 * A reply to a feedback in the call form of its Java restart block (app.login.ScreenContentLambda
 * variant 8): the [title], the [message] answered, the [reply] typed so far ([onReplyChanged]) and
 * sending it ([onSend], once something is typed).
 */
object FeedbackReplyScreen {
    @JvmStatic
    fun show(
        title: String,
        message: String,
        reply: String,
        onReplyChanged: (String) -> Unit,
        onSend: () -> Unit,
        composer: Composer,
        changed: Int,
    ) = Widgets.show(composer) {
        Column(Modifier.fillMaxWidth().padding(16.dp), verticalArrangement = Arrangement.spacedBy(12.dp)) {
            Text(title, style = MaterialTheme.typography.headlineSmall)
            Text(message, style = MaterialTheme.typography.bodyMedium)
            OutlinedTextField(value = reply, onValueChange = onReplyChanged, minLines = 3, modifier = Modifier.fillMaxWidth())
            Button(onClick = onSend, enabled = reply.isNotBlank(), modifier = Modifier.fillMaxWidth()) {
                Text(stringResource(R.string.send))
            }
        }
    }
}
