/*
 * Renders the registration form as column content: personal data, then e-mail and password, the
 * terms checkbox and a continue button. Every shown value is read from the RegistrationState
 * passed in, and every edit leaves through the matching callback, so the caller owns the data and
 * supplies an updated state. The only state kept here is whether the terms were accepted and
 * whether the hint popup is showing. RegistrationConfig.fields decides which optional inputs
 * appear and which of them the continue button checks. Tapping continue either calls onSubmit or,
 * while something required is missing or invalid, shows a hint popup for three seconds.
 */
package app.registration

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.text.KeyboardActions
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.contentColorFor
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.compositeOver
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.LocalFocusManager
import androidx.compose.ui.text.input.ImeAction
import androidx.compose.ui.text.input.KeyboardCapitalization
import androidx.compose.ui.text.input.KeyboardType
import androidx.compose.ui.unit.IntOffset
import androidx.compose.ui.window.Popup
import com.bravenex.ralsarix.R
import app.config.RegistrationConfig
import app.ui.screens2.NewsletterCheckbox
import androidx.compose.ui.res.stringResource
import app.ui3.annotatedStringResource
import common.dpToPxInt as dpToPx
import app.ui4.CheckboxItem
import app.ui4.ClickableHeadline
import app.ui4.ColumnHalfSpacer
import app.ui4.ColumnWeightSpacer
import app.ui4.FilledButton
import app.ui4.HintedTextField
import app.ui.screens2.RowHalfSpacer
import app.ui4.TextActionButton
import app.ui4.TextField
import app.ui4.UppercaseText
import app.ui4.ValueSelector
import app.util.AppConstants
import com.bravenex.ralsarix.core.dto.Salutation
import com.bravenex.ralsarix.dto.RegistrationField
import kotlinx.coroutines.delay
import ui.theme.ColorPalette

/**
 * Never writes to state itself; onTermsChanged is not a change handler but the composable drawn as
 * the label of the terms checkbox.
 */
