package ui.compose

import androidx.compose.runtime.Composer
import app.res.ComposerStrings

/*
 * The steps of a `when` whose branches each sit in their own replace group, as code written with an
 * explicit composer shares them (the compiled code's outlined helpers).
 */

/** Opens the branch's replace group under [key], reads the string resource [id] in it and closes the group. */
fun composeString(composer: Composer, key: Int, id: Int, resourceComposer: Composer, flag: Boolean): String {
    composer.startReplaceGroup(key)
    val text = ComposerStrings.stringResource(id, resourceComposer)
    composer.endReplaceGroup()
    return text
}

/** The `else` of such a `when`: opens and closes its empty group under [key] and returns the exception to throw. */
fun noBranchMatched(key: Int, composer: Composer, flag: Boolean): NoWhenBranchMatchedException {
    composer.startReplaceGroup(key)
    composer.endReplaceGroup()
    return NoWhenBranchMatchedException()
}
