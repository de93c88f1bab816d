package app.ui3

import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.text.AnnotatedString

/**
 * The styled string resources (bold parts and links kept) under the names that Kotlin code written
 * Java-style calls through `KeycardScreenKt.` (a file facade, which Kotlin can't name: those files
 * import this object as KeycardScreenKt), read in the caller's composition.
 */
object StyledTexts {

    fun styledText(id: Int, composer: Composer): AnnotatedString = app.ui3.annotatedStringResource(id, composer)

    fun annotatedStringResource(id: Int, composer: Composer): AnnotatedString = app.ui3.annotatedStringResource(id, composer)

    /** The string with [args] put in its placeholders. */
    fun styledTextFormat(id: Int, args: Array<Any?>, composer: Composer): AnnotatedString {
        val formatArgs = args.map { it ?: "null" }.toTypedArray()
        @Suppress("UNCHECKED_CAST")
        return (@Composable { annotatedStringResourceWithArgs(id, *formatArgs) } as (Composer, Int) -> AnnotatedString)(composer, 0)
    }
}
