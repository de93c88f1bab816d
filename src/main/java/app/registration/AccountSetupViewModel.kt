package app.registration

import androidx.lifecycle.viewModelScope
import app.navigation.ScreenNavigator
import app.validation.Validators
import app.viewmodel.StateViewModel
import com.bravenex.ralsarix.core.dto.Salutation
import com.bravenex.ralsarix.navigation.Screen
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch

/**
 * The registration form, shared by the screens under the Registration back stack entry. Each
 * edit stores the typed value with its validation result; an e-mail edit also starts the check
 * whether the address is still free (EmailAvailabilityCheck), dropping the check of the previous
 * value.
 */
class AccountSetupViewModel(
    val appNavigator: ScreenNavigator,
    /** What the form asks the backend through (EmailAvailabilityCheck: services.backend.fetchStatus). */
    val services: RegistrationServices,
) : StateViewModel<RegistrationState>(
    RegistrationState(
        firstname = empty(), lastname = empty(), title = empty(), salutation = null,
        birthday = DateField(null, ValidationResult.Empty), email = empty(), streetName = empty(),
        streetNumber = empty(), city = empty(), postalCode = empty(), country = null,
        newsletter = null, password = empty(), repeatedPassword = empty(), interests = emptySet()
    )
) {
    /** The navigator, as the registration callbacks name it (the interests step goes back through it). */
    val navigator: ScreenNavigator get() = appNavigator

    /** The running e-mail availability check, if any. */
    var checkJob: Job? = null

    fun launchEmailCheck(email: String): Job =
        viewModelScope.launch { EmailAvailabilityCheck(email, this@AccountSetupViewModel).run() }

    fun onSalutationSelected(salutation: Salutation) = updateState { copy(salutation = salutation) }

    fun onFirstNameEntered(value: String) =
        updateState { copy(firstname = StringField(value, Validators.firstNamePattern.matches(value))) }

    fun onLastNameEntered(value: String) =
        updateState { copy(lastname = StringField(value, Validators.lastNamePattern.matches(value))) }

    fun onTitleEntered(value: String) =
        updateState { copy(title = StringField(value, Validators.titlePattern.matches(value))) }

    fun onStreetNameEntered(value: String) =
        updateState { copy(streetName = StringField(value, Validators.streetPattern.matches(value))) }

    fun onStreetNumberEntered(value: String) =
        updateState { copy(streetNumber = StringField(value, value.isNotBlank())) }

    fun onCityEntered(value: String) =
        updateState { copy(city = StringField(value, Validators.cityPattern.matches(value))) }

    fun onZipCodeEntered(value: String) =
        updateState { copy(postalCode = StringField(value, Validators.postalCodePattern.matches(value))) }

    fun onNewsletterChecked(checked: Boolean) = updateState { copy(newsletter = checked) }

    /** Stores the address unchecked and starts its availability check. */
    fun onEmailEntered(value: String) {
        updateState { copy(email = StringField(value, ValidationResult.Empty)) }
        checkJob?.cancel()
        checkJob = launchEmailCheck(value)
    }

    /** The repeated password is checked again against the new one. */
    fun onPasswordEntered(value: String) = updateState {
        copy(
            password = StringField(value, Validators.isPasswordStrong(value)),
            repeatedPassword = StringField(
                repeatedPassword.value,
                if (repeatedPassword.value == value) ValidationResult.Valid else ValidationResult.Invalid
            )
        )
    }

    fun onRepeatedPasswordEntered(value: String) =
        updateState { copy(repeatedPassword = StringField(value, value == password.value)) }

    fun gotoInterest() = appNavigator.navigate(Screen.RegistrationInterest)

    /** The form's submit, pressed at [now] (wall-clock milliseconds): see [submitRegistration]. */
    fun handleAuthState(now: Long) = submitRegistration(now)
}

private fun empty() = StringField(null, ValidationResult.Empty)
