package titles

import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer

/** A title slot (kind 20: an option card's title) showing [text] in the surrounding text style. */
class TitleContent(private val text: String, private val kind: Int) : (Composer, Int) -> Unit {
    override fun invoke(composer: Composer, changed: Int) {
        @Suppress("UNCHECKED_CAST")
        (@Composable { Text(text) } as (Composer, Int) -> Unit)(composer, 0)
    }
}
