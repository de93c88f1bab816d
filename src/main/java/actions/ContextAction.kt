package actions

import android.content.Context
import app.abus.ui.ActionHandler

/**
 * A click that runs the context action [kind] of [ActionHandler] with [context] (15 opens the
 * app's notification settings, 0 the app's settings), as a plain () -> Unit callback.
 */
class ContextAction(private val context: Context, private val kind: Int) : () -> Unit {
    override fun invoke() {
        ActionHandler(context, kind).invoke()
    }
}
