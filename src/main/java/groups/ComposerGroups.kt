package groups

import androidx.compose.runtime.Composer
import androidx.compose.runtime.State

/** Replace-group steps that code written with an explicit composer shares (the compiled code's outlined helpers). */
object ComposerGroups {
    /**
     * Closes the current replace group (the one that remembered [state]), opens the next one under
     * [key] and reads [state] in it; the caller closes that group after the content it guards.
     */
    @JvmStatic
    fun readInNewGroup(composer: Composer, flag: Boolean, key: Int, state: State<*>): Any? {
        composer.endReplaceGroup()
        composer.startReplaceGroup(key)
        return state.value
    }
}
