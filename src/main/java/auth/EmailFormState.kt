package auth

/** The forgot-password form's state under the name abus/ui ScreenContent's kind 4 casts it to (ResetPasswordFormKt). */
typealias EmailFormState = app.auth.reset.ForgotPasswordState
