package app.recalibrate

import androidx.compose.runtime.Composer
import androidx.compose.ui.text.AnnotatedString
import app.ui.components.AnnotatedStrings

/**
 * The styled string resources in the static call form the recalibration status screen
 * (StatusComposables) uses, read in the caller's composer.
 */
object StatusTexts {
    @JvmStatic
    fun annotatedStringResource(id: Int, composer: Composer): AnnotatedString = app.ui3.annotatedStringResource(id, composer)

    @JvmStatic
    fun annotatedStringResourceWithArgs(id: Int, formatArgs: Array<Any?>, composer: Composer): AnnotatedString =
        AnnotatedStrings.annotatedStringResourceWithArgs(id, formatArgs, composer)
}
