package app.state

import androidx.compose.runtime.Composer
import androidx.compose.runtime.State

/** Composer steps that code written with an explicit composer shares (the compiled code's outlined helpers). */
object StateOutlines {
    /** Closes the remember group of [state], opens the next replace group under [key] and reads the state's value. */
    @JvmStatic
    fun readInGroup(composer: Composer, flag: Boolean, key: Int, state: State<*>): Any? {
        composer.endReplaceGroup()
        composer.startReplaceGroup(key)
        return state.value
    }

    /** [readInGroup] under the name the sign-in screens use. */
    @JvmStatic
    fun readState(composer: Composer, flag: Boolean, key: Int, state: State<*>): Any? = readInGroup(composer, flag, key, state)
}
