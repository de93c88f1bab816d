package app.callbacks

import kotlin.jvm.internal.FunctionReferenceImpl

/**
 * A bound reference to a view model's handler of one argument (`viewModel::onLedSignalClicked` and
 * the like), as the Java-style screens remember it: [name] on the bound view model, called with the
 * argument. [kind] tells the remembered references of one screen apart (1 and 2: the settings'
 * switches, 24: the finger scanner's security level, 26: the scanner's LED signal choice).
 */
class ViewModelCallbackAdapter(
    arity: Int,
    receiver: Any?,
    owner: Class<*>,
    name: String,
    signature: String,
    flags: Int,
    @Suppress("unused") private val kind: Int,
) : FunctionReferenceImpl(arity, receiver, owner, name, signature, flags), (Any?) -> Any? {

    override fun invoke(p1: Any?): Any? {
        val handler = boundReceiver.javaClass.methods.first { it.name == name && it.parameterCount == 1 }
        handler.invoke(boundReceiver, p1)
        return Unit
    }
}
