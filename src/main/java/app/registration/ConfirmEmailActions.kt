package app.registration

import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.launch

/**
 * The confirm-email screen's resend action (ScreenActionDispatcher kind 20): asks the backend for
 * a new confirmation code for the account's email, as [EmailSubmitJob] does, in the view model's
 * scope.
 */
fun ConfirmEmailViewModel.submitEmail() {
    viewModelScope.launch { EmailSubmitJob(this@submitEmail)() }
}
