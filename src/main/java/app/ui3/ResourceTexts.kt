package app.ui3

import androidx.compose.runtime.Composer
import androidx.compose.ui.text.AnnotatedString
import app.res.ComposerStrings

/**
 * String resources as the lock sections read them with the caller's [Composer]: [styled] as the
 * text of an annotated text, [format] with its format arguments.
 */
object ResourceTexts {
    fun styled(id: Int, composer: Composer): AnnotatedString = AnnotatedString(ComposerStrings.get(id, composer))

    fun format(id: Int, args: Array<out Any?>, composer: Composer): String = ComposerStrings.format(id, args, composer)
}
