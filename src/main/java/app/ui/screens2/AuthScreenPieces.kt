package app.ui.screens2

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Icon
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Scaffold
import androidx.compose.material3.Text
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.automirrored.filled.KeyboardArrowRight
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import app.screen.AccessoryShareState
import com.bravenex.ralsarix.R
import components.PrimaryButton
import components.SecondaryButton

/*
 * The pieces of AuthScreens' accessory sharing step (FingerprintDialog) that stand nowhere else:
 * the screen frame with its top bar, and the choice of the lock's keypad and finger scanner.
 */

/** A screen with [topBar] above its [content], a column with the screen's padding. */
@Composable
fun ScreenContent(topBar: @Composable () -> Unit, content: @Composable ColumnScope.() -> Unit) {
    Scaffold(topBar = topBar) { padding ->
        Column(Modifier.fillMaxSize().padding(padding).padding(16.dp), content = content)
    }
}

/**
 * The accessories that access to [state]'s lock can be shared on: its keypad (with the code set
 * for the user, if any) and its finger scanner (with the fingerprints enrolled), each row opening
 * its setup ([onKeypad], [onFingerScanner]); a row shows only when the lock has that accessory.
 * Below them, [onNext] goes on and [onSkip] leaves the accessories as they are.
 */
@Composable
fun ColumnScope.KeypadInputWidget(
    state: AccessoryShareState,
    onKeypad: () -> Unit,
    onFingerScanner: () -> Unit,
    onNext: () -> Unit,
    onSkip: () -> Unit,
) {
    Text(state.deviceName, style = MaterialTheme.typography.headlineSmall)
    Spacer(Modifier.padding(8.dp))
    if (state.keypad != null) {
        AuthScreens.TitledIconRow(
            name = stringResource(R.string.keypad),
            icon = {},
            trailing = { Icon(Icons.AutoMirrored.Filled.KeyboardArrowRight, contentDescription = null) },
            modifier = Modifier.clickable(onClick = onKeypad),
            subtitle = { state.keypadCode?.let { Text(it) } },
        )
    }
    if (state.scanner != null) {
        AuthScreens.TitledIconRow(
            name = stringResource(R.string.finger_scanner),
            icon = {},
            trailing = { Icon(Icons.AutoMirrored.Filled.KeyboardArrowRight, contentDescription = null) },
            modifier = Modifier.clickable(onClick = onFingerScanner),
            subtitle = { if (state.fingerprints.isNotEmpty()) Text(state.fingerprints.size.toString()) },
        )
    }
    Spacer(Modifier.weight(1f))
    PrimaryButton(stringResource(R.string.next), Modifier.fillMaxWidth(), onClick = onNext)
    SecondaryButton(stringResource(R.string.action_skip), Modifier.fillMaxWidth(), onClick = onSkip)
}
