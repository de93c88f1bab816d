package app.login

import android.content.Context
import android.os.Bundle
import androidx.credentials.CreateCredentialRequest
import androidx.credentials.CredentialManager
import androidx.credentials.GetCredentialRequest
import androidx.credentials.GetPasswordOption
import kotlinx.coroutines.CoroutineScope

/**
 * The credential manager's read, launched by LoginEffectStarter when the login screen opens:
 * runs [getCredentialCoroutine], which fills the form from a stored password.
 */
class GetCredentialCoroutine(
    val vm: LoginViewModel,
    val ctx: Context,
    val request: GetCredentialRequest,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(p1: CoroutineScope) = getCredentialCoroutine(vm, ctx, request)
}

/**
 * Offers to store the email and password of a successful login (LoginRequestEffect launches it on
 * the app scope): runs [createCredentialCoroutine].
 */
class StorePasswordEffect(
    val credentialManager: CredentialManager,
    val ctx: Context,
    val request: CreateCredentialRequest,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(p1: CoroutineScope) = createCredentialCoroutine(credentialManager, ctx, request)
}

/** Call forms of the credentials library in the shape the login effects call them. */
object CredentialCalls {
    /**
     * The password option of a credential request. The two bundles are the request and candidate
     * data that GetPasswordOption builds itself from [allowedUserIds], so only that set is handed on.
     */
    @Suppress("UNUSED_PARAMETER")
    fun passwordOption(requestData: Bundle, candidateQueryData: Bundle, allowedUserIds: Set<String>): GetPasswordOption =
        GetPasswordOption(allowedUserIds)
}

/**
 * A stored password credential was filled into the login form (getCredentialCoroutine): the user is
 * signed in with it right away, through the same login request as the sign-in button
 * (LoginEffectStarter kind 0).
 */
internal fun onCredentialsReceived(viewModel: LoginViewModel, context: android.content.Context) =
    LoginEffectStarter(viewModel, context, 0).invoke()
