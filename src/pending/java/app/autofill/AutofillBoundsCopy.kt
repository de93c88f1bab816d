package app.autofill

// LIBRARY COPY, stays out of the build (see README): the non-0 variant of the merged lambda class
// app.infostream.InfoStreamItemContent, moved here unchanged. It is the withRect lambda of Compose ui's
// androidx.compose.ui.autofill.AndroidAutofillManager.requestAutofill (1.8+): the node's bounds are set
// into the reusable rect and handed to the platform AutofillManager.requestAutofill(view, semanticsId,
// rect). The app uses the real Compose class.

import android.view.autofill.AutofillManager
import app.autofill.AutofillRequest
import ui.layout.node.KeylessSettings

class AutofillBoundsCopy(val variant: Int, val source: Any?, val callback: Any?) : (Any?, Any?, Any?, Any?) -> Any {
    override fun invoke(p1: Any?, p2: Any?, p3: Any?, p4: Any?): Any {
        when (variant) {
            else -> {
                // In this variant the four arguments are left, top, right and bottom, in that
                // order.
                val left = (p1 as Number).toInt()
                val top = (p2 as Number).toInt()
                val right = (p3 as Number).toInt()
                val bottom = (p4 as Number).toInt()
                val request = source as AutofillRequest
                // The request's own rect is overwritten in place, so each call replaces the
                // previous bounds.
                request.rect.set(left, top, right, bottom)
                val view = callback as KeylessSettings
                val autofillManager = request.platformManager.autofillManager as AutofillManager
                // view.id is passed as the virtual id, with the rect as that item's bounds.
                autofillManager.requestAutofill(request.view, view.id, request.rect)
                return Unit
            }
        }
    }
}
