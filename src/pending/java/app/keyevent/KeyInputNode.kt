/*
 * Forwards platform key events, wrapped as KeyEvent, to optional handlers; with no handler set,
 * the event reports false.
 */
package app.keyevent

import G0.o_2
import android.view.KeyEvent as AndroidKeyEvent

class KeyInputNode : o_2(), KeyEventHandler {

    override fun onKeyEvent(event: AndroidKeyEvent): Boolean = onEvent?.invoke(KeyEvent(event)) ?: false

    override fun onKeyEventFallback(event: AndroidKeyEvent): Boolean =
        onEventFallback?.invoke(KeyEvent(event)) ?: false

    var onEvent: ((KeyEvent) -> Boolean)? = null
    var onEventFallback: ((KeyEvent) -> Boolean)? = null
}
