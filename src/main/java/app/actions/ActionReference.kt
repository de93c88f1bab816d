package app.actions

import app.devicelist.ui.DevicesViewModel
import kotlin.jvm.internal.FunctionReferenceImpl

/**
 * A bound reference to a view model's handler without arguments, as the Java-style screens
 * remember it; kind picks the handler (15: DevicesViewModel.onCreateNewTicketClicked).
 */
class ActionReference(
    arity: Int,
    receiver: Any?,
    owner: Class<*>,
    name: String,
    signature: String,
    flags: Int,
    private val kind: Int,
) : FunctionReferenceImpl(arity, receiver, owner, name, signature, flags), () -> Any? {
    override fun invoke(): Any? {
        when (kind) {
            15 -> (boundReceiver as DevicesViewModel).onCreateNewTicketClicked()
            else -> throw IllegalArgumentException("ActionReference kind $kind")
        }
        return Unit
    }
}
