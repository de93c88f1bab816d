package theme

/**
 * Actions without captures, picked by [kind] (one class for several merged lambdas). Kind 15 is the
 * empty action that the recalibration's reference confirmations (ConfirmOpenReferenceJob,
 * ConfirmLockedReferenceJob) hand to RecalibrateViewModel.handleError: its popup's confirm button
 * then only closes the popup.
 */
class ErrorAction(private val kind: Int) : () -> Unit {
    override fun invoke() {
        when (kind) {
            15 -> Unit
            else -> throw IllegalStateException("Unknown action $kind")
        }
    }
}
