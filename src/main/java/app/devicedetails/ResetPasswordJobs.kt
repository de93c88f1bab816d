package app.devicedetails

import app.auth.reset.ResetPasswordViewModel
import app.auth.reset.submitPasswordReset

/** Sends the new password of the reset form (LockActionHandler 19). */
internal suspend fun submitResetPassword(viewModel: ResetPasswordViewModel) = viewModel.submitPasswordReset()
