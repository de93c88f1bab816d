package app.ui.components

import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.text.AnnotatedString

/**
 * Styled string resources with format arguments in the call form with the caller's composer
 * (ScreenContentLambda2's product text): each runs app.ui3's annotatedStringResourceWithArgs there.
 */
object AnnotatedStrings {
    fun annotatedStringResource(id: Int, formatArgs: Array<Any?>, composer: Composer): AnnotatedString =
        (@Composable { app.ui3.annotatedStringResourceWithArgs(id, *formatArgs.requireNoNulls()) }
            as (Composer, Int) -> AnnotatedString)(composer, 0)

    /** [annotatedStringResource] under the name the device details content imports. */
    fun annotatedStringResourceWithArgs(id: Int, formatArgs: Array<Any?>, composer: Composer): AnnotatedString =
        annotatedStringResource(id, formatArgs, composer)
}
