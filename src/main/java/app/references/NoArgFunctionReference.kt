package app.references

import app.account.ProfileEditViewModel
import app.account.clearBirthdayState
import kotlin.jvm.internal.FunctionReferenceImpl

/**
 * Bound references of view models' handlers without arguments, picked by [kind]:
 * - 21: the profile edit's birthday row (onBirthdayClicked): the birthday's error is cleared.
 */
class NoArgFunctionReference(
    arity: Int,
    receiver: Any,
    owner: Class<*>,
    name: String,
    signature: String,
    flags: Int,
    private val kind: Int,
) : FunctionReferenceImpl(arity, receiver, owner, name, signature, flags), () -> Any? {
    override fun invoke(): Any? {
        when (kind) {
            21 -> (boundReceiver as ProfileEditViewModel).clearBirthdayState()
            else -> throw IllegalStateException("Unknown handler $kind")
        }
        return Unit
    }
}
