package adapters

/**
 * A callback that runs the captured one, picked by [kind]: 16 is the back handler of
 * DialogScreens.showBackStack, which hands the back press to onBackRequest.
 */
class ForwardingAction(private val kind: Int, private val target: () -> Unit) : () -> Unit {

    override fun invoke() {
        when (kind) {
            16 -> target()
            else -> throw IllegalStateException("Unknown action kind $kind")
        }
    }
}
