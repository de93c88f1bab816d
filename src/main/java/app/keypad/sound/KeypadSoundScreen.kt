/*
 * Shows the keypad's acoustic signal as a three-step slider and sends a new choice to the keypad.
 * The signal comes from the view model's live state. A remembered float state holds the slider's
 * position while it is dragged, and is reset whenever the signal changes. When the slider is
 * released, acousticSignalOf turns the position back into a signal. Only a signal different from
 * the current one launches SetAccessoryOptionCoroutine in the view model's scope. KeypadSound
 * wraps the screen for callers that pass a composer and changed flags.
 */
package app.keypad.sound

import acoustic.acousticSignalOf
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Slider
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableFloatStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.lifecycle.viewModelScope
import app.keypad.KeypadSoundViewModel
import app.keypad.SetAccessoryOptionCoroutine
import com.bravenex.ralsarix.R
import com.bravenex.xlockprotocol.dto.KeypadAcousticSignal
import kotlinx.coroutines.launch

/** The slider position of a signal: Inactive 0, Quiet 0.5, Active (and unknown) 1. */
private fun KeypadAcousticSignal?.position(): Float = when (this) {
    KeypadAcousticSignal.Inactive -> 0f
    KeypadAcousticSignal.Quiet -> 0.5f
    else -> 1f
}

/**
 * The keypad's acoustic signal: a three-step slider (off, quiet, loud) showing the keypad's
 * signal; letting go of the slider sends the chosen signal to the keypad.
 */
@Composable
fun KeypadSoundScreen(viewModel: KeypadSoundViewModel) {
    val state by viewModel.liveState.collectAsState()
    val signal = state.keypad.acousticSignal
    // Keyed on signal: when the state brings a new signal, the slider jumps to that signal's
    // position; while the signal stays the same, the user's dragged position is kept.
    val position = remember(signal) { mutableFloatStateOf(signal.position()) }
    Column(
        modifier = Modifier.fillMaxSize().padding(16.dp),
        verticalArrangement = Arrangement.spacedBy(12.dp)
    ) {
        Text(stringResource(R.string.keypad_sound), style = MaterialTheme.typography.headlineSmall)
        // steps = 1 adds one stop between 0 and 1, so the slider rests only at 0, 0.5 and 1, the
        // three values position() produces.
        Slider(
            value = position.floatValue,
            onValueChange = { position.floatValue = it },
            onValueChangeFinished = {
                val chosen = acousticSignalOf(position.floatValue)
                if (chosen != signal) {
                    // Comparing with signal skips sending when the slider is released on the step
                    // it started from, e.g. dragged away from 1 and back to 1.
                    viewModel.viewModelScope.launch { SetAccessoryOptionCoroutine(viewModel, chosen).invoke(this) }
                }
            },
            steps = 1,
            modifier = Modifier.fillMaxWidth()
        )
    }
}

/** The call form of the Java-style screen lambdas (view model, composer, changed flags). */
fun KeypadSound(viewModel: KeypadSoundViewModel, composer: Composer, changed: Int) {
    // The cast lets the composable lambda be invoked directly with the caller's composer and
    // changed flags.
    @Suppress("UNCHECKED_CAST")
    (@Composable { KeypadSoundScreen(viewModel) } as (Composer, Int) -> Unit)(composer, changed)
}
