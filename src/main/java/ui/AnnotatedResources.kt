package ui

import androidx.compose.runtime.Composer
import androidx.compose.ui.text.AnnotatedString
import app.ui3.StyledTexts

/**
 * The styled string resources (bold parts and links kept) under the names that Java-style screen
 * code calls (abus/ui ScreenContent, compose ScreenContentLambda), read in the caller's composition.
 */
object AnnotatedResources {

    fun annotatedString(id: Int, composer: Composer): AnnotatedString = StyledTexts.annotatedStringResource(id, composer)

    /** The string with [args] put in its placeholders. */
    fun formattedAnnotatedString(id: Int, args: Array<Any?>, composer: Composer): AnnotatedString =
        StyledTexts.styledTextFormat(id, args, composer)
}
