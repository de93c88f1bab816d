/*
 * Draws the app rating dialog as two stateless composables: a top bar with one close button pushed
 * to its end, and a centered body column. The body asks the user a question that includes their
 * first name, then offers a filled rate button, an outlined feedback button and, optionally, a
 * text button that turns the reminder off. Every action is a callback from the caller, so what
 * each button does is decided where the dialog is assembled.
 */
package app.backstack

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Close
import androidx.compose.material3.Button
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.OutlinedButton
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import com.bravenex.ralsarix.R

/** The rating dialog's top bar: a close button at its end ([onClose]). */
@Composable
fun AppRatingToolbar(onClose: () -> Unit) {
    // Arrangement.End places the only child, the close button, at the row's trailing edge.
    Row(Modifier.fillMaxWidth(), horizontalArrangement = Arrangement.End) {
        IconButton(onClick = onClose) { Icon(Icons.Filled.Close, contentDescription = stringResource(R.string.cancel)) }
    }
}

/**
 * The rating dialog's body: the question to [firstName], the buttons to rate the app
 * ([onRate]) and to give feedback ([onFeedback]), and, when [enabled], the one that turns the
 * reminder off ([onDoNotRemind]).
 */
@Composable
fun AppRatingBody(
    firstName: String,
    onRate: () -> Unit,
    onFeedback: () -> Unit,
    enabled: Boolean,
    onDoNotRemind: () -> Unit,
) {
    // The 16dp spacing sets the gap between the question and each button, and the 24dp padding
    // keeps them off the dialog's edges.
    Column(
        Modifier.fillMaxWidth().padding(24.dp),
        verticalArrangement = Arrangement.spacedBy(16.dp),
        horizontalAlignment = Alignment.CenterHorizontally,
    ) {
        Text(
            stringResource(R.string.app_rating_question, firstName),
            style = MaterialTheme.typography.headlineSmall,
            textAlign = TextAlign.Center,
        )
        // Both main buttons fill the width, so the rate and feedback buttons line up at the same
        // size.
        Button(onClick = onRate, modifier = Modifier.fillMaxWidth()) { Text(stringResource(R.string.app_rating_rate)) }
        OutlinedButton(onClick = onFeedback, modifier = Modifier.fillMaxWidth()) {
            Text(stringResource(R.string.settings__feedback))
        }
        // When enabled is false, the do-not-remind button is left out entirely, not shown
        // disabled, so the column ends after the feedback button.
        if (enabled) {
            TextButton(onClick = onDoNotRemind) { Text(stringResource(R.string.app_rating_do_not_remind)) }
        }
    }
}
