// Library copy (stays out of the build): Compose ui AndroidAutofill requestAutofill/notifyViewEntered bounds lambda (AutofillManager.notifyViewEntered(view, id, Rect)).
package app.autofill

import android.graphics.Rect
import android.view.autofill.AutofillManager

/**
 * Creates a function which notifies the autofill service that the given virtual view
 * was entered, together with the bounds of that view
 * @param key the autofill host holding the manager and the owning view
 * @param viewId the virtual view identifier
 */
class AutofillViewEntered(val key: AutofillHost, val viewId: Int) :
    (Int, Int, Int, Int) -> Unit {
    override fun invoke(p1: Int, p2: Int, p3: Int, p4: Int) {
        val manager = key.manager
        // The four arguments become Rect(left, top, right, bottom) in that order, so callers must
        // pass absolute edges, not a width and height.
        val rect = Rect(p1, p2, p3, p4)
        val view = key.view
        (manager.U as AutofillManager).notifyViewEntered(view, viewId, rect)
    }
}
