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

    /**
     * Closes the current replace group, opens the next one under [key] and tells whether [value]
     * changed since the last composition (the remembered action in that group is rebuilt then).
     */
    @JvmStatic
    @Suppress("UNUSED_PARAMETER")
    fun endAndCheckChanged(composer: Composer, flag: Boolean, key: Int, value: Any?): Boolean {
        composer.endReplaceGroup()
        composer.startReplaceGroup(key)
        return composer.changedInstance(value)
    }
}
