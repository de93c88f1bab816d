package resetpassword

import androidx.compose.runtime.Composer
import app.auth.reset.ResetPasswordViewModel

/** The password reset screen under the name the navigation destinations call. */
internal fun ResetPasswordScreen(viewModel: ResetPasswordViewModel, composer: Composer, changed: Int) =
    app.auth.resetscreen.ResetPasswordScreen(viewModel, composer, changed)
