package app.login

import android.content.Context
import android.os.Bundle
import android.os.SystemClock
import androidx.credentials.GetCredentialRequest
import androidx.lifecycle.viewModelScope
import idling.IdlingCounter
import kotlinx.coroutines.launch
import java.util.ArrayList

/**
 * Creates a lambda which starts the given effects
 * @param vm the view model
 * @param ctx the context
 * @param kind the type to create
 */
class LoginEffectStarter(
    val vm: LoginViewModel,
    val ctx: Context,
    val kind: Int
) : () -> Unit {
    override fun invoke() {
        when (kind) {
            0 -> {
                // The login request counts as busy work on the app's idling resource until it ends.
                // LoginRequestEffect calls IdlingCounter.decrement when it finishes.
                IdlingCounter.resource.increment()

                vm.viewModelScope.launch(block = LoginRequestEffect(vm, ctx))
            }

            else -> {
                // The allowed user id set is empty, so both bundles carry an empty list under the
                // same key.
                val retrievedPasswordScopes = emptySet<String>()

                val passwordOption = CredentialCalls.passwordOption(
                    Bundle()
                        .apply {
                            putStringArrayList(
                                "androidx.credentials.BUNDLE_KEY_ALLOWED_USER_IDS",
                                ArrayList(retrievedPasswordScopes)
                            )
                        },
                    Bundle()
                        .apply {
                            putStringArrayList(
                                "androidx.credentials.BUNDLE_KEY_ALLOWED_USER_IDS",
                                ArrayList(retrievedPasswordScopes)
                            )
                        },
                    retrievedPasswordScopes
                )

                // The single password option is wrapped by GetCredentialRequest. The request runs in
                // viewModelScope, so it is cancelled when the view model is cleared.
                listOf(passwordOption).let {
                    vm.viewModelScope.launch(
                        block = GetCredentialCoroutine(vm, ctx, GetCredentialRequest(it))
                    )
                }
            }
        }
    }
}
