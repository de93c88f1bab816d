package lockui

import androidx.compose.animation.AnimatedVisibilityScope
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier

/**
 * Content of the info texts that a row shows or hides ([variant] 15: the row's explanation
 * below it, inside its AnimatedVisibility): [text] in the body style, inside [padding].
 */
class InfoContent(
    private val variant: Int,
    private val padding: PaddingValues,
    private val text: String,
) : (AnimatedVisibilityScope, Composer, Int) -> Unit {
    override fun invoke(scope: AnimatedVisibilityScope, composer: Composer, changed: Int) {
        @Suppress("UNCHECKED_CAST")
        (@Composable {
            Text(text, Modifier.padding(padding), style = MaterialTheme.typography.bodyMedium, color = MaterialTheme.colorScheme.onSurfaceVariant)
        } as (Composer, Int) -> Unit)(composer, 0)
    }
}
