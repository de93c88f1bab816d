/*
 * Draws the login form inside a column: a title, a description, the email and password fields, a
 * loading-dependent area and a register link, in that order. Field text, the email error and the
 * loading switch all come from the LoginState passed in. Edits, login and register clicks go out
 * through the callbacks given to the constructor, and the focus requesters let other code move
 * focus into either field. The form is skipped entirely when the composer is skipping and the
 * flags in p3 report the column scope as unchanged.
 */
package app.login

import app.registration.KeyboardActionHandler
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.runtime.Composer
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.focus.FocusManager
import androidx.compose.ui.focus.FocusRequester
import androidx.compose.ui.focus.focusRequester
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.text.input.ImeAction
import androidx.compose.ui.text.input.KeyboardCapitalization
import androidx.compose.ui.text.input.KeyboardType
import androidx.compose.ui.text.input.VisualTransformation
import app.compose.ComposableLambdaCalls
import app.res.ComposerStrings as StringResources
import app.ui3.annotatedStringResource
import app.ui4.AnimatedContentCalls
import input.KeyboardActions
import components.BodyText
import components.LinkButton
import app.login.PasswordInputField
import app.login.ScreenTitle
import app.login.SectionSpacer
import app.login.TextInputField
import components.WeightSpacer
import app.lock.ui.AnimatedScreenContent
import app.validation.Validators

/**
 * The content of the login form with email and password fields
 */
