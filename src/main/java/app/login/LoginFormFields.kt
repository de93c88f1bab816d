package app.login

import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.text.KeyboardActions
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.material3.OutlinedTextField
import androidx.compose.material3.Text
import androidx.compose.runtime.Composer
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.input.PasswordVisualTransformation
import androidx.compose.ui.text.input.VisualTransformation
import androidx.compose.ui.unit.dp
import components.TutorialHeader
import components.Widgets

/*
 * The pieces of the login form (LoginFormContent) in the call form it uses: the caller's Composer
 * and changed flags come last, with the mask of parameters left at their defaults. Only what the
 * form passes is read; the other positions are kept so the calls line up.
 */

/** The form's heading: [title] with the small [label] above it. */
fun ScreenTitle(
    title: String, modifier: Modifier?, label: String?, icon: Any?, style: Any?, color: Any?, align: Int,
    composer: Composer, changed: Int, mask: Int,
) = Widgets.show(composer) { TutorialHeader(title, label ?: "", modifier ?: Modifier) }

/** The gap between two sections of the form's column. */
fun SectionSpacer(scope: ColumnScope, composer: Composer, changed: Int) =
    Widgets.show(composer) { Spacer(Modifier.height(24.dp)) }

/**
 * A one-line text field: [value] edited through [onValueChange], with its [label], [placeholder]
 * and [leadingIcon] (a composable lambda); while [isError] the [errorText] shows below it.
 */
fun TextInputField(
    value: String, label: String, onValueChange: (String) -> Unit, modifier: Modifier?, placeholder: String?,
    readOnly: Boolean, autoFocus: Boolean, trailingIcon: Any?, leadingIcon: Any?, isError: Boolean,
    errorText: AnnotatedString?, visualTransformation: VisualTransformation?, keyboardOptions: KeyboardOptions?,
    keyboardActions: KeyboardActions?, showCounter: Boolean, counter: Any?, maxLength: Int,
    composer: Composer, changed: Int, changed1: Int, mask: Int,
) = Widgets.show(composer) {
    OutlinedTextField(
        value = value,
        onValueChange = onValueChange,
        modifier = modifier ?: Modifier,
        readOnly = readOnly,
        label = { Text(label) },
        placeholder = placeholder?.let { { Text(it) } },
        leadingIcon = leadingIcon?.let { icon -> { slot(icon) } },
        isError = isError,
        supportingText = if (isError && errorText != null) { { Text(errorText) } } else null,
        visualTransformation = visualTransformation ?: VisualTransformation.None,
        keyboardOptions = keyboardOptions ?: KeyboardOptions.Default,
        keyboardActions = keyboardActions ?: KeyboardActions.Default,
        singleLine = true,
    )
}

/** A one-line password field: [value] shown masked, edited through [onValueChange]. */
fun PasswordInputField(
    value: String, label: String, onValueChange: (String) -> Unit, modifier: Modifier?, placeholder: String?,
    readOnly: Boolean, isError: Boolean, errorText: Any?, showStrength: Boolean, hint: Any?,
    keyboardOptions: KeyboardOptions?, keyboardActions: KeyboardActions?, autoFocus: Boolean, maxLength: Int,
    trailingIcon: Any?, composer: Composer, changed: Int, changed1: Int, mask: Int,
) = Widgets.show(composer) {
    OutlinedTextField(
        value = value,
        onValueChange = onValueChange,
        modifier = modifier ?: Modifier,
        readOnly = readOnly,
        label = { Text(label) },
        placeholder = placeholder?.let { { Text(it) } },
        isError = isError,
        visualTransformation = PasswordVisualTransformation(),
        keyboardOptions = keyboardOptions ?: KeyboardOptions.Default,
        keyboardActions = keyboardActions ?: KeyboardActions.Default,
        singleLine = true,
    )
}

/** Runs a composable lambda that Java-style code built (a ComposableLambda taking composer and flags). */
@androidx.compose.runtime.Composable
private fun slot(icon: Any) {
    @Suppress("UNCHECKED_CAST")
    (icon as (Composer, Int) -> Unit)(currentComposer, 0)
}
