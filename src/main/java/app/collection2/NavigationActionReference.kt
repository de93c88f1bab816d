package app.collection2

import kotlin.jvm.internal.FunctionReferenceImpl

/**
 * A view model function bound as a reference (the screens cast it to KFunction and call it as
 * () -> Unit): the reference's receiver, owner class, name and signature identify it, and [index]
 * selects the action that [NavigationAction] runs for it on the receiver.
 */
class NavigationActionReference(
    arity: Int,
    receiver: Any?,
    owner: Class<*>,
    name: String,
    signature: String,
    flags: Int,
    private val index: Int,
) : FunctionReferenceImpl(arity, receiver, owner, name, signature, flags), Function0<Any?> {
    override fun invoke(): Any? = NavigationAction(requireNotNull(boundReceiver), index).invoke()
}

/**
 * The bound-reference form that Kotlin screens call (ProceedScreen: arity, view model, owner class,
 * function name, signature, flags, index): a real function reference, so the screens' KFunction
 * cast holds.
 */
fun NavigationAction(
    arity: Int,
    receiver: Any?,
    owner: Class<*>,
    name: String,
    signature: String,
    flags: Int,
    index: Int,
): NavigationActionReference = NavigationActionReference(arity, receiver, owner, name, signature, flags, index)
