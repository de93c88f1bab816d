package app.ui4

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.material3.Button
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.OutlinedTextField
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp

/*
 * The pieces of the SmartX lock screens (the lock-found and lock-search content of app/lock/ui5):
 * spacers, the headline with its product subtitle, the description, the lock-name field and the
 * confirm button, in the theme's typography and colours.
 */

/** A vertical gap of 2 dp. */
@Composable
fun Spacer2VerticalDp() {
    Spacer(Modifier.height(2.dp))
}

/** A vertical gap of 4 dp. */
@Composable
fun Spacer4VerticalDp() {
    Spacer(Modifier.height(4.dp))
}

/** The screen's headline [title] with the [subtitle] (the product's name) under it, centred. */
@Composable
fun SxBigTextWithSubTitle(title: String, subtitle: String, modifier: Modifier = Modifier) {
    Column(modifier.fillMaxWidth(), horizontalAlignment = Alignment.CenterHorizontally) {
        Text(title, style = MaterialTheme.typography.headlineMedium, textAlign = TextAlign.Center)
        Text(
            subtitle,
            style = MaterialTheme.typography.titleMedium,
            color = MaterialTheme.colorScheme.onSurfaceVariant,
            textAlign = TextAlign.Center,
        )
    }
}

/** The body text under the headline, centred. */
@Composable
fun SxDescription(text: String, modifier: Modifier = Modifier) {
    Text(text, modifier, style = MaterialTheme.typography.bodyMedium, textAlign = TextAlign.Center)
}

/**
 * The field for the lock's new name: [label] above it; while [isPatternDoesNotMatch] it is marked
 * as an error and shows [maxLimitReachedSupportingText] below.
 */
@Composable
fun SxNewLockNameInputField(
    name: String,
    label: String,
    onValueChange: (String) -> Unit,
    isPatternDoesNotMatch: Boolean,
    maxLimitReachedSupportingText: String,
    modifier: Modifier = Modifier,
) {
    OutlinedTextField(
        value = name,
        onValueChange = onValueChange,
        modifier = modifier.fillMaxWidth(),
        label = { Text(label) },
        isError = isPatternDoesNotMatch,
        supportingText = if (isPatternDoesNotMatch) {
            { Text(maxLimitReachedSupportingText) }
        } else {
            null
        },
        singleLine = true,
    )
}

/** The screen's full-width filled button. */
@Composable
fun SxPrimaryFilledButton(text: String, enabled: Boolean, onClick: () -> Unit, modifier: Modifier = Modifier) {
    Button(onClick = onClick, modifier = modifier.fillMaxWidth(), enabled = enabled) {
        Text(text)
    }
}
