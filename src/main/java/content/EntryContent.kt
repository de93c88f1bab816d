package content

import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.KeyboardArrowRight
import androidx.compose.material3.Icon
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer

/**
 * The trailing part of a list row, picked by [kind] (app.abus.ui SectionContent builds kind 19 for
 * a collection entry): an arrow that tells the row opens the entry. Every kind draws the same.
 */
class EntryContent(private val kind: Int, private val entry: Any?) : Function2<Composer, Int, Unit> {
    @Suppress("UNCHECKED_CAST")
    override fun invoke(composer: Composer, changed: Int) {
        (@Composable { Icon(Icons.Filled.KeyboardArrowRight, contentDescription = null) } as (Composer, Int) -> Unit)(composer, 0)
    }
}
