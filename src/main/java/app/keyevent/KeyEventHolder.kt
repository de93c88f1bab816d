/*
 * Wraps an Android key event so that equality, hashing and printing all follow the wrapped native
 * event.
 */
package app.keyevent

import android.view.KeyEvent as AndroidKeyEvent

/** A platform specific key event. */
class KeyEvent(val nativeEvent: AndroidKeyEvent) {
    override fun equals(other: Any?): Boolean {
        // Any object that is not a KeyEvent, null included, is unequal.
        if (other !is KeyEvent) return false
        return this.nativeEvent == other.nativeEvent
    }

    override fun hashCode(): Int {
        return nativeEvent.hashCode()
    }

    override fun toString(): String {
        return "KeyEvent(nativeKeyEvent=$nativeEvent)"
    }
}