class LoginFormContent(
    val emailFocusRequester: FocusRequester,
    val state: LoginState,
    val onEmailChange: (String) -> Unit,
    val passwordFocusRequester: FocusRequester,
    val onLoginClick: () -> Unit,
    val focusManager: FocusManager,
    val onPasswordChange: (String) -> Unit,
    val onRegisterClick: () -> Unit
) :
    Function3<ColumnScope, Composer, Int, Unit> {
    override fun invoke(p1: ColumnScope, p2: Composer, p3: Int) {
        // i starts as the caller's flags and gains the bits for p1 when the caller left them
        // unset.
        var i = p3
        // Bits 0x6 both clear means the caller did not say whether p1 changed, so the composer is
        // asked: 0x4 if changed, 0x2 if not.
        if ((i and 0x6) == 0) {
            i = i or (if (p2.changed(p1)) 0x4 else 0x2)
        }
        // Skips only when the flags are exactly 0x10 plus "p1 unchanged" (0x2) with 0x1 clear, and
        // the composer is skipping; e.g. i = 0x12 skips, while i = 0x14 gives 0x10 after masking
        // and redraws.
        if ((i and 0x13) == 0x12 && p2.skipping) {
            p2.skipToGroupEnd()
        } else {
            ScreenTitle(
                StringResources.stringResource(2131821503, p2),
                null,
                StringResources.stringResource(2131820700, p2),
                null,
                null,
                null,
                0,
                p2,
                0,
                122
            )
            // Keeps only the p1 bits (mask 0xe) so both SectionSpacer calls get the same change
            // information for the column scope.
            val scopeChanged = i and 0xe
            SectionSpacer(p1, p2, scopeChanged)
            BodyText(
                StringResources.format(2131824143, arrayOf<Any>(StringResources.stringResource(2131820700, p2)), p2),
                null,
                0L,
                0L,
                null,
                0L,
                null,
                0L,
                0,
                false,
                0,
                null,
                null,
                null,
                p2,
                0,
                0,
                131070
            )
            WeightSpacer(p1, 0.0f, p2, 1)

            // The same bare Modifier is the base for the email chain, the password chain and the
            // link button's alignment.
            val modifier = Modifier
            // Attaching emailFocusRequester lets requestFocus on that requester move focus to this
            // field; the test tag lets tests find it.
            val emailModifier = modifier
                .fillMaxWidth(1.0f)
                .focusRequester(emailFocusRequester)
                .testTag("email_field")
            val email = state.email
            val emailLabel = StringResources.stringResource(2131821420, p2)
            // Email keyboard with Next as the ime action; no keyboard actions are passed, so Next
            // is left to the field's default handling.
            val emailKeyboardOptions = KeyboardOptions(KeyboardCapitalization.None, keyboardType = KeyboardType.Email, imeAction = ImeAction.Next)
            val errorIcon = annotatedStringResource(2131821076, p2)
            val emailRegex = Validators.emailRegex
            val currentEmail = state.email
            // The error shows only for a non-empty email that fails Validators.isValidEmail, so an
            // untouched or cleared field is never flagged.
            val isEmailError = !Validators.isValidEmail(currentEmail) && currentEmail.length > 0
            val fieldColors = VisualTransformation.None
            val emailPlaceholder = StringResources.stringResource(2131821200, p2)
            val emailIcon = ComposableSingletons.secondLambda
            TextInputField(
                email,
                emailLabel,
                onEmailChange,
                emailModifier,
                emailPlaceholder,
                false,
                false,
                null,
                emailIcon,
                isEmailError,
                errorIcon,
                fieldColors,
                emailKeyboardOptions,
                null,
                false,
                null,
                0,
                p2,
                805306368,
                221184,
                995808
            )

            // Same chain as the email field but bound to passwordFocusRequester and tagged for
            // tests separately.
            val passwordModifier = modifier
                .fillMaxWidth(1.0f)
                .focusRequester(passwordFocusRequester)
                .testTag("password_field")
            val passwordLabel = StringResources.stringResource(2131821425, p2)
            // The replace group keeps the remembered handler in its own slot; startReplaceGroup
            // and endReplaceGroup must stay paired.
            p2.startReplaceGroup(-1746271574)
            // Any change in state, onLoginClick or focusManager invalidates the stored handler;
            // focusManager is compared by instance.
            val invalid = p2.changed(state) or p2.changed(onLoginClick) or p2.changedInstance(focusManager)
            var remembered = p2.rememberedValue()
            // Composer.Empty means nothing was stored yet, as on first composition, so a handler
            // is built then too.
            if (invalid || remembered === Composer.Empty) {
                remembered = KeyboardActionHandler(state, onLoginClick, focusManager, 2)
                p2.updateRememberedValue(remembered)
            }
            @Suppress("UNCHECKED_CAST")
            val onDone = remembered as (Any?) -> Unit
            p2.endReplaceGroup()
            val keyboardActions = KeyboardActions(62, onDone)
            // Done as the ime action makes the password keyboard fire onDone, which runs the
            // remembered handler.
            val passwordKeyboardOptions = KeyboardOptions(KeyboardCapitalization.None, keyboardType = KeyboardType.Password, imeAction = ImeAction.Done)
            val passwordPlaceholder = StringResources.stringResource(2131821205, p2)
            PasswordInputField(
                state.password,
                passwordLabel,
                onPasswordChange,
                passwordModifier,
                passwordPlaceholder,
                false,
                false,
                null,
                false,
                null,
                passwordKeyboardOptions,
                keyboardActions,
                false,
                0,
                null,
                p2,
                0,
                48,
                59360
            )
            WeightSpacer(p1, 0.0f, p2, 1)

            // Content is swapped whenever state.isLoading flips, centered, with the label
            // "isLoading"; the inner content gets the same state, focusManager and onLoginClick.
            AnimatedContentCalls.AnimatedContent(
                state.isLoading,
                null,
                null,
                Alignment.Center,
                "isLoading",
                null,
                ComposableLambdaCalls.rememberComposableLambda(
                    -25888284,
                    AnimatedScreenContent(state, focusManager, onLoginClick, 1),
                    p2
                ),
                p2,
                1600512,
                38
            )
            SectionSpacer(p1, p2, scopeChanged)
            // align is a ColumnScope extension, so it is applied inside with(p1) to center the
            // register link horizontally.
            LinkButton(
                StringResources.stringResource(2131824150, p2),
                with(p1) { modifier.align(Alignment.CenterHorizontally) },
                false,
                0L,
                0L,
                0L,
                0L,
                onRegisterClick,
                p2,
                0,
                124
            )
        }
    }
}
