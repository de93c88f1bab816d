/*
 * Shows a full-width column holding one text button, framed by spacers, that lets the user replace
 * the battery later.
 */
package app.onboarding2

import androidx.compose.animation.AnimatedVisibilityScope
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import app.battery.BatteryState
import app.ui4.ColumnSpacer
import app.ui4.TextButton
import com.bravenex.ralsarix.R

@Composable
fun AnimatedVisibilityScope.BatteryScreenContent(
    onAction: () -> Unit,
    state: BatteryState,
) {
    Column(
        modifier = Modifier.fillMaxWidth()
    ) {
        ColumnSpacer()
        // The button accepts taps only while the battery state is both connected and ready, so
        // onAction cannot fire from here otherwise.
        TextButton(
            text = stringResource(R.string.replace_battery_later),
            enabled = state.isConnected && state.isReady,
            onClick = onAction,
        )
        ColumnSpacer()
    }
}
