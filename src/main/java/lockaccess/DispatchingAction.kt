package lockaccess

import com.bravenex.ralsarix.screen.wizard.WizardStartViewModel
import com.bravenex.ralsarix.screen.wizard.bordo.SelectFingerprintFingerViewModel

/**
 * Screen actions handed on as one function object whose [kind] picks the screen and the action:
 * 25 leaves the wizard's start screen once its permission dialog (permissions declined for good)
 * is dismissed, as the declined case does; 27 is the back press of the finger selection while a
 * new fingerprint is enrolled, which leaves the screen.
 */
class DispatchingAction(private val kind: Int, private val target: Any?) : () -> Unit {
    override fun invoke() {
        when (kind) {
            25 -> (target as WizardStartViewModel).navigator.dispatchPop(null)
            27 -> (target as SelectFingerprintFingerViewModel).navigator.dispatchPop(null)
            else -> throw IllegalArgumentException("No action of kind $kind")
        }
    }
}
