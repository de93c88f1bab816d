package app.account

import com.bravenex.ralsarix.core.dto.OnlineAccount

import app.validation.ValidationState

/**
 * State for the account edit screen.
 */
data class AccountFormState(
    /** Set once a save succeeded and the user confirmed the alert; the screen then closes. */
    val updateSuccessful: Boolean = false,
    val originalAccount: OnlineAccount,
    val currentAccount: OnlineAccount,
    val oldPassword: String,
    val newPassword: String,
    val newPasswordRepeat: String,
    val postalCodeState: ValidationState,
    val cityState: ValidationState,
    val addressState: ValidationState,
    val mobileState: ValidationState,
    val oldPasswordState: ValidationState,
    val newPasswordState: ValidationState,
    val newPasswordRepeatState: ValidationState,
    val lastNameState: ValidationState,
    val firstNameState: ValidationState,
    val birthdayState: ValidationState,
    val titleState: ValidationState,
    val salutationState: ValidationState,
    val countryState: ValidationState
) {

    /**
     * Whether the form has no invalid field.
     */
    val isValid: Boolean
        get() {
            // Fields outside the password group fail only when INVALID, so any other state still
            // lets the form pass.
            if (mobileState == ValidationState.INVALID) return false
            if (firstNameState == ValidationState.INVALID) return false
            if (lastNameState == ValidationState.INVALID) return false
            if (cityState == ValidationState.INVALID) return false
            // Once any password field has text, all three must be exactly VALID. A field that has
            // not yet been validated therefore makes the form invalid.
            if (oldPassword.isNotEmpty() || newPassword.isNotEmpty() || newPasswordRepeat.isNotEmpty()) {
                // If any password field is filled, all password fields must be valid
                if (newPasswordState != ValidationState.VALID) return false
                if (oldPasswordState != ValidationState.VALID) return false
                if (newPasswordRepeatState != ValidationState.VALID) return false
            } else {
                // If all password fields are empty, none of them may be invalid
                if (newPasswordState == ValidationState.INVALID) return false
                // With all three empty, only an explicit INVALID fails. This lets an untouched
                // password section save.
                if (oldPasswordState == ValidationState.INVALID) return false
                if (newPasswordRepeatState == ValidationState.INVALID) return false
            }
            // This check mixes field and account data. Email and company have no state here and
            // never affect validity.
            if (addressState == ValidationState.INVALID) return false
            if (postalCodeState == ValidationState.INVALID) return false
            if (birthdayState == ValidationState.INVALID) return false
            if (titleState == ValidationState.INVALID) return false
            if (salutationState == ValidationState.INVALID) return false
            if (countryState == ValidationState.INVALID) return false
            return true
        }

    /**
     * Whether the form differs from the loaded account.
     */
    val hasChanges: Boolean
        get() = originalAccount != currentAccount ||
                oldPassword.isNotEmpty() || newPassword.isNotEmpty() || newPasswordRepeat.isNotEmpty()

    /**
     * Whether back on the profile edit asks before leaving (app.ui3.UserProfileScreen): the form
     * holds unsaved changes.
     */
    fun canGoBack(): Boolean = hasChanges

    /** Whether leaving would drop the edits: nothing was saved since they were made. */
    val deleteAccountStatus: Boolean
        get() = !updateSuccessful

    override fun toString(): String =
        "State(originalAccount=$originalAccount, currentAccount=$currentAccount, oldPassword=$oldPassword" +
                ", newPassword=$newPassword, newPasswordRepeat=$newPasswordRepeat, postalCodeState=$postalCodeState" +
                ", cityState=$cityState, addressState=$addressState, mobileState=$mobileState" +
                ", oldPasswordState=$oldPasswordState, newPasswordState=$newPasswordState" +
                ", newPasswordRepeatState=$newPasswordRepeatState, lastNameState=$lastNameState" +
                ", firstNameState=$firstNameState, birthdayState=$birthdayState, titleState=$titleState" +
                ", salutationState=$salutationState, countryState=$countryState)"
}
