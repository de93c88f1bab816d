package input

import androidx.compose.foundation.text.KeyboardActionScope

/** Compose's keyboard actions, under the name the Java-style screens import. */
typealias KeyboardActions = androidx.compose.foundation.text.KeyboardActions

/**
 * Keyboard actions in the Java-style form `KeyboardActions(default, action)`: the constructor's
 * default mask (bit 0 onDone, bit 1 onGo, bit 2 onNext, bit 3 onPrevious, bit 4 onSearch, bit 5
 * onSend; a set bit keeps the library default) with the single action the caller passes, which
 * goes to the one slot whose bit is clear. `KeyboardActions(62, handler)` is onDone = handler.
 */
fun KeyboardActions(default: Int, action: (KeyboardActionScope) -> Unit): KeyboardActions {
    fun slot(bit: Int): (KeyboardActionScope.() -> Unit)? = if (default and (1 shl bit) == 0) action else null
    return KeyboardActions(
        onDone = slot(0),
        onGo = slot(1),
        onNext = slot(2),
        onPrevious = slot(3),
        onSearch = slot(4),
        onSend = slot(5),
    )
}
