package widgets

import androidx.compose.runtime.Composer
import androidx.compose.ui.text.AnnotatedString

/** Styled string resources in the caller's composer (ui.AnnotatedResources under the name ScreenLambda calls). */
object AnnotatedStrings {
    fun fromResource(id: Int, composer: Composer): AnnotatedString = ui.AnnotatedResources.annotatedString(id, composer)
}
