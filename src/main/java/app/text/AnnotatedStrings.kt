package app.text

import androidx.compose.runtime.Composer
import androidx.compose.ui.text.AnnotatedString

/** String resources with their styled spans, read in the caller's composition (Java-style). */
object AnnotatedStrings {
    fun load(id: Int, composer: Composer): AnnotatedString = app.ui3.annotatedStringResource(id, composer)
}
