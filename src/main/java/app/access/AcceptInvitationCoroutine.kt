/*
 * Launches, in the view model's scope, acceptance of the screen's invitation, holding loading true
 * while the call runs.
 */
package app.access

import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.launch

fun AcceptAccessViewModel.acceptInvitationCoroutine() =
        viewModelScope.launch {
            loading.value = true
            repository.acceptInvitation(
                invitation = screen.invitation,
            )
            loading.value = false
        }
