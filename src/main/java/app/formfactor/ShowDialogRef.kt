/*
 * Adapts onActionClicked to a no-argument function value.
 */
package app.formfactor

// Function reference to LockScreenViewModel::onActionClicked
class ShowDialogRef(
    private val receiver: LockScreenViewModel
) : () -> Unit {
    override fun invoke() {
        receiver.onActionClicked()
    }
}
