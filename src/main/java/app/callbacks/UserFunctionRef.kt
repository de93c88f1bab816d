package app.callbacks

import accessory.ui.AccessoryActionLambda
import kotlin.jvm.internal.FunctionReferenceImpl

/**
 * The bound function references that the Java-style screens build of a view model's no-argument
 * handlers (`new UserFunctionRef(0, viewModel, Owner.class, name, signature, flags, kind)`): the
 * reference runs [kind]'s action on the receiver, the action of accessory.ui.AccessoryActionLambda
 * of the same index (26-29: the door lock settings' save, recalibrate, reset and start time).
 */
class UserFunctionRef(
    arity: Int,
    receiver: Any,
    owner: Class<*>,
    name: String,
    signature: String,
    flags: Int,
    private val kind: Int,
) : FunctionReferenceImpl(arity, receiver, owner, name, signature, flags), () -> Any? {
    override fun invoke(): Any? {
        AccessoryActionLambda(kind, boundReceiver)()
        return Unit
    }
}
