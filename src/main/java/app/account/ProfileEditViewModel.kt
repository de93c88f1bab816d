/*
 * Holds the editable state of an online account form, seeded from navigation arguments with the
 * current and original account equal and every field state DEFAULT. Each edit goes through
 * onFieldChanged, which first writes the input into the state with reduceAccountForm and then
 * stores a ValidationState for the touched field through setFieldState. Account fields live in
 * currentAccount, while the three password fields stay on the form, so only account edits make
 * currentAccount differ from originalAccount. After a save, onAccountLoaded resets both accounts
 * to the saved one and shows a success alert.
 */
package app.account

import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.viewModelScope
import app.backend.RalsaRixWeb
import app.errors.ErrorMessageResolver
import app.navigation.ScreenNavigator
import app.util.AppConstants
import com.bravenex.ralsarix.core.dto.Salutation
import app.validation.ValidationState
import app.validation.Validators
import app.viewmodel.StateViewModel
import com.bravenex.ralsarix.R
import com.bravenex.ralsarix.core.dto.OnlineAccount
import com.bravenex.ralsarix.manager.StringResolver
import com.bravenex.ralsarix.manager.UiStateHolder
import com.bravenex.ralsarix.navigation.Screen
import java.time.LocalDate
import kotlinx.coroutines.launch

/**
 * Takes its starting state from the saved-state arguments via initialState, so construction fails
 * when those arguments are absent; the injected collaborators are public, which lets the
 * saveProfile extension reach them.
 */
