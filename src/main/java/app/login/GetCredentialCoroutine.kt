/*
 * Fetches a saved credential through the Credential Manager. When it is a PasswordCredential, its
 * id and password are copied into the login state as email and password, credentialsReceived is
 * set, and onCredentialsReceived is launched. Other credential types and retrieval failures are
 * only logged. NoCredentialException is caught before its parent GetCredentialException so the
 * no-stored-credentials case gets its own warning.
 */
package app.login

import android.content.Context
import android.os.SystemClock
import androidx.credentials.GetCredentialRequest
import androidx.credentials.PasswordCredential
import androidx.credentials.exceptions.GetCredentialException
import androidx.credentials.exceptions.NoCredentialException
import androidx.lifecycle.viewModelScope
import timber.log.Timber
import app.log.coroutine.ApplicationHolder
import kotlinx.coroutines.launch

internal suspend fun getCredentialCoroutine(
    viewModel: LoginViewModel,
    context: Context,
    request: GetCredentialRequest,
) {
    try {
        val res = viewModel.credentialManager.getCredential(
            context = context,
            request = request
        )
        val credentials = res.credential
        if (credentials is PasswordCredential) {
            viewModel.setState(
                viewModel.liveState.value.copy(
                    email = credentials.id,
                    password = credentials.password,
                )
            )
            viewModel.savedStateHandle["credentialsReceived"] = true
            ApplicationHolder.appStartUpTime.getAndIncrement().takeIf { it == 0 }?.let {
                SystemClock.uptimeMillis()
            }
            // The call is launched rather than awaited, so this function returns without waiting
            // for onCredentialsReceived.
            viewModel.viewModelScope.launch {
                onCredentialsReceived(viewModel, context)
            }
        } else {
            Timber.tag("CredentialManager").w("Unexpected type of credential")
        }
    } catch (e: NoCredentialException) {
        Timber.tag("CredentialManager").w("User does not have any credentials stored")
    } catch (e: GetCredentialException) {
        Timber.tag("CredentialManager").e(e, "Failed to retrieve credentials")
    }
}
