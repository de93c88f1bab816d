package app.ui3

import androidx.compose.runtime.Composer
import app.zalmerix.ZalmeRixViewModel

/**
 * The ZalmeRix screen (the password reset prompt of its view model, PasswordResetPrompt) in the call
 * form the navigation destinations use, under the facade name ScreenContentFactory calls.
 */
object ZalmeRixScreenKt {
    fun ZalmeRixScreen(viewModel: ZalmeRixViewModel, composer: Composer, changed: Int) =
        PasswordResetPrompt(viewModel, composer, changed)
}
