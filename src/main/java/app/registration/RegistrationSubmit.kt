package app.registration

import androidx.lifecycle.viewModelScope
import com.bravenex.ralsarix.dto.AccountRegistrationData
import com.bravenex.ralsarix.dto.Interest
import com.bravenex.ralsarix.navigation.Screen
import kotlinx.coroutines.launch
import timber.log.Timber

/** When the registration form was last submitted, per view model (wall-clock milliseconds). */
private val lastSubmits = java.util.WeakHashMap<AccountSetupViewModel, Long>()

/** A second press of the submit button within this time of the first is ignored (chosen: 1 s). */
private const val SUBMIT_DEBOUNCE_MILLIS = 1000L

/**
 * The registration form's submit (ScreenActionDispatcher kind 21), pressed at [now]: with every
 * required field valid, the account is registered at the backend (RegisterAccountMutation) and
 * the e-mail confirmation screen opens for the address with the validation code of its log-in; a form with an open or invalid required
 * field is not sent. A press within [SUBMIT_DEBOUNCE_MILLIS] of the previous one is ignored.
 */
internal fun AccountSetupViewModel.submitRegistration(now: Long) {
    val last = synchronized(lastSubmits) { lastSubmits[this] }
    if (last != null && now - last < SUBMIT_DEBOUNCE_MILLIS) return
    synchronized(lastSubmits) { lastSubmits[this] = now }
    val form = state.value
    val required = listOf(form.firstname, form.lastname, form.email, form.password, form.repeatedPassword)
    if (required.any { it.state != ValidationResult.Valid || it.value.isNullOrEmpty() }) return
    val data = AccountRegistrationData(
        title = form.title.value,
        salutation = form.salutation,
        firstName = form.firstname.value!!,
        lastName = form.lastname.value!!,
        birthdate = form.birthday.value,
        email = form.email.value!!,
        mobile = form.phone.value,
        password = form.password.value!!,
        streetName = form.streetName.value,
        streetNumber = form.streetNumber.value,
        postalCode = form.postalCode.value,
        city = form.city.value,
        country = form.country,
        termsOfUseAccepted = true,
        interests = form.interests.mapNotNull { name -> Interest.entries.firstOrNull { it.name == name } }.toSet(),
    )
    viewModelScope.launch {
        try {
            // No push token is registered with the account here.
            services.backend.registerAccount(data, "")
            // The new account's e-mail is not confirmed yet: its log-in answers with the validation code
            // that the confirmation (the two-factor log-in with the mailed code) needs.
            val validationCode = services.backend.execute(app.graphql.LoginMutation(data.email, data.password, "")).login.validationCode
            appNavigator.navigate(Screen.ConfirmEmail(data.email, validationCode ?: "", data.password))
        } catch (e: kotlinx.coroutines.CancellationException) {
            throw e
        } catch (e: Exception) {
            Timber.e(e, "Failed to register the account")
        }
    }
}
