package app.access

import android.content.Context
import com.bravenex.ralsarix.dialog.util.Button2
import com.bravenex.ralsarix.dialog.util.Text
import com.bravenex.ralsarix.manager.UiStateHolder

// The dialog calls of the invitation pairing (pairInvitationContinuation) under the argument
// names it passes.

/** The Bluetooth/location prompt: a message dialog whose dismissal runs [onDismissRequest]. */
internal fun UiStateHolder.showDialog(
    title: Text.Resources,
    text: Text.Resources,
    button1: Button2,
    onDismissRequest: () -> Unit,
) = showMessageDialog(title, text, button1, onDismissRequest)

internal fun Button2(resource: Int, actionCallback: (Context) -> Any?): Button2 = Button2(resource, actionCallback)
