/*
 * Builds the profile editor's form in a card column from two inputs: the account being edited,
 * which fills the text boxes, and an AccountFormState, which holds the password texts and one
 * validation state per field. The form keeps no text of its own. Each keystroke goes to
 * onTextChanged with its AccountField, so a box shows the new text only once the caller passes in
 * an updated account or form state.
 */
package app.profile

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.material3.Button
import androidx.compose.material3.ListItem
import androidx.compose.material3.OutlinedTextField
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.input.KeyboardType
import androidx.compose.ui.text.input.PasswordVisualTransformation
import app.account.AccountField
import app.account.AccountFormState
import app.util.AppConstants
import app.validation.ValidationState
import com.bravenex.ralsarix.R
import com.bravenex.ralsarix.core.dto.OnlineAccount
import components.Widgets

/**
 * The profile edit's form (app.ui3.UserProfileScreen.AccountCard), in the card's column: the
 * account's fields, each edit reported to [onTextChanged] with its [AccountField]; the birthday row
 * ([onBirthdayClicked], then [showBirthdayDialog] opens the picker); the password change fields; the
 * save button, enabled while the form is valid and differs from [original] (it saves and keeps the
 * screen: saveChanges(false)). A field whose state is INVALID shows as an error.
 */
class AccountCardContent(
    private val account: OnlineAccount,
    private val original: OnlineAccount,
    private val onTextChanged: (Any?, Any?) -> Any?,
    private val formState: AccountFormState,
    private val showBirthdayDialog: () -> Unit,
    private val onBirthdayClicked: () -> Unit,
    private val saveChanges: (Any?) -> Any?,
) : (ColumnScope, Composer, Int) -> Unit {
    override fun invoke(scope: ColumnScope, composer: Composer, changed: Int) = Widgets.show(composer) {
        // Nullable account values such as title go through orEmpty, so a missing title shows as an
        // empty box; first and last name are passed as they are.
        Field(R.string.title, account.title.orEmpty(), AccountField.TITLE, formState.titleState)
        Field(R.string.first_name, account.firstName, AccountField.FIRSTNAME, formState.firstNameState)
        Field(R.string.last_name, account.lastName, AccountField.LASTNAME, formState.lastNameState)
        ListItem(
            headlineContent = { Text(stringResource(R.string.date_of_birth)) },
            supportingContent = { Text(account.birthdate?.format(AppConstants.mediumDateFormatter()).orEmpty()) },
            modifier = Modifier.clickable {
                // The click callback runs first, so anything onBirthdayClicked prepares is done
                // before showBirthdayDialog opens the picker.
                onBirthdayClicked()
                showBirthdayDialog()
            },
        )
        Field(R.string.street_name, account.street.orEmpty(), AccountField.ADDRESS, formState.addressState)
        // Number and Phone only choose the soft keyboard; typed text is not filtered here, so a
        // bad postal code or mobile number is caught only through its validation state.
        Field(R.string.zip, account.postalCode.orEmpty(), AccountField.POSTAL, formState.postalCodeState, KeyboardType.Number)
        Field(R.string.city, account.city.orEmpty(), AccountField.CITY, formState.cityState)
        Field(R.string.country, account.countryCode.orEmpty(), AccountField.COUNTRY, formState.countryState)
        Field(R.string.phone_verification_message, account.mobile.orEmpty(), AccountField.MOBILE, formState.mobileState, KeyboardType.Phone)
        // The three password boxes take their text from formState rather than the account, and
        // Field masks them because their keyboard type is Password.
        Field(R.string.password, formState.oldPassword, AccountField.OLDPASSWORD, formState.oldPasswordState, KeyboardType.Password)
        Field(R.string.password, formState.newPassword, AccountField.NEWPASSWORD, formState.newPasswordState, KeyboardType.Password)
        Field(R.string.repeat_password, formState.newPasswordRepeat, AccountField.NEWPASSWORDREPEAT, formState.newPasswordRepeatState, KeyboardType.Password)
        // Example: with account equal to original and no new password typed, edited is false and
        // the button stays disabled even if the form is valid; typing only a new password makes it
        // true, while an old password alone does not.
        val edited = account != original || formState.newPassword.isNotEmpty()
        Button(onClick = { saveChanges(false) }, enabled = formState.isValid && edited, modifier = Modifier.fillMaxWidth()) {
            Text(stringResource(R.string.save))
        }
    }

    @Composable
    private fun Field(label: Int, value: String, field: AccountField, state: ValidationState, type: KeyboardType = KeyboardType.Text) {
        // Only ValidationState.INVALID marks the box as an error; any other state shows it
        // normally.
        OutlinedTextField(
            value = value,
            onValueChange = { onTextChanged(field, it) },
            label = { Text(stringResource(label)) },
            isError = state == ValidationState.INVALID,
            singleLine = true,
            visualTransformation = if (type == KeyboardType.Password) PasswordVisualTransformation() else androidx.compose.ui.text.input.VisualTransformation.None,
            keyboardOptions = KeyboardOptions(keyboardType = type),
            modifier = Modifier.fillMaxWidth(),
        )
    }
}