class ProfileEditViewModel(
    val useCase: RalsaRixWeb,
    val stringManager: StringResolver,
    val dialogManager: UiStateHolder,
    val appNavigator: ScreenNavigator,
    val errorMapper: ErrorMessageResolver,
    savedStateHandle: SavedStateHandle
) : StateViewModel<AccountFormState>(initialState(savedStateHandle)) {

    init {
        // Starts loadAccountContinuation in viewModelScope right after construction, so that
        // coroutine is cancelled together with the view model.
        viewModelScope.launch { loadAccountContinuation() }
    }

    /**
     * Sets both currentAccount and originalAccount to the given account, so the form counts as
     * unedited afterwards and a later save sends no account update until something changes again.
     * The lambda handed to showAlertResource sets updateSuccessful only when includeFullScreen is
     * true.
     */
    fun onAccountLoaded(account: OnlineAccount, includeFullScreen: Boolean) {
        updateState { copy(currentAccount = account, originalAccount = account) }
        dialogManager.showAlertResource(R.string.update_successful) {
            if (includeFullScreen) updateState { copy(updateSuccessful = true) }
        }
    }

    /**
     * Writes the input first and validates second; the order matters because most branches read
     * the new value back from liveState.value instead of using inputValue.
     */
    fun onFieldChanged(
        type: AccountField,
        inputValue: String
    ) {
        updateState { reduceAccountForm(type, inputValue) }
        when (type) {
            // First and last names always go through their pattern with no null or blank shortcut,
            // so the pattern alone decides whether an empty name passes.
            AccountField.FIRSTNAME -> setFieldState(
                AccountField.FIRSTNAME,
                if (Validators.firstNamePattern.matches(liveState.value.currentAccount.firstName)) ValidationState.VALID else ValidationState.INVALID
            )

            AccountField.LASTNAME -> setFieldState(
                AccountField.LASTNAME,
                if (Validators.lastNamePattern.matches(liveState.value.currentAccount.lastName)) ValidationState.VALID else ValidationState.INVALID
            )

            // Optional fields: reduceAccountForm stores blank input as null and null counts as
            // VALID, so clearing the postal code or typing only spaces gives VALID, while any
            // non-blank value must match postalCodePattern.
            AccountField.POSTAL -> {
                val postalCode = liveState.value.currentAccount.postalCode
                setFieldState(
                    AccountField.POSTAL,
                    if (postalCode != null && !Validators.postalCodePattern.matches(
                            postalCode
                        )
                    ) ValidationState.INVALID else ValidationState.VALID
                )
            }

            // Same rule as the postal code: a null city is VALID, and a stored city must match
            // cityPattern.
            AccountField.CITY -> {
                val city = liveState.value.currentAccount.city
                setFieldState(
                    AccountField.CITY,
                    if (city != null && !Validators.cityPattern.matches(
                            city
                        )
                    ) ValidationState.INVALID else ValidationState.VALID
                )
            }

            // The ADDRESS field writes to street, which is checked against streetPattern under the
            // same null-is-valid rule.
            AccountField.ADDRESS -> {
                val street = liveState.value.currentAccount.street
                setFieldState(
                    AccountField.ADDRESS,
                    if (street != null && !Validators.streetPattern.matches(
                            street
                        )
                    ) ValidationState.INVALID else ValidationState.VALID
                )
            }

            AccountField.MOBILE -> {
                val mobile = liveState.value.currentAccount.mobile
                setFieldState(
                    AccountField.MOBILE,
                    if (mobile != null && !Validators.mobilePattern.matches(
                            mobile
                        )
                    ) ValidationState.INVALID else ValidationState.VALID
                )
            }

            // a missing birthdate is accepted, otherwise it must not lie in the future
            AccountField.BIRTHDAY -> setFieldState(
                AccountField.BIRTHDAY,
                if (liveState.value.currentAccount.birthdate == null || (
                        (LocalDate.now()
                            .isAfter(liveState.value.currentAccount.birthdate) || LocalDate.now()
                            .isEqual(
                                liveState.value.currentAccount.birthdate
                            ))
                        )
                ) ValidationState.VALID else ValidationState.INVALID
            )

            AccountField.TITLE -> {
                val title = liveState.value.currentAccount.title
                setFieldState(
                    AccountField.TITLE,
                    if (title != null && !Validators.titlePattern.matches(
                            title
                        )
                    ) ValidationState.INVALID else ValidationState.VALID
                )
            }

            // Salutation needs no check because reduceAccountForm always maps the input to one of
            // the Salutation values.
            AccountField.SALUTATION -> setFieldState(AccountField.SALUTATION, ValidationState.VALID)
            // Country is never rejected here; any text, or null for blank input, is accepted as
            // the country code.
            AccountField.COUNTRY -> {setFieldState(AccountField.COUNTRY, ValidationState.VALID)}

            // Judged on the raw input with no pattern: empty leaves DEFAULT and any other text is
            // VALID. saveProfile changes the password only when this state is VALID, and a wrong
            // old password only shows up as the WRONG_PASSWORD error from that save.
            AccountField.OLDPASSWORD -> setFieldState(
                AccountField.OLDPASSWORD,
                if (inputValue.isEmpty()) ValidationState.DEFAULT else ValidationState.VALID
            )

            // Both new-password fields are re-evaluated whenever either one changes, because the
            // repeat's state depends on the first field. With both empty, both go back to DEFAULT,
            // and saveProfile then skips the password change.
            AccountField.NEWPASSWORD, AccountField.NEWPASSWORDREPEAT -> {
                setFieldState(
                    AccountField.NEWPASSWORD,
                    if (liveState.value.newPassword.isEmpty() && liveState.value.newPasswordRepeat.isEmpty()) ValidationState.DEFAULT else if (Validators.isPasswordStrong(liveState.value.newPassword)) ValidationState.VALID else ValidationState.INVALID
                )
                // The repeat is VALID only if it is strong and equals newPassword; for example, a
                // strong newPassword with a repeat that differs by one character leaves
                // NEWPASSWORD VALID and NEWPASSWORDREPEAT INVALID.
                setFieldState(
                    AccountField.NEWPASSWORDREPEAT,
                    if (liveState.value.newPassword.isEmpty() && liveState.value.newPasswordRepeat.isEmpty()) ValidationState.DEFAULT else if (Validators.isPasswordStrong(liveState.value.newPasswordRepeat) && liveState.value.newPassword.equals(
                            liveState.value.newPasswordRepeat
                        )
                    ) ValidationState.VALID else ValidationState.INVALID
                )
            }
        }
    }

    /**
     * Applies one edit to the form: account fields go into currentAccount, the password fields stay
     * on the form. Optional fields keep blank input as null; a salutation is matched against its
     * localized labels (anything else is MR); a birthday is parsed in the medium date format that
     * AccountFieldUpdater writes.
     */
    private fun AccountFormState.reduceAccountForm(field: AccountField, value: String): AccountFormState {
        // Whitespace-only input becomes null here, but non-blank input is stored untrimmed, so "
        // 1010 " keeps its spaces.
        val optional = value.takeIf { it.isNotBlank() }
        return when (field) {
            // Names take the raw value, so blank input stays as an empty or whitespace string
            // instead of becoming null.
            AccountField.FIRSTNAME -> copy(currentAccount = currentAccount.copy(firstName = value))
            AccountField.LASTNAME -> copy(currentAccount = currentAccount.copy(lastName = value))
            AccountField.TITLE -> copy(currentAccount = currentAccount.copy(title = optional))
            AccountField.ADDRESS -> copy(currentAccount = currentAccount.copy(street = optional))
            AccountField.POSTAL -> copy(currentAccount = currentAccount.copy(postalCode = optional))
            AccountField.CITY -> copy(currentAccount = currentAccount.copy(city = optional))
            AccountField.COUNTRY -> copy(currentAccount = currentAccount.copy(countryCode = optional))
            AccountField.MOBILE -> copy(currentAccount = currentAccount.copy(mobile = optional))
            // Text the formatter cannot parse makes LocalDate.parse throw DateTimeParseException,
            // while blank input skips parsing and clears the date.
            AccountField.BIRTHDAY -> copy(
                currentAccount = currentAccount.copy(
                    birthdate = optional?.let { LocalDate.parse(it, AppConstants.mediumDateFormatter()) }
                )
            )
            // The OTHER label is compared first, then MRS, both ignoring case; for example "mrs"
            // against a "Mrs" label gives MRS, while empty text falls through to MR.
            AccountField.SALUTATION -> {
                val salutation = when {
                    value.equals(stringManager.getString(R.string.personal_data_salutation_other), ignoreCase = true) -> Salutation.OTHER
                    value.equals(stringManager.getString(R.string.personal_data_salutation_mrs), ignoreCase = true) -> Salutation.MRS
                    else -> Salutation.MR
                }
                copy(currentAccount = currentAccount.copy(salutation = salutation))
            }
            // Password values are kept outside currentAccount, so typing them never makes the
            // account differ from originalAccount.
            AccountField.OLDPASSWORD -> copy(oldPassword = value)
            AccountField.NEWPASSWORD -> copy(newPassword = value)
            AccountField.NEWPASSWORDREPEAT -> copy(newPasswordRepeat = value)
        }
    }

    /**
     * Stores one validation result in the state slot that matches the field. The when is the value
     * of the update lambda, so it has to cover every AccountField, and a new field needs a branch
     * both here and in reduceAccountForm.
     */
    fun setFieldState(field: AccountField, state: ValidationState) {
        updateState {
            when (field) {
                AccountField.FIRSTNAME -> copy(firstNameState = state)
                AccountField.LASTNAME -> copy(lastNameState = state)
                AccountField.POSTAL -> copy(postalCodeState = state)
                AccountField.CITY -> copy(cityState = state)
                AccountField.ADDRESS -> copy(addressState = state)
                AccountField.MOBILE -> copy(mobileState = state)
                AccountField.TITLE -> copy(titleState = state)
                AccountField.COUNTRY -> copy(countryState = state)
                AccountField.SALUTATION -> copy(salutationState = state)
                AccountField.BIRTHDAY -> copy(birthdayState = state)
                AccountField.NEWPASSWORD -> copy(newPasswordState = state)
                AccountField.NEWPASSWORDREPEAT -> copy(newPasswordRepeatState = state)
                AccountField.OLDPASSWORD -> copy(oldPasswordState = state)
            }
        }
    }

}

/**
 * Builds the first form state from the Screen.UserProfile argument stored under this key. Without
 * that argument a NullPointerException naming the handle and the expected type is thrown, so the
 * view model cannot start.
 */
private fun initialState(savedStateHandle: SavedStateHandle): AccountFormState {
    val args = savedStateHandle.get<Screen.UserProfile>("__DEFAULT_FRAGMENT_SCREEN_ARGUMENTS_KEY__")
        ?: throw NullPointerException(
            "savedStateHandle $savedStateHandle does not have screen arguments ${Screen.UserProfile::class.simpleName}"
        )

    val empty = ""
    val default = ValidationState.DEFAULT

    return AccountFormState(
        currentAccount = args.account.trim(),
        originalAccount = args.account.trim(),
        newPassword = empty,
        newPasswordRepeat = empty,
        oldPassword = empty,
        salutationState = default,
        titleState = default,
        firstNameState = default,
        lastNameState = default,
        postalCodeState = default,
        cityState = default,
        addressState = default,
        countryState = default,
        mobileState = default,
        birthdayState = default,
        oldPasswordState = default,
        newPasswordState = default,
        newPasswordRepeatState = default
    )
}
