/*
 * Draws the two-factor code entry screen inside a caller's column: an illustration, a headline,
 * the email, a code editor and two buttons. All values come from PinState and callbacks, so the
 * screen keeps no state of its own. The config variant decides what the resend action does and is
 * passed back unchanged on continue.
 */
package com.bravenex.ralsarix.screen.login

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import com.bravenex.ralsarix.R
import app.ui4.CodeEditor
import app.ui4.ColumnHalfSpacer
import app.ui4.ColumnWeightSpacer
import app.ui4.HeadlineWithSubtitle
import app.ui4.RowSpacer
import app.ui4.StyledText
import app.ui4.TextActionButton
import app.ui4.TextButton
import app.login.PinState
import ui.theme.LocalInsets

/**
 * ColumnScope is needed so that the resend button can call align on the column's horizontal axis.
 */
@Composable
internal fun ColumnScope.TwoFactorAuthScreen(
    titleResId: Int,
    email: String,
    uiState: PinState,
    onEmailChange: (String) -> Unit,
    supportingText: CharSequence,
    config: TwoFactorAuthConfig,
    onResendCode: (String, String) -> Unit,
    onForgotPassword: (TwoFactorAuthConfig) -> Unit,
    onContinue: (TwoFactorAuthConfig) -> Unit,
) {
    Image(
        painter = painterResource(R.drawable.illustration_locker_code),
        contentDescription = null,
        modifier = Modifier
            .height(200.dp)
            .fillMaxWidth(1f)
    )

    ColumnHalfSpacer()

    HeadlineWithSubtitle(
        title = stringResource(R.string.enter_verification_code),
        subtitle = stringResource(titleResId)
    )

    RowSpacer()

    StyledText(
        text = email,
    )

    RowSpacer()

    // Each edit of the code goes to the handler given as onEmailChange. The screen shows the pin
    // it is given and does not keep a local copy.
    CodeEditor(
        pin = uiState.pin,
        onChange = onEmailChange,
        modifier = Modifier.padding(horizontal = LocalInsets.current.inset),
        6,
        6,
        3,
        true,
        supportingText = supportingText
    )

    RowSpacer()

    // A Default config asks for the code again with its email and validationCode.
    // AfterPasswordReset has neither value, so it goes back into the forgot-password flow instead.
    TextActionButton(
        modifier = Modifier.align(Alignment.CenterHorizontally),
        text = stringResource(R.string.i_did_not_get_a_code),
        enabled = !uiState.isLoading,
        onClick = {
            when (config) {
                is TwoFactorAuthConfig.Default -> onResendCode(config.email, config.validationCode)
                is TwoFactorAuthConfig.AfterPasswordReset -> onForgotPassword(config)
            }
        }
    )

    ColumnWeightSpacer(1f)

    ColumnHalfSpacer()

    // For example, pin "123456" with no error and not loading enables the button. A pin of only
    // spaces counts as blank, and any non-null error keeps the button disabled.
    val isSubmitEnabled = !uiState.pin.isBlank() &&
            uiState.error == null &&
            !uiState.isLoading

    TextButton(
        text = stringResource(R.string.continue_),
        modifier = Modifier.testTag("two_factor_continue_button"),
        enabled = isSubmitEnabled,
        onClick = { onContinue(config) }
    )
}
