package app.ui.screens2

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Button
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.OutlinedButton
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import com.bravenex.ralsarix.R
import components.Widgets

/**
 * The manual share's confirmation body in the call form of its Java restart block
 * (app.login.ScreenContentLambda variant 6), the stateless form of screens.UpdateStatusContinuation's
 * screen: the lock's [name] and the share [code], then copying the code ([onCopy]), sending the
 * invitation ([onSend]) and being done ([onDone]).
 */
object UpdateStatusContinuation {
    @JvmStatic
    fun show(
        name: String,
        code: String,
        onCopy: () -> Unit,
        onSend: () -> Unit,
        onDone: () -> Unit,
        composer: Composer,
        changed: Int,
    ) = Widgets.show(composer) {
        Column(Modifier.fillMaxWidth().padding(16.dp), verticalArrangement = Arrangement.spacedBy(12.dp)) {
            Text(name, style = MaterialTheme.typography.titleLarge)
            Text(code, style = MaterialTheme.typography.headlineMedium)
            OutlinedButton(onClick = onCopy, modifier = Modifier.fillMaxWidth()) { Text(stringResource(R.string.ok)) }
            Button(onClick = onSend, modifier = Modifier.fillMaxWidth()) { Text(stringResource(R.string.send)) }
            TextButton(onClick = onDone, modifier = Modifier.fillMaxWidth()) { Text(stringResource(R.string.done)) }
        }
    }
}
