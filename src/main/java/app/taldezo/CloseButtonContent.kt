package app.taldezo

import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Close
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer

/**
 * The close button laid over a page ([kind] 1: the proceed screens' top end corner): an X icon
 * button that runs [onClose].
 */
class CloseButtonContent(private val kind: Int, private val onClose: () -> Unit) : (Composer, Int) -> Unit {
    override fun invoke(composer: Composer, changed: Int) {
        @Suppress("UNCHECKED_CAST")
        (@Composable {
            IconButton(onClick = onClose) {
                Icon(Icons.Filled.Close, contentDescription = null)
            }
        } as (Composer, Int) -> Unit)(composer, 0)
    }
}
