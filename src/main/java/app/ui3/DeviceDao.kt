/*
 * Shows the finger scanner's LED colour list and exposes it to the navigation destinations in
 * their explicit-composer call form. ScannerScreen collects the view model's liveState, so each
 * new state recomposes the list, and ledColor maps each entry to a theme colour.
 * DeviceDao.ScannerScreen wraps the screen in a composable lambda, casts it to (Composer, Int) ->
 * Unit, runs it in the caller's composer, and wires the back button to the view model's navigator.
 */
package app.ui3

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import app.screen.accessory.Fca677Led
import app.screen.accessory.PrimaryLedColor
import app.screen.accessory.SecondaryLedColor
import app.screen.accessory.TertiaryLedColor
import com.bravenex.ralsarix.R
import com.bravenex.ralsarix.screen.settings.device.accessory.scanner.ScannerNavigationViewModel

/** The colour an LED entry is drawn in: the theme's primary, secondary and tertiary colours. */
@Composable
private fun ledColor(led: Fca677Led): Color = when (led) {
    // This when has no else branch, so it compiles only while these three cover every Fca677Led
    // case; a new case needs a branch here.
    PrimaryLedColor -> MaterialTheme.colorScheme.primary
    SecondaryLedColor -> MaterialTheme.colorScheme.secondary
    TertiaryLedColor -> MaterialTheme.colorScheme.tertiary
}

/**
 * The finger scanner's LED colours (Screen.ScannerSelectLedColor), in the order of the view
 * model's state, one swatch a row.
 */
@Composable
fun ScannerScreen(viewModel: ScannerNavigationViewModel, onBack: () -> Unit) {
    // The argument-free collectAsState needs liveState to be a StateFlow, because the flow's
    // current value becomes the initial state; reading through the delegate makes each emission
    // recompose this screen.
    val state by viewModel.liveState.collectAsState()
    Column(
        modifier = Modifier.fillMaxSize().padding(16.dp),
        verticalArrangement = Arrangement.spacedBy(12.dp)
    ) {
        Text(stringResource(R.string.finger_scanner), style = MaterialTheme.typography.headlineSmall)
        Text(stringResource(R.string.led_subtitle), style = MaterialTheme.typography.bodyMedium)
        // Rows follow the order of the list, and each label is the one-based position, so the
        // first entry reads 1; an empty list leaves only the two texts and the back button.
        state.ledColors.forEachIndexed { index, led ->
            Row(
                modifier = Modifier.fillMaxWidth(),
                verticalAlignment = Alignment.CenterVertically,
                horizontalArrangement = Arrangement.spacedBy(12.dp)
            ) {
                // ledColor reads the theme, so it has to be called during composition, as it is
                // here.
                Box(Modifier.size(24.dp).background(ledColor(led), CircleShape))
                Text("${index + 1}", style = MaterialTheme.typography.bodyLarge)
            }
        }
        // This button is the screen's only exit, and it calls onBack.
        TextButton(onClick = onBack, modifier = Modifier.fillMaxWidth()) {
            Text(stringResource(R.string.back))
        }
    }
}

/** The LED colour screen under the facade name the navigation destinations call. */
object DeviceDao {
    @JvmStatic
    fun ScannerScreen(viewModel: ScannerNavigationViewModel, composer: Composer, changed: Int) {
        // The composable lambda's compiled form takes the composer and the changed flags as extra
        // arguments, which is what makes this cast work; changed is passed through unchanged.
        @Suppress("UNCHECKED_CAST")
        (@Composable {
            // The navigator is read during composition, but popBackStack runs only when Back is
            // tapped.
            val navigator = viewModel.navigator
            app.ui3.ScannerScreen(viewModel) { navigator.popBackStack() }
        } as (Composer, Int) -> Unit)(composer, changed)
    }
}
