/*
 * Shows a keypad's settings screen from the view model's live state and routes each control back
 * to that view model. The screen collects liveState, so every new state redraws the keypad's name
 * and which language chip is selected. Language chips launch SetDisplayLanguageCoroutine in the
 * view model's scope, the sound and connect buttons invoke remembered AccessoryActionLambda kinds
 * 17 and 18, and back pops the app navigator. The object at the end runs the same screen for
 * callers that pass a composer and changed flags themselves.
 */
package app.keypad

import accessory.ui.AccessoryActionLambda
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.FlowRow
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.FilterChip
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.OutlinedButton
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.lifecycle.viewModelScope
import com.bravenex.ralsarix.R
import com.bravenex.xlockprotocol.dto.DisplayLanguage
import kotlinx.coroutines.launch

/**
 * A keypad's settings (Screen.KeypadConfiguration): its name, the display language (sent by
 * SetDisplayLanguageCoroutine), the keypad sounds (AccessoryActionLambda 17) and connecting it
 * (AccessoryActionLambda 18).
 */
@Composable
internal fun KeypadConfigScreen(viewModel: KeypadConfigViewModel) {
    val state by viewModel.liveState.collectAsState()
    // Keyed on viewModel, so the same action object is kept across recompositions and rebuilt only
    // when a different view model is passed; the same holds for onConnect.
    val onSounds = remember(viewModel) { AccessoryActionLambda(17, viewModel) }
    val onConnect = remember(viewModel) { AccessoryActionLambda(18, viewModel) }
    Column(
        modifier = Modifier.fillMaxSize().verticalScroll(rememberScrollState()).padding(16.dp),
        verticalArrangement = Arrangement.spacedBy(12.dp)
    ) {
        Text(state.accessory.name, style = MaterialTheme.typography.headlineSmall)
        FlowRow(horizontalArrangement = Arrangement.spacedBy(8.dp)) {
            // One chip per DisplayLanguage entry, selected only where it equals the accessory's
            // language; the launch runs in viewModelScope, so the request is not cancelled when
            // this composition leaves.
            DisplayLanguage.entries.forEach { language ->
                FilterChip(
                    selected = state.accessory.language == language,
                    onClick = { viewModel.viewModelScope.launch(block = SetDisplayLanguageCoroutine(viewModel, language)) },
                    label = { Text(language.name) }
                )
            }
        }
        OutlinedButton(onClick = { onSounds() }, modifier = Modifier.fillMaxWidth()) {
            Text(stringResource(R.string.keypad_sound))
        }
        // This connect action is labelled with the retry string.
        OutlinedButton(onClick = { onConnect() }, modifier = Modifier.fillMaxWidth()) {
            Text(stringResource(R.string.retry))
        }
        TextButton(onClick = { viewModel.appNavigator.popBackStack() }, modifier = Modifier.fillMaxWidth()) {
            Text(stringResource(R.string.back))
        }
    }
}

/**
 * The keypad settings in the form the destinations write them under the minified name
 * (`T1_2.a(viewModel, composer, 0)`): shows the screen in the caller's composition.
 */
internal object KeypadConfigScreens {
    fun KeypadConfigScreen(viewModel: KeypadConfigViewModel, composer: Composer, changed: Int) {
        // The cast lets the composable lambda run in the caller's composer; changed is passed on
        // unchanged.
        @Suppress("UNCHECKED_CAST")
        (@Composable { KeypadConfigScreen(viewModel) } as (Composer, Int) -> Unit)(composer, changed)
    }
}
