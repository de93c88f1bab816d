package keypadsound

import androidx.compose.runtime.Composer
import app.keypad.KeypadSoundViewModel
import app.keypad.sound.KeypadSound

/** The keypad sound screen under the name the navigation destinations call. */
fun KeypadSoundScreen(viewModel: KeypadSoundViewModel, composer: Composer, changed: Int) =
    KeypadSound(viewModel, composer, changed)
