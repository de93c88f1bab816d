package app.bridge.wizard

import kotlin.jvm.internal.FunctionReferenceImpl

/**
 * A bound reference to a view model's handler of one argument, as the screens remember it
 * (`viewModel::onOpenApp2CamAppClicked`, `viewModel::editFingerprint` and the like): [name] on the
 * bound view model, called with the argument. [kind] tells the remembered references apart (18:
 * the camera app prompt's open-app button; 19 and 20: the fingerprint list's edit and delete).
 */
class ScreenRefAdapter(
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
