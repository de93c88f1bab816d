package lock

import androidx.compose.material3.Text
import androidx.compose.runtime.Composer
import components.Widgets

/**
 * A text as the content of a row slot (the camera's info pills: 18 the resolution's label, 27
 * the connection type's name): [text], drawn in the row's scope that the slot hands in.
 */
class TextLambda(private val text: String, private val kind: Int) : (Any?, Composer, Int) -> Unit {
    override fun invoke(scope: Any?, composer: Composer, changed: Int) = Widgets.show(composer) { Text(text) }

    override fun toString(): String = "TextLambda(kind=$kind, text=$text)"
}
