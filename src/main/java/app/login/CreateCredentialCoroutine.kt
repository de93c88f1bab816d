/*
 * Asks the Credential Manager to save the given request; a CreateCredentialException is logged
 * under the CredentialManager tag instead of being thrown, so the caller never sees it.
 */
package app.login

import android.content.Context
import androidx.credentials.CreateCredentialRequest
import androidx.credentials.CredentialManager
import androidx.credentials.exceptions.CreateCredentialException
import timber.log.Timber

internal suspend fun createCredentialCoroutine(
    credentialManager: CredentialManager,
    context: Context,
    request: CreateCredentialRequest,
) {
    try {
        credentialManager.createCredential(context, request)
    } catch (e: CreateCredentialException) {
        Timber.tag("CredentialManager").e(e, "Failed to create credentials")
    }
}
