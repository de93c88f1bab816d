package app.bridge.reset

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Button
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import com.bravenex.ralsarix.R

// The three stages of a bridge's factory reset as the animated reset content shows them
// (AnimatedScreenContent kind 5): each names the bridge being reset.

/** The reset is asked for: a tap on the button starts it. */
@Composable
fun ResetConfirmContent(bridgeName: String, onConfirm: () -> Unit) {
    ResetStage(stringResource(R.string.start_reset_title_7f110913), bridgeName, stringResource(R.string.start_reset_text_7f110914)) {
        Button(onClick = onConfirm, modifier = Modifier.fillMaxWidth()) {
            Text(stringResource(R.string.reset))
        }
    }
}

/** The reset runs. */
@Composable
fun ResetProgressContent(bridgeName: String) {
    ResetStage(stringResource(R.string.reset), bridgeName, null) {
        CircularProgressIndicator()
    }
}

/** The reset is done: a tap on the button leaves the screen. */
@Composable
fun ResetDoneContent(bridgeName: String, onDone: () -> Unit) {
    ResetStage(stringResource(R.string.reset_title_7f110698), bridgeName, stringResource(R.string.reset_text_7f110697)) {
        Button(onClick = onDone, modifier = Modifier.fillMaxWidth()) {
            Text(stringResource(R.string.action_ok))
        }
    }
}

@Composable
private fun ResetStage(title: String, bridgeName: String, text: String?, action: @Composable () -> Unit) {
    Column(
        modifier = Modifier.fillMaxSize().padding(24.dp),
        verticalArrangement = Arrangement.spacedBy(16.dp, Alignment.CenterVertically),
        horizontalAlignment = Alignment.CenterHorizontally,
    ) {
        Text(title, style = MaterialTheme.typography.headlineSmall, textAlign = TextAlign.Center)
        Text(bridgeName, style = MaterialTheme.typography.titleMedium, textAlign = TextAlign.Center)
        if (text != null) {
            Text(text, style = MaterialTheme.typography.bodyMedium, textAlign = TextAlign.Center)
        }
        action()
    }
}
