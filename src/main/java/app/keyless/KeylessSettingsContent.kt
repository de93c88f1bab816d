package app.keyless

import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.size
import androidx.compose.material3.Icon
import androidx.compose.material3.LinearProgressIndicator
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Slider
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import com.bravenex.ralsarix.R
import components.PrimaryButton

/** The icon above the keyless settings' headline: the lock's Bluetooth link. */
@Composable
fun KeylessIcon() {
    Icon(
        painterResource(R.drawable.ic_bluetooth_connected), contentDescription = null,
        modifier = Modifier.size(48.dp), tint = MaterialTheme.colorScheme.primary,
    )
}

/**
 * The keyless settings below the headline: the signal strength the lock reports now (averaged by
 * the view model) when the lock can report it ([capable]), the slider of the threshold from which
 * the lock opens, reported through [onRssiThresholdChanged], and the button that saves it.
 */
@Composable
fun ColumnScope.KeylessSettingsContent(
    state: KeylessState,
    onRssiThresholdChanged: (Float) -> Unit,
    capable: Boolean,
    onSave: () -> Unit,
) {
    if (capable) {
        LinearProgressIndicator(
            progress = { state.signalStrengthAverage.coerceIn(0f, 1f) },
            modifier = Modifier.fillMaxWidth(),
        )
        Spacer(Modifier.height(16.dp))
    }
    Slider(
        value = state.userThreshold.coerceIn(0f, 1f),
        onValueChange = onRssiThresholdChanged,
        modifier = Modifier.fillMaxWidth(),
    )
    Spacer(Modifier.weight(1f))
    PrimaryButton(stringResource(R.string.save), Modifier.fillMaxWidth(), onClick = onSave)
}
