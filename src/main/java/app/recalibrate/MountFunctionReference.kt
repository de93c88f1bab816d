package app.recalibrate

import kotlin.jvm.internal.FunctionReferenceImpl

/**
 * The bound references that the magnet mount screen (app.ui3.PerformanceScreen) builds of
 * [MountViewModel]'s handlers, picked by [kind]: 2 its button (onButtonClicked), 3 its close
 * button (onCloseClicked).
 */
class MountFunctionReference(
    arity: Int,
    receiver: Any,
    owner: Class<*>,
    name: String,
    signature: String,
    flags: Int,
    private val kind: Int,
) : FunctionReferenceImpl(arity, receiver, owner, name, signature, flags), () -> Any? {
    override fun invoke(): Any? {
        val viewModel = boundReceiver as MountViewModel
        when (kind) {
            2 -> viewModel.onButtonClicked()
            3 -> viewModel.onCloseClicked()
            else -> throw IllegalStateException("Unknown mount action $kind")
        }
        return Unit
    }
}