internal class RegistrationFormContent(
    private val state: RegistrationState,
    private val onSalutationChanged: (Salutation?) -> Unit,
    private val onFirstNameChanged: (String) -> Unit,
    private val onLastNameChanged: (String) -> Unit,
    private val onTitleChanged: (String) -> Unit,
    private val onBirthdayChanged: () -> Unit,
    private val onStreetNameChanged: (String) -> Unit,
    private val onStreetNumberChanged: (String) -> Unit,
    private val onCityChanged: (String) -> Unit,
    private val onPostalCodeChanged: (String) -> Unit,
    private val onCountryClick: () -> Unit,
    private val onInterestsClick: () -> Unit,
    private val onNewsletterChanged: (Boolean?) -> Unit,
    private val onPasswordChanged: (String) -> Unit,
    private val onEmailChanged: (String) -> Unit,
    private val onConfirmationChanged: (String) -> Unit,
    private val onTermsChanged: @Composable () -> Unit,
    private val onSubmit: () -> Unit,
) : Function3<Any?, Any?, Any?, Unit> {
    // ComposableLambda calls its block through the erased FunctionN invoke (with composer and changed), which the
    // Compose compiler leaves out of a class implementing a @Composable function type: it runs the content.
    override fun invoke(p1: Any?, p2: Any?, p3: Any?) =
        (@Composable { this(p1 as androidx.compose.foundation.layout.ColumnScope) } as (androidx.compose.runtime.Composer, Int) -> Unit)(p2 as androidx.compose.runtime.Composer, 0)

    @Composable
    operator fun invoke(columnScope: ColumnScope) = with(columnScope) {
        UppercaseText(text = stringResource(R.string.personal_data))
        ColumnHalfSpacer()
        // Only the fields enabled in the registration configuration are shown
        val fields = RegistrationConfig.fields
        if (fields.contains(RegistrationField.Gender)) {
            // The entries list is taken once and reused on every recomposition instead of being
            // fetched again.
            val salutations = remember { Salutation.entries }
            // Read here in composable context so that the itemLabel lambda can build each
            // salutation's display name from it.
            val context = LocalContext.current
            ValueSelector(
                label = stringResource(R.string.account_salutation),
                itemLabel = { salutation -> salutation.displayName(context) },
                items = salutations,
                value = state.salutation,
                detailsTitle = stringResource(R.string.salutation_selection_title),
                onValueChange = onSalutationChanged
            )
        }
        // First and last name always appear, whatever the configuration, yet the continue check
        // demands them only when FirstName or LastName is listed in the configured fields.
        TextField(
            value = state.firstName.value ?: "",
            label = stringResource(R.string.first_name),
            error = state.firstName.hasError,
            keyboardOptions = KeyboardOptions(
                capitalization = KeyboardCapitalization.Words,
                keyboardType = KeyboardType.Text,
                imeAction = ImeAction.Next
            ),
            placeholder = stringResource(R.string.first_name_hint),
            errorText = stringResource(R.string.a_first_name_is_required),
            onValueChange = onFirstNameChanged
        )
        TextField(
            value = state.lastName.value ?: "",
            label = stringResource(R.string.last_name),
            error = state.lastName.hasError,
            keyboardOptions = KeyboardOptions(
                capitalization = KeyboardCapitalization.Words,
                keyboardType = KeyboardType.Text,
                imeAction = ImeAction.Next
            ),
            placeholder = stringResource(R.string.last_name_hint),
            errorText = stringResource(R.string.a_last_name_is_required),
            onValueChange = onLastNameChanged
        )
        if (fields.contains(RegistrationField.Title)) {
            // Title, street and city inputs pass no errorText, so they show their error state
            // through the error flag alone.
            TextField(
                value = state.title.value ?: "",
                label = stringResource(R.string.title),
                error = state.title.hasError,
                keyboardOptions = KeyboardOptions(
                    capitalization = KeyboardCapitalization.Words,
                    keyboardType = KeyboardType.Text,
                    imeAction = ImeAction.Next
                ),
                placeholder = stringResource(R.string.title_hint),
                onValueChange = onTitleChanged
            )
        }
        if (fields.contains(RegistrationField.Birthday)) {
            val date = state.birthday.value
            // Keyed on the date so the string is formatted again only when the date changes; a
            // null date yields null, which is shown as "-".
            val dateString = remember(date) {
                date?.format(AppConstants.mediumDateFormatter())
            }
            ClickableHeadline(
                label = stringResource(R.string.date_of_birth),
                text = dateString ?: "-",
                valueColor = if (date != null && state.birthday.state != ValidationResult.Valid) {
                    MaterialTheme.colorScheme.error
                } else {
                    ColorPalette.Cta
                },
                onClick = onBirthdayChanged
            )
        }
        if (fields.contains(RegistrationField.StreetName)) {
            TextField(
                value = state.streetName.value ?: "",
                label = stringResource(R.string.street_name),
                error = state.streetName.hasError,
                keyboardOptions = KeyboardOptions(
                    capitalization = KeyboardCapitalization.Words,
                    keyboardType = KeyboardType.Text,
                    imeAction = ImeAction.Next
                ),
                placeholder = stringResource(R.string.street_name_hint),
                onValueChange = onStreetNameChanged
            )
        }
        if (fields.contains(RegistrationField.StreetNumber)) {
            // Street number, unlike the other address fields, is not auto-capitalized.
            TextField(
                value = state.streetNumber.value ?: "",
                label = stringResource(R.string.street_number),
                error = state.streetNumber.hasError,
                keyboardOptions = KeyboardOptions(
                    capitalization = KeyboardCapitalization.None,
                    keyboardType = KeyboardType.Text,
                    imeAction = ImeAction.Next
                ),
                placeholder = stringResource(R.string.street_number_hint),
                onValueChange = onStreetNumberChanged
            )
        }
        if (fields.contains(RegistrationField.City)) {
            TextField(
                value = state.city.value ?: "",
                label = stringResource(R.string.city),
                error = state.city.hasError,
                keyboardOptions = KeyboardOptions(
                    capitalization = KeyboardCapitalization.Words,
                    keyboardType = KeyboardType.Text,
                    imeAction = ImeAction.Next
                ),
                placeholder = stringResource(R.string.city_hint),
                onValueChange = onCityChanged
            )
        }
        if (fields.contains(RegistrationField.PostalCode)) {
            TextField(
                value = state.postalCode.value ?: "",
                label = stringResource(R.string.zip),
                error = state.postalCode.hasError,
                keyboardOptions = KeyboardOptions(
                    capitalization = KeyboardCapitalization.Words,
                    keyboardType = KeyboardType.Text,
                    imeAction = ImeAction.Next
                ),
                placeholder = stringResource(R.string.zip_hint),
                onValueChange = onPostalCodeChanged
            )
        }
        if (fields.contains(RegistrationField.Country)) {
            // The country is chosen elsewhere after onCountryClick; until state.country is set the
            // headline shows an empty text.
            ClickableHeadline(
                label = stringResource(R.string.country),
                text = state.country?.name ?: "",
                onClick = onCountryClick
            )
        }
        if (fields.contains(RegistrationField.Interests)) {
            // Interests are not part of the continue check, so leaving them unset never blocks
            // submission.
            TextActionButton(
                text = stringResource(R.string.interests),
                onClick = onInterestsClick
            )
        }
        if (fields.contains(RegistrationField.Newsletter)) {
            CheckboxItem(
                label = stringResource(R.string.receive_newsletter),
                checked = state.newsletter == true,
                onCheckChanged = onNewsletterChanged
            )
        }
        ColumnWeightSpacer()
        UppercaseText(text = stringResource(R.string.e_mail_and_password))
        ColumnHalfSpacer()
        val passwordField = state.password
        TextField(
            value = passwordField.value ?: "",
            label = stringResource(R.string.password),
            error = passwordField.hasError,
            errorText = when(passwordField.state) {
                ValidationResult.Empty -> stringResource(R.string.enter_password)
                ValidationResult.Invalid -> stringResource(R.string.password_not_secure)
                ValidationResult.Valid -> null
                ValidationResult.AlreadyExists -> null
            },
            keyboardOptions = KeyboardOptions(
                capitalization = KeyboardCapitalization.None,
                keyboardType = KeyboardType.Password,
                imeAction = ImeAction.Next
            ),
            placeholder = stringResource(R.string.password_hint),
            onValueChange = onPasswordChanged
        )
        // Read during composition so the remembered keyboard action below can clear focus later,
        // outside composition.
        val focusManager = LocalFocusManager.current
        val emailField = state.email
        HintedTextField(
            value = emailField.value ?: "",
            label = stringResource(R.string.txt_e_mail),
            error = emailField.hasError,
            errorText = annotatedStringResource(when (emailField.state) {
                ValidationResult.Invalid -> R.string.email_invalid
                ValidationResult.AlreadyExists -> R.string.email_already_registered
                else -> R.string.email_hint
            }),
            modifier = Modifier,
            keyboardOptions = KeyboardOptions(keyboardType = KeyboardType.Email, imeAction = ImeAction.Next),
            placeholder = stringResource(R.string.email_hint),
            onValueChange = onEmailChanged
        )
        // Remembered without a key, so the action built in the first composition, with the focus
        // manager it captured, is reused afterwards.
        val keyboardActions = remember {
            KeyboardActions(onDone = { focusManager.clearFocus() })
        }
        val confirmPassword = state.confirmation
        // The confirmation field always carries the same description text, whatever its validation
        // result; Done on its keyboard clears focus from the form.
        HintedTextField(
            value = confirmPassword.value ?: "",
            label = stringResource(R.string.repeat_password),
            error = confirmPassword.hasError,
            keyboardOptions = KeyboardOptions(imeAction = ImeAction.Done),
            errorText = annotatedStringResource(R.string.confirm_password_description),
            placeholder = stringResource(R.string.repeat_password),
            keyboardActions = keyboardActions,
            onValueChange = onConfirmationChanged
        )
        ColumnWeightSpacer()
        // Shown when the submit button is pressed while the form is incomplete
        val showHint = remember { mutableStateOf(false) }
        // Restarts whenever showHint changes. Example: a blocked tap sets it to true, the effect
        // waits 3000 ms and resets it to false, hiding the popup; further taps during those three
        // seconds leave the value true, so the effect is not restarted and the timer is not
        // extended.
        LaunchedEffect(showHint.value) {
            if (showHint.value) {
                delay(3000)
                showHint.value = false
            }
        }
        Box(modifier = Modifier.fillMaxWidth()) {
            UppercaseText(text = stringResource(R.string.account_terms_and_conditions_title))
            // IntOffset takes pixels, so the popup is pushed this many pixels down from the top
            // centre of the box holding the terms title.
            val hintOffset = dpToPx(48)
            if (showHint.value) {
                Popup(
                    alignment = Alignment.TopCenter,
                    offset = IntOffset(0, hintOffset)
                ) {
                    AcceptTermsHint()
                }
            }
        }
        ColumnHalfSpacer()
        // The acceptance lives only in this composition, not in RegistrationState, so onSubmit
        // gets no value for it; it starts unchecked each time this content enters composition.
        val accepted = remember { mutableStateOf(false) }
        NewsletterCheckbox(
            checked = accepted.value,
            onCheckedChange = { accepted.value = it },
            text = onTermsChanged
        )
        RowHalfSpacer()
        ColumnWeightSpacer()
        // Each optional field blocks continuing only when it is configured and not valid. Example:
        // with Title missing from fields, an invalid title still passes; with Title configured,
        // title.isValid must be true. Password, e-mail, confirmation and the terms acceptance are
        // always required, while interests and newsletter are never checked.
        val isSubmitEnabled =
            (state.salutation != null || !fields.contains(RegistrationField.Gender)) &&
                (state.firstName.isValid || !fields.contains(RegistrationField.FirstName)) &&
                (state.lastName.isValid || !fields.contains(RegistrationField.LastName)) &&
                (state.title.isValid || !fields.contains(RegistrationField.Title)) &&
                (state.birthday.state == ValidationResult.Valid || !fields.contains(RegistrationField.Birthday)) &&
                (state.postalCode.isValid || !fields.contains(RegistrationField.PostalCode)) &&
                (state.country != null || !fields.contains(RegistrationField.Country)) &&
                (state.city.isValid || !fields.contains(RegistrationField.City)) &&
                (state.streetName.isValid || !fields.contains(RegistrationField.StreetName)) &&
                (state.streetNumber.isValid || !fields.contains(RegistrationField.StreetNumber)) &&
                passwordField.isValid &&
                emailField.isValid &&
                confirmPassword.isValid &&
                accepted.value
        val buttonLabel = stringResource(R.string.button_continue)
        // Disabled look on the regular colors: content is onSurface at 38 percent alpha instead of
        // the readable color for primary.
        val contentColor = if (isSubmitEnabled) {
            contentColorFor(MaterialTheme.colorScheme.primary)
        } else {
            MaterialTheme.colorScheme.onSurface.copy(alpha = 0.38f)
        }
        // Composites onSurface at 12 percent alpha over surface into an opaque color, so the
        // disabled-looking container does not let the background through.
        val containerColor = if (isSubmitEnabled) {
            MaterialTheme.colorScheme.primary
        } else {
            MaterialTheme.colorScheme.onSurface.copy(
                alpha = 0.12f
            ).compositeOver(MaterialTheme.colorScheme.surface)
        }
        // The continue state is expressed through colors and decided again in onClick, which
        // submits only when every check passes and otherwise sets showHint to open the hint popup.
        FilledButton(
            label = buttonLabel,
            containerColor = containerColor,
            contentColor = contentColor,
            disabledContainerColor = ColorPalette.Disabled,
            disabledContentColor = ColorPalette.OnDisabled,
            onClick = {
                if (isSubmitEnabled) {
                    onSubmit()
                } else {
                    showHint.value = true
                }
            }
        )
    }
}
