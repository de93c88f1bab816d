package app.ui3

import androidx.compose.runtime.Composer
import app.auth.reset.ForgotPasswordViewModel

/**
 * The forgotten-password form in the call form the navigation destinations use (view model,
 * composer, changed flags), under the name ComposableDestination calls: ResetPasswordFormKt draws it.
 */
fun ResetPasswordForm(viewModel: ForgotPasswordViewModel, composer: Composer, changed: Int) =
    ResetPasswordFormKt.ResetPasswordForm(viewModel, composer, changed)
