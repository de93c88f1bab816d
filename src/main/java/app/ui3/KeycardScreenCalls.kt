package app.ui3

import androidx.compose.runtime.Composer
import com.bravenex.ralsarix.screen.keycard.KeycardBackupViewModel

/**
 * [KeycardScreen] in the explicit-composer form that ComposableDestination (written Java-style)
 * calls: the caller's composer and changed flags come last.
 */
fun KeycardScreen(viewModel: KeycardBackupViewModel, composer: Composer, changed: Int) =
    components.Widgets.show(composer) { KeycardScreen(viewModel) }
