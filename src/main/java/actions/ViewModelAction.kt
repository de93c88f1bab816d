package actions

import kotlin.jvm.internal.FunctionReferenceImpl

/**
 * A bound reference to a view model's handler without arguments (`viewModel::onNextClicked` and
 * the like), as the Java-style screens remember it: [name] on the bound view model, called as it
 * is. [kind] tells the remembered references of one screen apart (10 to 12: the contact form's
 * cancel, next and choose-contact buttons).
 */
class ViewModelAction(
    arity: Int,
    receiver: Any?,
    owner: Class<*>,
    name: String,
    signature: String,
    flags: Int,
    @Suppress("unused") private val kind: Int,
) : FunctionReferenceImpl(arity, receiver, owner, name, signature, flags), () -> Any? {

    override fun invoke(): Any? {
        val handler = boundReceiver.javaClass.methods.first { it.name == name && it.parameterCount == 0 }
        handler.invoke(boundReceiver)
        return Unit
    }
}
