package callbacks

/**
 * The callbacks that capture nothing, picked by [kind] (one class for several R8-merged lambdas).
 * Kind 2 is the dismiss request of the alert, sheet, list and progress dialogs of DialogScreens:
 * those dialogs close only through their own buttons, so a back press or an outside tap does nothing.
 */
class SharedCallback(private val kind: Int) : () -> Unit {

    override fun invoke() {
        when (kind) {
            2 -> Unit
            else -> throw IllegalStateException("Unknown callback kind $kind")
        }
    }
}
